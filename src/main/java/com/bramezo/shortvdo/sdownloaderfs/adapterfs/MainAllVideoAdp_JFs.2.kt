package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs
import com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs.BottomSheetCommentFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs.FunctionsFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs.VariablesFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.Video_Recoder_Duet_AFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.LikeCounterFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.orhanobut.logger.Logger

import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainAllVideoAdp_JFs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mAPIService: ApiInterface?
    val mContext: Activity
    private var compositeDisposable: CompositeDisposable? = null
    private var arrayList: ArrayList<Any>? = null
    private var connectionDetector: ConnectionDetectorFs? = null
    private var isMoreDataAvailable = false
    private var loadMoreListener: OnLoadMoreListener? = null
    private var isLoading: Boolean = false
    var whereFrom = 0
    private var fragmentMode = 0
    private val parentFragment: Fragment?
    private var admobObj: HoyAdsGlobalClassFs? = null

    interface OnLoadMoreListener {
        fun onLoadMore()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actionHelp: ActionHelp = arrayList!![position] as ActionHelp
        // A random index from 0 to 4 picks a drawable named img_0 to img_4, which is passed to
        // every holder as its image resource.
        val num = Random().nextInt(5)
        val mResources: String = "img_$num"
        // getIdentifier returns 0 if no drawable with that name exists.
        val imageResource = mContext!!.resources.getIdentifier(mResources, "drawable", mContext!!.packageName)
        // mposition only keeps the last bound position, not the visible one.
        mposition = position

        // Load-more fires when the last item is bound, only while more data is flagged available
        // and no load is already running. isLoading is set before calling the listener, so binding
        // the same last row again does not trigger a second request before the listener finishes.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        if (holder is TextTypeViewModel) {
            holder.bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (holder is ImageTypeViewModel) {
            holder.bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (holder is VideoTypeViewModel) {
            holder.bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (holder is GifTypeViewModel) {
            holder.bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (holder is trendingListViewModel) {
            holder.bindData(imageResource, position)
            holder.itemView.tag = position
        } else if (holder is postChipsViewModel) {
            holder.bindData(imageResource, position)
            holder.itemView.tag = position
        } else if (holder is bannerViewHolder) {
            holder.bindData(imageResource, position)
            holder.itemView.tag = position
        }
    }

    override fun getItemViewType(position: Int): Int {
        val actionHelp: ActionHelp = arrayList!![position] as ActionHelp
        // Status items whose action is 5 or not in 1 to 8 keep -1, which no listed holder type
        // matches. Every non-status item becomes TYPE_LOAD.
        var viewType=-1
        if (actionHelp.type.equals("status")) {
            when (actionHelp.action) {
                1 -> viewType = TEXT_TYPE
                2 -> viewType = IMAGE_TYPE
                3 -> viewType = VIDEO_TYPE
                4 -> viewType = GIF_TYPE
                6 -> viewType = TRENDING
                7 -> viewType = TYPE_POST
                8 -> viewType = TYPE_BANNER
            }
        } else {
            viewType = TYPE_LOAD
        }
        return viewType
    }


    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Clears any pending subscriptions when the adapter is detached. compositeDisposable must
        // have been created by then, or the non-null assertion throws.
        compositeDisposable!!.clear()

    }

    fun getHeight(urll: String): Int {
        return try {
            // submit().get() blocks until the bitmap loads, so this must not run on the main
            // thread.
            val myBitmap: Bitmap? = GlideApp.with(mContext!!).asBitmap().load(urll).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()

            myBitmap!!.height

        } catch (e: Exception) {
            // 400 is returned as the height whenever loading fails for any reason.
            400
        }
    }

    fun Duet_video() {
        FunctionsFs.Show_determinent_loader(mContext, false, false)
        PRDownloader.initialize(mContext!!.applicationContext)
        // The progress listener turns the byte counts into a percent, for example 2,500,000 of
        // 10,000,000 bytes gives 25. On completion the loader is closed before the duet recorder
        // opens. On error only the loader is closed.
        PRDownloader.download("https:\\/\\/media.example\\/app\\/aps\\/upload_volume\\/videos\\/1597974987_1594738864withSound.mp4", VariablesFs.app_folder, "10994.mp4").build().setOnStartOrResumeListener { }.setOnPauseListener { }.setOnCancelListener { }.setOnProgressListener { progress: Progress ->
            val progressPercent = progress.currentBytes * 100 / progress.totalBytes
            FunctionsFs.Show_loading_progress(progressPercent.toInt())

        }.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                FunctionsFs.cancel_determinent_loader()
                Open_duet_Recording()
            }

            override fun onError(error: com.downloader.Error) {
                Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show()
                FunctionsFs.cancel_determinent_loader()
            }
        })
    }

    fun Open_duet_Recording() {
        val intent = Intent(mContext, Video_Recoder_Duet_AFs::class.java)
        mContext!!.startActivity(intent)
    }

    private fun doComment(actionHelp: ActionHelp, position: Int) {
        // The comment runs only from the interstitial close callback, so it happens after the ad
        // is dismissed.
        admobObj!!.showIntrestrialAds(mContext!!, object:HoyadmobCloseEventFs{
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp, position)
            }
        }, HoyMyPreferenceManagerFs(mContext).fId())
    }

    private fun doLike(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        doLikeResult(actionHelp, position, imgLike, txtLike)
    }

    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        // The action and position are stored before the login check so onActivityResult can resume
        // this comment once login returns.
        ractionHelp = actionHelp
        Rposition = position
        // A registration id of 0 means the user is not logged in. 301 is both the DataHolderFs
        // marker and the request code used for the comment flow.
        if (UtilsFs(mContext!!).regIdVdo == 0) {
            DataHolderFs.setData(301)
            // With fragmentMode 0 the login is started through the parent fragment, so the result
            // goes to that fragment; otherwise it goes to the hosting activity.
            if (fragmentMode == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 301)
            } else {
                (mContext!! as Activity).startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 301)
            }
        } else {
            val manager = (mContext as AppCompatActivity?)!!.supportFragmentManager
            val dialogFragment = BottomSheetCommentFs.newInstance(actionHelp.id, whereFrom, position, actionHelp.userImage, actionHelp.userName, actionHelp.userStatus)
            dialogFragment.show(manager, dialogFragment.tag)
        }
    }

    private fun doLikeResult(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        // The action, position and both views are kept so a like interrupted by login can be
        // completed later with the same row.
        ractionHelp = actionHelp
        Rposition = position
        rimgLike = imgLike
        rtxtLike = txtLike
        // 302 marks the like flow, in the same way 301 marks the comment flow.
        if (UtilsFs(mContext!!).regIdVdo == 0) {
            DataHolderFs.setData(302)
            if (fragmentMode == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 302)
            } else {
                mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 302)
            }
        } else {
            if (connectionDetector!!.isConnectingToInternet) {
                val jRequest = JSONObject()
                try {
                    jRequest.put("generalInfoId", actionHelp.id)
                    jRequest.put("regId", UtilsFs(mContext!!).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If encryption fails, jRequestNew stays null and the call is still made with a
                // null body.
                var jRequestNew: RequestBody? = null
                try {
                    jRequestNew = CryptoFs.Encrypt(jRequest.toString(), mContext!!).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.likeByUser(jRequestNew)
                call!!.enqueue(object:Callback<String>{
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        if(mContext!=null) {

                            if (response.code() == 200) {
                                val stringResponse: String = response.body()!!
                                try {
                                    var jResponse: JSONObject? = null
                                    try {
                                        // If decryption or parsing fails, jResponse stays null and
                                        // the non-null assertion below throws
                                        // NullPointerException. The JSONException catch around it
                                        // does not handle that.
                                        jResponse = JSONObject(CryptoFs.Decrypt(stringResponse, mContext!!))
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                    // A true status means the item is now liked and a false status
                                    // means it is unliked. LikeCounterFs gets the same flag, and
                                    // the icon is switched to match. The count text is refreshed
                                    // from actionHelp.like in both cases.
                                    if (jResponse!!.getBoolean("status")) {
                                        LikeCounterFs(mContext!!, whereFrom, position, true, actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    } else {
                                        LikeCounterFs(mContext!!, whereFrom, position, false, actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                // A 404 shows the same generic alert as the other failures.
                                showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                            } else {
                                try {
                                    val errorBody: ResponseBody = response.errorBody()!!
                                    // Parsed only to make sure the error body is valid JSON
                                    JSONObject(errorBody.string())
                                    showAlert_Dialog(
                                        mContext!!, mContext!!.getString(R.string.something_wrong),
                                        mContext!!.getString(R.string.check_internet_try_later), false
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                    }

                })

            } else {
                showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.e("MyAdapter onActivityResult")
        // The branch is chosen by resultCode, not requestCode. The login screen must return 301 or
        // 302 as its result code for the pending comment or like to be replayed.
        if (resultCode == 301) {
            // Replays the comment for the action and position stored by doCommentResult before
            // login was started. If no comment was ever requested, ractionHelp is uninitialised
            // and this throws.
            doCommentResult(ractionHelp, Rposition)
        } else if (resultCode == 302) {
            // Replays the like with the stored action, position and views. These lateinit fields
            // are only set by doLikeResult, so a 302 result without a prior like attempt throws.
            doLikeResult(ractionHelp, Rposition, rimgLike, rtxtLike)
        }
    }

    fun categoryRedirect(actionHelp: ActionHelp) {
        // Only whereFrom values 0, 2 and 4 open the category screen; any other value does nothing.
        if (whereFrom == 0 || whereFrom == 2 || whereFrom == 4) {
            val categoryIntent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            categoryIntent.putExtra("categoryId", actionHelp.categoryId)
            categoryIntent.putExtra("categoryImage", actionHelp.categoryImage)
            categoryIntent.putExtra("categoryName", actionHelp.categoryName)
            categoryIntent.putExtra("uploadedBy", 0)
            categoryIntent.putExtra("whereFrom", whereFrom)
            // REORDER_TO_FRONT brings an existing category activity forward instead of stacking a
            // new copy.
            categoryIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(categoryIntent)
        }
    }

    lateinit var ractionHelp: ActionHelp
    private var Rposition = 0
    private var mposition = 0
    lateinit var rimgLike: ImageView
    lateinit var rtxtLike: TextView
    internal lateinit var call: Call<String>

}
