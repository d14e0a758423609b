package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs
import com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs.BottomSheetCommentFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.LikeCounterFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FromMyUploadRedirectAdp_JFs(@JvmField var mContext: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var whereFrom = 0

    private var admobObj: HoyAdsGlobalClassFs? = null
    private var type: String? = null
    private var Rposition = 0
    internal lateinit var call: Call<String>
    private var kamaoListner: KamaoListaner? = null
    private val mAPIService: ApiInterface?
    private var cd: ConnectionDetectorFs

    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Opens the comment sheet for an item, or sends the user to login first when there is no
     * regIdVdo.
     */
    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        // Stored so onActivityResult can reopen the same item once login returns 98.
        ractionHelp = actionHelp
        Rposition = position
        // A regIdVdo of 0 counts as not logged in. DataHolderFs is given the same code that is
        // used as the request code.
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(98)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 98)
        } else {
            val manager = (mContext as AppCompatActivity).supportFragmentManager
            val fragmentBottom =
                BottomSheetCommentFs.newInstance(actionHelp.id, whereFrom, position, actionHelp.userImage, actionHelp.userName,actionHelp.userStatus)
            fragmentBottom.show(manager, fragmentBottom.tag)
        }
    }

    /**
     * Sends a like toggle for the item and updates the icon and count from the server's answer.
     * Without a regIdVdo it sends the user to login first and resumes through result code 99.
     */
    private fun doLikeResult(
        actionHelp: ActionHelp,
        position: Int,
        imgLike: ImageView,
        txtLike: TextView
    ) {
        // The views are kept as well, so the same row is updated after login returns.
        ractionHelp = actionHelp
        Rposition = position
        rimgLike = imgLike
        rtxtLike = txtLike
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(99)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 99)
        } else {
            if (cd.isConnectingToInternet()) {
                var data: RequestBody? = null
                // Payload is {"generalInfoId": item id, "regId": user id}. It is encrypted whole
                // by CryptoFs before sending, even though it is labelled as JSON.
                val obj = JSONObject()
                try {
                    obj.put("generalInfoId", actionHelp.id)
                    obj.put("regId", UtilsFs(mContext!!).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    data = CryptoFs.Encrypt(obj.toString(),mContext).toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The call is kept in a field, so a later like replaces the reference to an
                // earlier one.
                call = mAPIService!!.likeByUser(data)
                call.enqueue(object : Callback<String> {
                    override fun onResponse(mCall: Call<String>, response: Response<String>) {
                        // The response may arrive after the adapter has lost its Activity, so
                        // nothing is touched without one.
                        if (mContext != null) {
                            if (response.code() == 200) {
                                val resource = response.body()!!.toString()
                                try {
                                    var obj: JSONObject? = null
                                    try {
                                        // The response body is encrypted with the same CryptoFs
                                        // scheme as the request and must be decrypted before
                                        // parsing.
                                        obj = JSONObject(CryptoFs.Decrypt(resource,mContext))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // "status" true means the item is now liked and false means it
                                    // is now unliked. LikeCounterFs is told which, along with
                                    // whereFrom and position, before the row is redrawn.
                                    if (obj!!.getBoolean("status")) {
                                        LikeCounterFs(
                                            mContext!!,
                                            whereFrom,
                                            position,
                                            true,
                                            actionHelp.id
                                        )
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        txtLike.text =
                                            CommonFs.numberCalculation(actionHelp.like)
                                    } else {
                                        LikeCounterFs(
                                            mContext!!,
                                            whereFrom,
                                            position,
                                            false,
                                            actionHelp.id
                                        )
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        txtLike.text =
                                            CommonFs.numberCalculation(actionHelp.like)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                // A 404 shows the same generic dialog as a network failure.
                                showAlert_Dialog(
                                    mContext,
                                    mContext!!.getString(R.string.something_wrong),
                                    mContext!!.getString(R.string.check_internet_try_later),
                                    false
                                )
                            } else {
                                // The dialog is shown only when the error body parses as JSON. A
                                // missing or non-JSON body is logged and shows nothing.
                                try {
                                    // Parsed only to validate the error body; the result is not used.
                                    JSONObject(response.errorBody()!!.string())
                                    showAlert_Dialog(
                                        mContext,
                                        mContext!!.getString(R.string.something_wrong),
                                        mContext!!.getString(R.string.check_internet_try_later),
                                        false
                                    )
                                } catch (exception: JSONException) {
                                    exception.printStackTrace()
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFailure(mCall: Call<String>, t: Throwable) {
                        showAlert_Dialog(
                            mContext,
                            mContext!!.getString(R.string.something_wrong),
                            mContext!!.getString(R.string.check_internet_try_later),
                            false
                        )
                    }
                })
            } else {
                showAlert_Dialog(
                    mContext,
                    mContext!!.getString(R.string.something_wrong),
                    mContext!!.getString(R.string.check_internet_try_later),
                    false
                )
            }
        }
    }



    // Result codes 98 and 99 resume the comment or like action after login.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch is keyed on resultCode, not requestCode, so the login screen must finish with
        // 98 or 99 for the action to resume. It replays the item, position and views stored by the
        // last doCommentResult or doLikeResult call.
        when (resultCode) {
            98 -> doCommentResult(ractionHelp, Rposition)
            99 -> doLikeResult(ractionHelp, Rposition, rimgLike, rtxtLike)
        }
    }

    /**
     * Only whereFrom 0 or 2 opens the category screen; any other value just logs.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {
        if (whereFrom == 0 || whereFrom == 2) {


            Log.e("ssss", "sssssssss")


            val intent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            intent.putExtra("categoryId",actionHelp.categoryId)
            intent.putExtra("categoryImage",actionHelp.categoryImage)
            intent.putExtra("categoryName",actionHelp.categoryName)
            // uploadedBy 0 marks this as a category listing rather than a single uploader's posts.
            intent.putExtra("uploadedBy",0)
            intent.putExtra("whereFrom",whereFrom)

            // REORDER_TO_FRONT brings an existing OtherCategoryAct_JFs forward instead of stacking
            // a new copy. The new extras then arrive through onNewIntent, not onCreate.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mContext!!.startActivity(intent)



        }
        else {
            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
        }
    }

    /**
     * Opens the uploader's post list after an interstitial is closed. Only whereFrom 0 navigates.
     */
    fun userRedirectUser(actionHelp: ActionHelp) {

        try{
            // Navigation runs inside the close callback, so it waits for the ad to be dismissed.
            admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {

                    if (whereFrom == 0) {


                        Log.e("ssss", "sssssssss")


                        val intent = Intent(mContext, UserPostAct_JFs::class.java)
                        // categoryId 0 with a uploadedBy value selects the uploader's posts. The
                        // user's image and name reuse the category extras.
                        intent.putExtra("categoryId",0)
                        intent.putExtra("categoryImage",actionHelp.userImage)
                        intent.putExtra("categoryName",actionHelp.userName)
                        intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                        intent.putExtra("whereFrom",0)


                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        mContext!!.startActivity(intent)


                    } else {

                        Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                    }

                }
            },HoyMyPreferenceManagerFs(mContext).fId());
        }
        catch (e: Exception){
            // If showing the ad throws, for example when admobObj is still null, the same
            // navigation runs directly so the tap is not lost.
            if (whereFrom == 0) {


                Log.e("ssss", "sssssssss")


                val intent = Intent(mContext, UserPostAct_JFs::class.java)
                intent.putExtra("categoryId",0)
                intent.putExtra("categoryImage",actionHelp.userImage)
                intent.putExtra("categoryName",actionHelp.userName)
                intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                intent.putExtra("whereFrom",0)


                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                mContext!!.startActivity(intent)


            } else {

                Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
            }
        }


    }

    /**
     * Shares a text message, targeting WhatsApp when it is installed and otherwise leaving the
     * choice of app to the system.
     */
    fun sharemsgT(data: String,caption: String) {
        // The listener is notified before the share intent starts.
        if (kamaoListner != null) kamaoListner!!.kmaijLo()

        
        val sendIntent: Intent?
        val pm: PackageManager = mContext!!.packageManager
        sendIntent = pm.getLaunchIntentForPackage("com.whatsapp")

        val appstatus = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val appstatus1 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"


        val referURL = UtilsFs(mContext).getsharingurl()

        // Without a caption the text is data, then the daily-status line, the referral URL and the
        // add line, separated by blank lines. A caption, when given, goes first on its own.
        val finaldata: String = if (caption.length == 0) {
            data + " \n\n" + appstatus + "\n\n" + referURL + "\n\n" + appstatus1
        } else {
            caption + " \n\n" + data + " \n\n" + appstatus + "\n\n" + referURL + "\n\n" + appstatus1
        }
        // WhatsApp is targeted directly only when it is installed.
        if (sendIntent != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.whatsapp")
            // The MIME type comes from the type field, which this class never assigns itself.
            intent.type = type
            intent.putExtra(Intent.EXTRA_TEXT, finaldata)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(intent)
        } else {
            // No package is set here, so Android resolves any app that handles ACTION_SEND for
            // this type.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = type
            intent.putExtra(Intent.EXTRA_TEXT, finaldata)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(intent)
        }
    }


}
