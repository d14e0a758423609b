package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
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

internal class FromUserPostRedirectAdp_JFs(private val resultList: MutableList<ActionHelp>, activity: Activity, whereFrom: Int, otherCategoryAct: OtherCategoryAct_JFs?, userCreatedAct: UserPostAct_JFs?, videoLikeAct: VideoLike_JFs?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mContext: Activity = activity
    var whereFrom: Int = whereFrom
    private var openVideoAct: OpenVideoAct_JFs? = null
    private var otherCategoryAct: OtherCategoryAct_JFs? = null
    private var userCreatedAct: UserPostAct_JFs? = null
    private var videoLikeAct: VideoLike_JFs? = null
    private var type: String? = null
    private var kamaoListner: KamaoListaner? = null
    private lateinit var mAPIService: ApiInterface
    private var Rposition: Int = 0
    lateinit var ractionHelp: ActionHelp
    lateinit var rimgLike: ImageView
    lateinit var rtxtLike: TextView
    internal lateinit var call: Call<String>
    private lateinit var admobObj: HoyAdsGlobalClassFs
    private lateinit var cd: ConnectionDetectorFs

    /**
     * Interface for carrying the messages for executing code when Share button is pressed
     */
    interface KamaoListaner {
        /**
         * Override this method with required code for executing before share.
         */
        fun kmaijLo()
    }

    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        // The arguments are kept in fields so onActivityResult can reopen the comment sheet for
        // this row after login returns 303.
        ractionHelp = actionHelp
        Rposition = position

        // A regIdVdo of 0 means no registered user, so the login screen opens first. DataHolderFs
        // is given the same code, 303, that is passed as the request code.
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(303)
            mContext.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 303)
        } else {
            // The cast requires the adapter's activity to be an AppCompatActivity. Any other
            // Activity throws a ClassCastException here.
            val mFragmentManager: FragmentManager = (mContext as AppCompatActivity).supportFragmentManager
            val mBottomSheetFragment = BottomSheetCommentFs.newInstance(
                actionHelp.id,
                whereFrom,
                position,
                actionHelp.userImage,
                actionHelp.userName,
                actionHelp.userStatus)
            mBottomSheetFragment.show(
                    mFragmentManager,
                    mBottomSheetFragment.tag)
        }

    }

    private fun doLikeResult(
        actionHelp: ActionHelp,
        position: Int,
        imgLike: ImageView,
        txtLike: TextView
    ) {
        // The arguments are kept in fields so onActivityResult can call this method again with the
        // same row and views after login returns 304.
        ractionHelp = actionHelp
        Rposition = position
        rimgLike = imgLike
        rtxtLike = txtLike

        // A regIdVdo of 0 means no registered user. The like is deferred behind the login screen
        // with code 304, both in DataHolderFs and as the request code.
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(304)
            mContext.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 304)
        } else {
            // When the device is offline, no request is made and only the alert appears.
            if (cd.isConnectingToInternet) {
                var dataJson: JSONObject? = null
                dataJson = JSONObject()
                try {
                    dataJson.put("generalInfoId", actionHelp.id)
                    dataJson.put("regId", UtilsFs(mContext).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    // The JSON payload is encrypted before sending. If encryption throws, body
                    // stays null and the request is still sent with a null body.
                    body = CryptoFs.Encrypt(dataJson.toString(), mContext)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService.likeByUser(body)
                call.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // The callback runs after the request finishes, so the row and views
                        // captured here may no longer show this item.
                        if (mContext != null) {
                            if (response.code() == 200) {
                                val responString = response.body()!!.toString()
                                try {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        // The response body is encrypted text. It must be
                                        // decrypted with the same context before it can be parsed
                                        // as JSON.
                                        jsonObject = JSONObject(CryptoFs.Decrypt(responString, mContext))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // The decrypted status chooses the icon. True draws vc_like
                                    // and false draws vc_unlike. If decryption failed, jsonObject
                                    // is still null here, and the !! throws a
                                    // NullPointerException, which the surrounding JSONException
                                    // catch does not handle.
                                    if (jsonObject!!.getBoolean("status")) {
                                        // LikeCounterFs runs before the label is set. The count
                                        // text is read from actionHelp.like after that call, not
                                        // from the server reply.
                                        LikeCounterFs(mContext, whereFrom,position, true,actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    } else {
                                        LikeCounterFs(mContext, whereFrom,position, false,actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                showAlert_Dialog(
                                    mContext,
                                    mContext.getString(R.string.something_wrong),
                                    mContext.getString(R.string.check_internet_try_later),
                                    false
                                )
                            } else {
                                try {
                                    // The alert is only shown when the error body parses as JSON
                                    JSONObject(response.errorBody()!!.string())
                                    showAlert_Dialog(
                                        mContext,
                                        mContext.getString(R.string.something_wrong),
                                        mContext.getString(R.string.check_internet_try_later),
                                        false
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    // Network failures and cancelled calls show the generic alert. No like state
                    // is changed.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(
                            mContext,
                            mContext.getString(R.string.something_wrong),
                            mContext.getString(R.string.check_internet_try_later),
                            false
                        )
                    }
                })
            } else {
                showAlert_Dialog(
                    mContext,
                    mContext.getString(R.string.something_wrong),
                    mContext.getString(R.string.check_internet_try_later),
                    false
                )
            }
        }
    }

    /**
     * Replays the comment or like action that was deferred for login. It matches on resultCode,
     * not requestCode, so the login screen must return 303 or 304 as its result code for the
     * replay to happen. The action, position and like views come from the fields saved by the last
     * doCommentResult or doLikeResult call.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == 303) {
            this.doCommentResult(ractionHelp, Rposition)
        } else if (resultCode == 304) {
            this.doLikeResult(ractionHelp, Rposition, rimgLike, rtxtLike)
        }
    }

    /**
     * This Function redirect from category Name to Other category
     * @param actionHelp: Category ID, categoryName, categoryImage
     */
    fun categoryRedirect(actionHelp: ActionHelp) {
        // Only screens with whereFrom 0 or 2 open the category page. For every other value,
        // tapping the category does nothing.
        if (whereFrom == 0 || whereFrom == 2) {

            val intent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)

            // REORDER_TO_FRONT brings an existing category activity forward instead of stacking a
            // new copy.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext.startActivity(intent)
        }
    }

    /**
     * This Function redirect from User Created Title
     * @param actionHelp: uploaded By
     */
    fun userRedirectUser(actionHelp: ActionHelp) {
            try {
                // Opens the uploader's posts once the interstitial ad is closed
                admobObj.showIntrestrialAds(mContext, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        when (whereFrom) {
                            0 -> {
                                Log.e("ssss","sssssssss")
                                val intent = Intent(mContext, UserPostAct_JFs::class.java)
                                // A categoryId of 0 together with uploadedBy tells the posts
                                // screen to list this uploader's posts rather than a category.
                                intent.putExtra("categoryId", 0)
                                intent.putExtra("categoryImage", actionHelp.userImage)
                                intent.putExtra("categoryName", actionHelp.userName)
                                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                                intent.putExtra("whereFrom", 0)
                                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                mContext.startActivity(intent)
                            }
                            else -> {
                                Log.e("ssss","eeeeeeeeeeeeeeeeeeee")
                            }
                        }

                    }
                }, HoyMyPreferenceManagerFs(mContext).fId())
            } catch (e: Exception) {
                // Redirect directly when the ad cannot be shown
                when (whereFrom) {
                    0 -> {
                        Log.e("ssss","sssssssss")
                        val intent = Intent(mContext, UserPostAct_JFs::class.java)
                        intent.putExtra("categoryId", 0)
                        intent.putExtra("categoryImage", actionHelp.userImage)
                        intent.putExtra("categoryName", actionHelp.userName)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("whereFrom", 0)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        mContext.startActivity(intent)
                    }
                    else -> {
                        Log.e("ssss","eeeeeeeeeeeeeeeeeeee")
                    }
                }
            }

    }

    /**
     * Shares the text with the app's download link, through WhatsApp when it is installed
     */
    fun sharemsgT(data: String, caption: String) {
        // The listener, when set, runs before the share intent is built.
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
           val pm: PackageManager = mContext.packageManager
            // A non-null launch intent means WhatsApp is installed, and only then is the share
            // pinned to that package.
            val launchIntent: Intent? = pm.getLaunchIntentForPackage("com.whatsapp")
            val download_app_status_daily: String =  mContext.getString(R.string.download_app_status_daily) + "\n"
            val download_app_status_daily_add: String = mContext.getString(R.string.download_app_status_daily_add) + "\n"


            val downloadLink: String = UtilsFs(mContext).getsharingurl()

            var commentToSend=""
            // An empty caption leaves out the leading caption block. Otherwise the caption comes
            // first, and each part is separated by a blank line.
            if (caption.isEmpty()) {
                commentToSend= "$data\n\n$download_app_status_daily\n\n$downloadLink\n\n$download_app_status_daily_add";
            } else {
                commentToSend= caption + "\n\n" + data + "\n\n" + download_app_status_daily + "\n\n" + downloadLink + "\n\n" + download_app_status_daily_add;
            }
            if (launchIntent != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.setPackage("com.whatsapp")
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT,commentToSend)
                shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                mContext.startActivity(shareIntent)
            } else {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT,commentToSend)
                shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                mContext.startActivity(shareIntent)
            }

    }

}
