/*
 * Shows a paged list of posts and picks a row holder for each from its type and action code. It
 * wires each row's buttons to adapter actions: encrypted like requests, a comment sheet, preview
 * screens, file download and share, and a report menu. Most actions first show an interstitial ad
 * and run in its close callback. The field type holds the MIME type for the next share intent, and
 * each bind and some clicks rewrite it. The R fields keep the last like or comment so
 * onActivityResult can replay it after login, and only notifyDataChanged or notifyDataChangedNew
 * clear isLoading after a page.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import retrofit2.Call
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs
import com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs.BottomSheetCommentFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.LikeCounterFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.content.ClipboardManager
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority as ANPriority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Window
import android.widget.RelativeLayout
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import java.io.File
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs
import com.google.android.material.shape.CornerFamily
import java.io.Serializable
import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction
import android.annotation.SuppressLint
import android.content.ClipData
import android.widget.Toast
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import android.widget.PopupMenu
import android.os.Build
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Takes the hosting Activity, the list of posts and a whereFrom code. The Activity is used as the
 * context for ads, dialogs, permission requests and startActivityForResult. Every element of the
 * list must be an ActionHelp, because binding, view-type lookup and the full-video list all cast
 * it. The list's structure is only read here; setLike is the one method that changes fields of its
 * items.
 */
class FromUserPostRedirectAdp_JFs(context: Activity, private val arrayList: List<Any?>, iw: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the constructor argument; init also copies it into whereFrom, which is the value
     * that the navigation, like and preview code reads.
     */
    var iw = 0
    var type = ""
    /**
     * Set alongside type during binding, to "text", "image", "video" or "gif".
     */
    var typeName = ""
    /**
     * When false, binding the last row no longer calls the load-more listener;
     * setMoreDataAvailable switches it.
     */
    internal var isMoreDataAvailable = true

    /**
     * The host is needed as an Activity rather than a plain Context for startActivityForResult,
     * runOnUiThread, isFinishing, permission requests and the fragment manager cast.
     */
    internal var mContext: Activity
    internal var sharedpreferences: SharedPreferences
    /**
     * Retrofit service built once per adapter; doLikeResult sends each like through it.
     */
    private val mAPIService: ApiInterface
    /**
     * Checked before a like request; when it reports no connection an alert is shown and no
     * request is made.
     */
    internal var cd: ConnectionDetectorFs
    var whereFrom:Int
    /**
     * One helper shared by the image, video and gif holders to add an expandable "read more" to
     * captions.
     */
    private var readMoreOption: ReadMoreOptionFs
    /**
     * Cleared when the adapter is detached from its RecyclerView.
     */
    var compositeDisposable:CompositeDisposable
    /**
     * Shows the interstitial ads; each gated action in this adapter runs inside the close callback
     * that is passed to it.
     */
    var admobObj:HoyAdsGlobalClassFs?

    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Notified just before a share or a download starts, so the host can react.
     */
    internal var kamaoListner: KamaoListaner? = null
    internal var hataoListner: HataoListaner? = null

    /**
     * Keeps load-more from firing again while a page is in flight. It is set true just before
     * onLoadMore and reset only by notifyDataChanged or notifyDataChangedNew.
     */
    internal var isLoading = false
    /**
     * Holds the most recent like request; each new like replaces it.
     */
    internal lateinit var call: Call<String>
    /**
     * Position of the row that was bound most recently; notifyDataChangedNew uses it as the start
     * of the inserted range.
     */
    internal var mposition: Int = 0
    internal lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Callback with a single no-argument method, called before sharing and downloading begin.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    /**
     * These four fields keep the arguments of the last doLikeResult or doCommentResult call for
     * onActivityResult to replay. They are lateinit, so a replay before either call throws
     * UninitializedPropertyAccessException. RimgLike and RtxtLike are set only by doLikeResult, so
     * a 304 result after only a comment also throws.
     */
    lateinit var RactionHelp: ActionHelp
    var Rposition:Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView

    init {
        this.iw = iw
        mContext = context
        // The preference file name comes from CommonFs.PREFNAME through the companion's
        // mypreference.
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
        whereFrom = this.iw
        val ktUtilsFs = KTUtilsFs()
        // A KTUtilsFs is created only to build the shared read-more helper.
        readMoreOption = ktUtilsFs.textReadMore(context)
        compositeDisposable = CompositeDisposable()
        admobObj = HoyAdsGlobalClassFs()
    }

    /**
     * Implemented by the host to fetch the next page when the last row binds.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        this.isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Rebinds every row, then allows the next load-more; call after replacing or appending items.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Reports newsize rows inserted starting at mposition, the last bound position. With 20 rows,
     * row 19 triggering the load and 10 items appended, this reports 10 inserts from position 19.
     * isLoading is reset so the next bind of the last row can trigger again.
     */
    fun notifyDataChangedNew(newsize:Int) {
        notifyItemRangeInserted(mposition, newsize)
        isLoading = false
    }

    fun setKamaoListaner(kamaoListaner: KamaoListaner?) {
        this.kamaoListner = kamaoListaner
    }

    fun setHataoListner(hataoListaner: HataoListaner?) {
        this.hataoListner = hataoListaner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }


    /**
     * Maps each view type to its binding and holder. Any other value gets the shimmer loading row,
     * including TYPE_LOAD (5) and the -1 that getItemViewType returns for an unknown action.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            TEXT_TYPE -> {
                val binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
                TextTypeViewModel(binding)
            }

            IMAGE_TYPE -> {
                val binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
                ImageTypeViewModel(binding)
            }

            VIDEO_TYPE -> {
                val binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
                VideoTypeViewModel(binding)
            }

            GIF_TYPE -> {
                val binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
                GifTypeViewModel(binding)
            }

            TYPE_VIDEO_ONLY -> {
                val binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                VideoTypeOnlyViewModel(binding)
            }

            // Image-only rows reuse the video-only layout binding; only the holder class differs.
            TYPE_IMAGE_ONLY -> {
                val binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                ImageTypeOnlyViewModel(binding)
            }

            else -> {
                val binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
                loadTypeViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException when an element is not an ActionHelp, and a null
        // element of the List<Any?> fails here too.
        val feed: ActionHelp = arrayList[position] as ActionHelp
        // Picks one of five avatar placeholders, img_0 to img_4, by name, at random on every bind.
        // getIdentifier returns 0 when no drawable has that name. The id is passed to each holder,
        // so the same row can show a different placeholder each time it rebinds.
        val img = "img_" + Random().nextInt(5)
        val id = mContext.resources
            .getIdentifier(img, "drawable", mContext.packageName)

        // Remembered for notifyDataChangedNew.
        mposition = position

        // Fires only while the final row binds. With 20 items, binding position 19 calls
        // onLoadMore once, and isLoading then blocks further calls until a notify method clears
        // it. If no listener is set, isLoading stays false.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }

        // The view type is computed again for each branch. Loading rows and unknown actions match
        // no branch, so loadTypeViewHolder.bindData is not called from here.
        if (getItemViewType(position) == TEXT_TYPE) {
            val textTypeViewHolder = holder as TextTypeViewModel
            textTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == IMAGE_TYPE) {
            val imageTypeViewHolder = holder as ImageTypeViewModel
            imageTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == VIDEO_TYPE) {
            val videoTypeViewHolder = holder as VideoTypeViewModel
            videoTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == GIF_TYPE) {
            val gifTypeViewHolder = holder as GifTypeViewModel
            gifTypeViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_VIDEO_ONLY) {
            val videoTypeOnlyViewHolder = holder as VideoTypeOnlyViewModel
            videoTypeOnlyViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_IMAGE_ONLY) {
            val imageTypeOnlyViewHolder = holder as ImageTypeOnlyViewModel
            imageTypeOnlyViewHolder.bindData(feed, id, position)
            holder.itemView.tag = position
        }
    }

    /**
     * Only items whose type is "status" become content rows: action 1 is text, 2 image, 3 video, 4
     * gif, 6 video-only and 7 image-only. Action 5 or any other code keeps the starting -1, and
     * every non-status item becomes TYPE_LOAD.
     */
    override fun getItemViewType(position: Int): Int {
        var type = -1
        val feed: ActionHelp = arrayList[position] as ActionHelp
        type = if(feed.type == "status"){
            when (feed.action) {
                1 -> TEXT_TYPE
                2 -> IMAGE_TYPE
                3 -> VIDEO_TYPE
                4 -> GIF_TYPE
                6 -> TYPE_VIDEO_ONLY
                7 -> TYPE_IMAGE_ONLY
                else -> type
            }
        }else{
            TYPE_LOAD
        }
        return type
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Clears the tracked subscriptions when the RecyclerView lets go of this adapter; clear,
     * unlike dispose, leaves the container usable if the adapter is attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.clear()
    }

    /**
     * Placeholder row with a shimmer, shown for non-status items.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(
            actionHelp: ActionHelp,
            id: Int,
            position: Int
        ) {
            binding.shimmerViewContainer.startShimmer()
        }
    }

    // Loads the picture synchronously to read its height; falls back to 400 on failure
    fun getHeight(urll: String): Int {
        var h = 0
        try {
            val futureTarget: FutureTarget<Bitmap> =
                GlideApp.with(mContext).asBitmap()
                    .load(urll)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit()
            // get() blocks the calling thread until the bitmap is decoded or the load fails, so
            // the caller waits for the whole download and decode.
            val bitmap: Bitmap = futureTarget.get() as Bitmap
            h = bitmap.height
        } catch (ex: java.lang.Exception) {
            h = 400
        }
        return h
    }

    /**
     * Gives the row's tag list a horizontal layout manager and the tag adapter. A null adapter,
     * used when the post has no tag list, leaves that list empty. setHasFixedSize tells the
     * RecyclerView that changes to its items do not change its own size.
     */
    private fun tagData(layoutManagerlang: LinearLayoutManager, tagListAdapter: TagListAdp_JFs?, actionHelp: ActionHelp, recycleviewTags: RecyclerView) {
        recycleviewTags.setHasFixedSize(true)
        recycleviewTags.layoutManager = layoutManagerlang
        recycleviewTags.adapter = tagListAdapter
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
     * the result to false; otherwise it stays true.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext.packageManager
        var installed = true
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * Comments go through an interstitial ad first, and doCommentResult runs only from the ad's
     * close callback.
     */
    private fun doComment(aHelp:ActionHelp, posit:Int) {
        admobObj!!.showIntrestrialAds(mContext, object:HoyadmobCloseEventFs{
            override fun setAdmobCloseEvent() {
                doCommentResult(aHelp, posit)
            }
        }, HoyMyPreferenceManagerFs(mContext).fId())
    }

    /**
     * Unlike comments, likes are not gated behind an ad and go straight to doLikeResult.
     */
    private fun doLike(aHelp:ActionHelp, posit:Int, rimglike:ImageView, txtlike: TextView) {
        doLikeResult(aHelp, posit, rimglike, txtlike)
    }



    /**
     * The view-type codes match the action codes that getItemViewType maps, and TYPE_LOAD marks
     * non-status items. Action 5 itself maps to -1, not to TYPE_LOAD.
     */
    companion object {
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
        private const val TYPE_LOAD = 5
        private val mypreference = CommonFs.PREFNAME
    }






    /**
     * Saves the request so that onActivityResult can replay it. When regIdVdo is 0, 303 is stored
     * in DataHolderFs and the login screen opens with request code 303. Otherwise a comment bottom
     * sheet opens for the post, carrying whereFrom, the row position and the uploader's details.
     * The cast to AppCompatActivity fails if the host is not one.
     */
    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        RactionHelp = actionHelp
        Rposition = position

        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(303)
            mContext.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 303)
        } else {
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

    /**
     * Saves the request for replay after login, then either opens the login screen with code 304
     * or posts the like. The body is the JSON {"generalInfoId": id, "regId": regIdVdo}, encrypted
     * by CryptoFs.Encrypt and sent with an application/json media type. The decrypted reply
     * carries a boolean status that picks the counter call, the icon and the count text.
     */
    private fun doLikeResult(
        actionHelp: ActionHelp,
        position: Int,
        imgLike: ImageView,
        txtLike: TextView
    ) {
        RactionHelp = actionHelp
        Rposition = position
        RimgLike = imgLike
        RtxtLike = txtLike

        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(304)
            mContext.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 304)
        } else {
            if (cd.isConnectingToInternet) {
                // The JSON object is built fresh on each tap; a JSONException while filling it is
                // only printed, and the object is sent with whatever keys it holds.
                var dataJson: JSONObject? = null
                dataJson = JSONObject()
                try {
                    dataJson.put("generalInfoId", actionHelp.id)
                    dataJson.put("regId", UtilsFs(mContext).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If encryption throws, body stays null and likeByUser is still called with it.
                var body: RequestBody? = null
                try {
                    body = CryptoFs.Encrypt(dataJson.toString(), mContext)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Each like overwrites the call field, so the field always refers to the newest
                // request.
                call = mAPIService.likeByUser(body)
                call.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (mContext != null) {
                            if (response.code() == 200) {
                                // A 200 response with no body throws NullPointerException here,
                                // and the JSONException handler below does not catch it.
                                val responString = response.body()!!.toString()
                                try {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        jsonObject = JSONObject(CryptoFs.Decrypt(responString, mContext))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // The decrypted status chooses the icon. True draws vc_like
                                    // and false draws vc_unlike. If decryption failed, jsonObject
                                    // is still null here, and the response is ignored.
                                    if (jsonObject == null) return
                                    if (jsonObject.getBoolean("status")) {
                                        LikeCounterFs(mContext, whereFrom,position, true,actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        // The count is formatted by CommonFs.numberCalculation
                                        // from actionHelp.like as it stands right after the
                                        // LikeCounterFs call.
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
                                // A 404 shows the same generic alert as a network failure or no
                                // connection.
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

                    // Retrofit calls this for transport errors such as timeouts or an unreachable
                    // host, and the user gets the same alert as for a 404.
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
                // Offline: no request is made, only the alert.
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
     * The host Activity must forward its own onActivityResult here. This method switches on
     * resultCode, not requestCode, and replays the saved comment for 303 or the saved like for 304
     * with the saved arguments. Any other result code does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == 303) {
            this.doCommentResult(RactionHelp, Rposition)
        } else if (resultCode == 304) {
            this.doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * This Function redirect from category Name to Other category
     * @param actionHelp: Category ID, categoryName, categoryImage
     */
    fun categoryRedirect(actionHelp: ActionHelp) {
        // Only whereFrom 0 or 2 opens the category screen, and other origins ignore the tap.
        // uploadedBy is sent as 0, and whereFrom as the adapter's own value.
        if (whereFrom == 0 || whereFrom == 2) {

            val intent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)

            // REORDER_TO_FRONT brings an existing instance of the target Activity to the top
            // instead of stacking a new one, and that instance gets the new extras through
            // onNewIntent.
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
                admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        // Only whereFrom 0 opens the uploader's post list; any other value just
                        // logs. The category extras carry the user: categoryId 0, the avatar as
                        // categoryImage and the user name as categoryName.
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
        // The listener is notified before the text is built, on both the targeted and the generic
        // path.
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
           val pm: PackageManager = mContext.packageManager
            // A non-null launch intent means the com.whatsapp package is installed and launchable,
            // and that decides whether setPackage targets it.
            val launchIntent: Intent? = pm.getLaunchIntentForPackage("com.whatsapp")
            val download_app_status_daily: String =  mContext.getString(R.string.download_app_status_daily) + "\n"
            val download_app_status_daily_add: String = mContext.getString(R.string.download_app_status_daily_add) + "\n"


            val downloadLink: String = UtilsFs(mContext).getsharingurl()

            var commentToSend=""
            // The text is the post data, two lines of app promotion and the sharing URL, with the
            // caption first when there is one. For caption "Hi", data "Text" and URL u, the parts
            // run "Hi", "Text", line1, u, line2, with blank lines between them.
            if (caption.isEmpty()) {
                commentToSend= "$data\n\n$download_app_status_daily\n\n$downloadLink\n\n$download_app_status_daily_add";
            } else {
                commentToSend= caption + "\n\n" + data + "\n\n" + download_app_status_daily + "\n\n" + downloadLink + "\n\n" + download_app_status_daily_add;
            }
            if (launchIntent != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.setPackage("com.whatsapp")
                // Uses whatever the shared type field holds when this runs.
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT,commentToSend)
                shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                // No chooser is used, so the system resolves ACTION_SEND itself, and startActivity
                // throws ActivityNotFoundException if nothing can handle it.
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

    /**
     * Shares a stored file and prefers the com.whatsapp package. With storage permission missing
     * it only asks for it and returns, so the user must tap again after granting. With permission,
     * an existing file is shared once the ad closes, and a missing one is downloaded through
     * downLoadFileAndShare with index 1. data1 is the download URL, FileName the local file to
     * share and fileName the name the download writes.
     */
    fun sharemsg(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        var whatMessage: String

        val wpPackageName = "com.whatsapp"
        val launchIntent =
            mContext!!.packageManager.getLaunchIntentForPackage(wpPackageName)

        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"

        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()


        if (caption.isEmpty()) {
            // Unlike sharemsgT, the post data is not in the text, because the file carries the
            // content. For an empty caption the text is line1, a space, a blank line, the URL, a
            // blank line and line2.
            whatMessage = "$line1 \n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$line1 \n\n$sharingUrl\n\n$line2"
        }

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 comes back in the Activity's onRequestPermissionsResult; nothing here
            // waits for the answer.
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )

        } else {
            if (launchIntent != null) {
                val file = StorageUtilsFs.returnFile(
                    FileName,
                    mContext!!
                )

                if (file.exists()) {

                    admobObj!!.showIntrestrialAds(
                        mContext!!,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                if (kamaoListner != null) {
                                    kamaoListner!!.kmaijLo()
                                }

                                // The authority packageName + ".provider" must match a
                                // FileProvider declared with a path covering this file, or
                                // getUriForFile throws IllegalArgumentException.
                                val photoURI = FileProvider.getUriForFile(
                                    mContext!!,
                                    mContext!!.packageName + ".provider",
                                    file
                                )

                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                intent.setPackage(wpPackageName)
                                intent.type = type
                                intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                                intent.putExtra(
                                    Intent.EXTRA_TITLE,
                                    mContext!!.resources.getString(R.string.app_name)
                                )
                                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                                mContext!!.startActivity(intent)
                            }
                        },
                        HoyMyPreferenceManagerFs(mContext!!).fId()
                    )
                } else {
                    // The caption is passed as a string template, which gives the same text.
                    // sharemsg passes index 1 and sharemsgALL passes 2.
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        "$caption",
                        1
                    )
                }

            } else {
                // When com.whatsapp is not available the steps are the same, but the intent has no
                // package, so the system picks the handler.
                val file1 = StorageUtilsFs.returnFile(FileName, mContext!!)

                if (file1.exists()) {
                    admobObj!!.showIntrestrialAds(
                        mContext!!,
                        object : HoyadmobCloseEventFs {
                            override fun setAdmobCloseEvent() {
                                if (kamaoListner != null) {
                                    kamaoListner!!.kmaijLo()
                                }
                                val photoURI = FileProvider.getUriForFile(
                                    mContext!!,
                                    mContext!!.packageName + ".provider",
                                    file1
                                )
                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                intent.type = type
                                intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                                intent.putExtra(
                                    Intent.EXTRA_TITLE,
                                    mContext!!.resources.getString(R.string.app_name)
                                )
                                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                                mContext!!.startActivity(intent)
                            }
                        },
                        HoyMyPreferenceManagerFs(mContext!!).fId()
                    )
                } else {
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        "$caption",
                        1
                    )
                }

            }
        }
    }

    /**
     * Shares text with any app, with no package check, no permission check and no ad. The layout
     * matches sharemsgT, but a space comes before the first line break after the caption and after
     * the data.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"

        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()
        val whatMessage: String

        if (caption.isEmpty()) {
            whatMessage = "$data \n\n$line1\n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$data \n\n$line1\n\n$sharingUrl\n\n$line2"
        }


        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = type
        intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
        intent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(R.string.app_name)
        )
        mContext!!.startActivity(intent)

    }

    /**
     * Same flow as sharemsg without the package preference; a missing file is downloaded with
     * index 2.
     */
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"

        val sharingUrl = UtilsFs(mContext).getsharingurl()
        var whatMessage: String

        if (caption.isEmpty()) {
            whatMessage = "$line1 \n\n$sharingUrl\n\n$line2"
        } else {
            whatMessage = "$caption \n\n$line1 \n\n$sharingUrl\n\n$line2"
        }

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )

        } else {
            val file = StorageUtilsFs.returnFile(FileName, mContext!!)

            if (file.exists()) {

                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            val photoURI = FileProvider.getUriForFile(
                                mContext!!,
                                mContext!!.packageName + ".provider",
                                file
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = type
                            intent.putExtra(Intent.EXTRA_TEXT, whatMessage)
                            intent.putExtra(
                                Intent.EXTRA_TITLE,
                                mContext!!.resources.getString(R.string.app_name)
                            )
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                            mContext!!.startActivity(intent)


                        }
                    },
                    HoyMyPreferenceManagerFs(mContext!!).fId()
                )
            } else {
                downLoadFileAndShare(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    "$caption",
                    2
                )
            }
        }
    }

    /**
     * download file
     */
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        // The permission check comes first; without permission the method asks for it and returns
        // without downloading.
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {

            // A file already in the app folder turns the row to done and disables the button, so
            // repeated taps do not download twice.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                // The file goes into the app-name folder under FileName, using the client from
                // CommonFs.protocol() and the tag "downloadTest"; every download in this adapter
                // uses that tag.
                val folder = StorageUtilsFs.getAppNameFolder(mContext!!)
                AndroidNetworking
                    .download(videoThumb, folder.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(ANPriority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.beGone()
                        video_prog.beVisible()
                        img_done.beGone()
                        mContext!!.runOnUiThread {
                            // The percentage uses long integer division before the float
                            // conversion, so it is always whole. For 1500 of 4000 bytes, 150000 /
                            // 4000 gives 37, shown as "37". A totalBytes of 0 makes the division
                            // throw ArithmeticException.
                            val `val` =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(`val`).toString())
                            video_prog.progress = `val`
                            // A new DpNotificationFs is created for every progress event to post
                            // the percentage.
                            DpNotificationFs(
                                mContext!!,
                                `val`
                            ).setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        // On completion the done icon stays visible and the row is unclickable. On
                        // error the download icon comes back, so the user can tap again.
                        override fun onDownloadComplete() {
                            video_prog.beGone()
                            img_done.beVisible()
                            img_dw.beGone()
                            rl_down.isClickable = false
                        }

                        override fun onError(error: ANError?) {
                            video_prog.beGone()
                            img_done.beGone()
                            img_dw.beVisible()
                        }
                    })
            }

        }

    }

    /**
     * Same download as downLoadFile, but completion is handled by
     * UserPostDownloadAndShareListener, which receives the folder, the file name, this adapter,
     * the row views, index, the URL and the caption. Unlike downLoadFile, it does not notify
     * kamaoListner before starting.
     */
    fun downLoadFileAndShare(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        index: Int
    ) {
        // Captured and rewritten by the progress lambda on the UI thread.
        var progress1: Float? = null
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // An existing file only marks the row done, and no share starts from this method.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                val path = StorageUtilsFs.getAppNameFolder(mContext!!)
                AndroidNetworking.download(
                    videoThumb,
                    path.absolutePath,
                    FileName
                )
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(ANPriority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.beGone()
                        video_prog.beVisible()
                        img_done.beGone()
                        mContext!!.runOnUiThread {
                            progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.text = Math.round(progress1!!).toString()
                            video_prog.progress = progress1!!
                            DpNotificationFs(mContext!!, progress1!!).setNotification()
                        }
                    }
                    .startDownload(
                        UserPostDownloadAndShareListener(
                            path,
                            FileName,
                            this,
                            video_prog,
                            img_done,
                            img_dw,
                            rl_down,
                            index,
                            videoThumb,
                            caption
                        )
                    )
            }
        }
    }

    /**
     * Builds a confirm dialog whose positive label is the "cancel" string and whose negative label
     * is "download_share". DownloadShareDialogClickListener receives the dialog, this adapter, the
     * row views, the file name, the URL and the caption. The dialog cannot be closed by tapping
     * outside it.
     */
    fun dialogDownloadShare(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        val positiveBtnText = context!!.getString(R.string.cancel)
        val negativeBtnText = context.getString(R.string.download_share)
        val dialog = CommonDialogFs(
            context, title, message, positiveBtnText, negativeBtnText, false, false, true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(
            DownloadShareDialogClickListener(
                dialog,
                this,
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption
            )
        )
        // The transparent window background lets the dialog layout draw its own shape instead of
        // the default window frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    /**
     * Shares a rendered snapshot of a row. ll_detail is shown, and 200 ms later relativeImage is
     * drawn into a bitmap with getBitmap. An existing file is shared at once; otherwise the bitmap
     * goes to downLoadFileAndShareBitmap with type 1, which saves it and calls back here. rtl_play
     * is only passed along.
     */
    fun sharemsgBitmap(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        var shareText: String
        // Checked once up front, so the package choice reflects installation at the moment of the
        // tap.
        val launchIntent = mContext!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val mySharingURL = UtilsFs(mContext).getsharingurl()
        shareText = if (caption.isEmpty()) {
            line1 + " \n\n" + mySharingURL + "\n\n" + line2
        } else {
            caption + " \n\n" + line1 + " \n\n" + mySharingURL + "\n\n" + line2
        }
        val media: File
        try {
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                // Both branches are the same except that only this one sets the com.whatsapp
                // package on the intent.
                if (launchIntent != null) {
                    media = StorageUtilsFs.returnFile(FileName, mContext!!)
                    ll_detail.beVisible()
                    // The capture runs 200 ms later on the main looper, after ll_detail has been
                    // made visible; getBitmap needs relativeImage to have a nonzero size by then.
                    Handler().postDelayed({
                        var b: Bitmap? = null
                        ll_detail.isDrawingCacheEnabled = true
                        b = getBitmap(relativeImage)
                        ll_detail.isDrawingCacheEnabled = false
                        // The snapshot is taken even when the file already exists, and it is used
                        // only when the file is missing.
                        if (media.exists()) {
                            if (kamaoListner != null) kamaoListner!!.kmaijLo()
                            val uriShare = FileProvider.getUriForFile(
                                mContext!!, "${mContext!!.packageName}.provider", media
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.setPackage("com.whatsapp")
                            intent.type = type
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            intent.putExtra(
                                Intent.EXTRA_TITLE,
                                mContext!!.resources.getString(R.string.app_name)
                            )
                            intent.putExtra(Intent.EXTRA_STREAM, uriShare)
                            mContext!!.startActivity(intent)
                        } else {
                            downLoadFileAndShareBitmap(
                                video_prog,
                                imgViewDownload,
                                img_done,
                                linearDownload,
                                fileName,
                                data1,
                                caption,
                                1,
                                b,
                                rtl_play,
                                ll_detail,
                                relativeImage
                            )
                        }
                    }, 200)
                } else {
                    media = StorageUtilsFs.returnFile(FileName, mContext!!)
                    ll_detail.beVisible()
                    Handler().postDelayed({
                        var b: Bitmap? = null
                        ll_detail.isDrawingCacheEnabled = true
                        b = getBitmap(relativeImage)
                        ll_detail.isDrawingCacheEnabled = false
                        if (media.exists()) {
                            if (kamaoListner != null) kamaoListner!!.kmaijLo()
                            val uriShare = FileProvider.getUriForFile(
                                mContext!!, "${mContext!!.packageName}.provider", media
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.type = type
                            intent.putExtra(Intent.EXTRA_TEXT, shareText)
                            intent.putExtra(
                                Intent.EXTRA_TITLE,
                                mContext!!.resources.getString(R.string.app_name)
                            )
                            intent.putExtra(Intent.EXTRA_STREAM, uriShare)
                            mContext!!.startActivity(intent)
                        } else {
                            downLoadFileAndShareBitmap(
                                video_prog,
                                imgViewDownload,
                                img_done,
                                linearDownload,
                                fileName,
                                data1,
                                caption,
                                1,
                                b,
                                rtl_play,
                                ll_detail,
                                relativeImage
                            )
                        }
                    }, 200)
                }
            }
        } catch (e: java.lang.Exception) {
            // A hide is posted here and again in finally, so an exception leads to two posts of
            // the same hide.
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        } finally {
            // finally always posts the hide 300 ms out. A call at time t captures at t+200 and
            // hides ll_detail at t+300, so the capture comes first.
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        }
    }

    /**
     * Same as sharemsgBitmap for any app, with type 2. The text is built once: for caption "Hi" it
     * becomes "Hi \n\n" followed by the base message, and an empty caption leaves the base message
     * alone.
     */
    fun sharemsgALLBitmap(
        FileName: String,
        video_prog: CircleProgressBarFs,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        val dailyMsg =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val dailyAddMsg = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val util = UtilsFs(mContext)
        //To send on share for others
        val shareUrl = util.getsharingurl()
        // Base message: the first promotion line, a space, a blank line, the sharing URL, a blank
        // line and the second line.
        var msg = "$dailyMsg \n\n$shareUrl\n\n$dailyAddMsg"
        if (!caption.isEmpty())
            msg = "$caption \n\n$msg"
        try {
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                ActivityCompat.requestPermissions(
                    mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
                // A return inside try still runs the finally below, so a hide is posted on this
                // path too; ll_detail had not been shown yet.
                return

            }
            val file = StorageUtilsFs.returnFile(FileName, mContext!!)
            ll_detail.beVisible()
            Handler().postDelayed({
                ll_detail.isDrawingCacheEnabled = true
                val bitmap = getBitmap(relativeImage)
                ll_detail.isDrawingCacheEnabled = false
                // The file check happens at capture time, 200 ms after the tap, so a file written
                // in between is shared directly.
                if (file.exists()) {
                    kamaoListner?.kmaijLo()

                    //Generating URI, using FileProvider
                    val uri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        file
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = type
                    //Passing URI to intent
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    //Starting intent to share
                    mContext!!.startActivity(shareIntent)
                } else {
                    downLoadFileAndShareBitmap(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        2,
                        bitmap,
                        rtl_play,
                        ll_detail,
                        relativeImage
                    )

                }

            }, 200)
        } catch (ex: Exception) {
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        } finally {
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        }

    }

    /**
     * The type parameter hides the adapter's MIME field inside this method; here it is 1 or 2 and
     * picks the share method to call back. An existing file only marks the row done. Otherwise the
     * bitmap is saved under FileName, the row is marked done, and if the file now exists the
     * matching share method runs again and finds it. A null bitmap or a failed save leaves no
     * file, so no share follows and the round trip ends.
     */
    fun downLoadFileAndShareBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        type: Int,
        bitmap: Bitmap?,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {
            // This check uses isFileExistInAppNameFolder, while the share callbacks below use
            // returnFile(...).exists().
            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    FileName,
                    mContext!!
                )
            ) {
                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                img_dw.setVisibility(View.GONE)
                rl_down.setClickable(false)
            } else {
                try {
                    try {
                        // A null bitmap skips saving but still marks the row done; the share call
                        // below then runs only if the file exists.
                        if (bitmap != null) {
                            try {
                                StorageUtilsFs.saveImage(
                                    mContext!!,
                                    FileName, bitmap
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } finally {
                        video_prog.setVisibility(View.GONE)
                        img_done.setVisibility(View.VISIBLE)
                        img_dw.setVisibility(View.GONE)

                        rl_down.setClickable(false)
                    }
                    // Both callbacks pass FileName as both the share name and the download name,
                    // and videoThumb as the URL.
                    if (type == 1 && StorageUtilsFs.returnFile(FileName, mContext!!).exists()) {
                        sharemsgBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail, relativeImage
                        )
                    } else if (type == 2 && StorageUtilsFs.returnFile(FileName, mContext!!).exists()) {
                        sharemsgALLBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail, relativeImage
                        )
                    }

                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Saves a bitmap the caller already has, synchronously on the calling thread. The progress
     * view is shown and hidden again within the same call, and finally marks the row done even
     * when saveImage throws.
     */
    fun saveBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        relativeImage: RelativeLayout,
        bitmap: Bitmap
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        } else {

            // An existing file only sets the done state, without saving again.
            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    FileName,
                    mContext!!
                )
            ) {
                video_prog.beGone()
                img_done.beVisible()
                img_dw.beGone()
                rl_down.isClickable = false
            } else {
                // The listener is notified only when a save actually starts.
                kamaoListner?.kmaijLo()
                img_dw.beGone()
                video_prog.beVisible()
                img_done.beGone()
                try {
                    StorageUtilsFs.saveImage(
                        mContext!!,
                        FileName, bitmap
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    video_prog.beGone()
                    img_done.beVisible()
                    img_dw.beGone()
                    rl_down.isClickable = false
                }
            }
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size at 4 bytes per pixel, so a
     * 1080 by 1350 view needs 5,832,000 bytes. A view with zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    fun getBitmap(view: View): Bitmap {
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
            )
        // The background, or plain white when there is none, is painted first so that transparent
        // areas do not come out see-through.
        val bg: Drawable? = view.background
        val bgCanvas: Canvas = Canvas(bitmap)
        if (bg != null) {
            bg.draw(bgCanvas)
        } else {
            bgCanvas.drawColor(Color.WHITE)
        }
        // view.draw then paints the whole view, including its own background, over that base.
        view.draw(bgCanvas)
        return bitmap
    }

    /**
     * Once the ad closes, opens the full preview with the post's fields as extras, and the
     * receiving Activity must read these exact keys. position and whereFrom are passed as given.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val intent = Intent(mContext, AllPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("actionType", actionHelp.action)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    intent.putExtra("dataWatermark", actionHelp.dataWatermark)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    intent.putExtra("caption", actionHelp.caption)
                    intent.putExtra("position", position)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )
    }

    /**
     * Like privew, but opens the upload preview. actionType is always 2 whatever the post's
     * action, the user status goes under the key "UserStatus", and no dataWatermark is sent.
     */
    fun privewOnly(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val i = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    i.putExtra("id", actionHelp.id)
                    i.putExtra("groupId", actionHelp.groupId)
                    i.putExtra("categoryId", actionHelp.categoryId)
                    i.putExtra("actionType", 2)
                    i.putExtra("languageId", actionHelp.languageId)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("categoryName", actionHelp.categoryName)
                    i.putExtra("userName", actionHelp.userName)
                    i.putExtra("UserStatus", actionHelp.userStatus)
                    i.putExtra("userImage", actionHelp.userImage)
                    i.putExtra("data", actionHelp.data)
                    i.putExtra("thumb", actionHelp.videoThumb)
                    i.putExtra("like", actionHelp.like)
                    i.putExtra("comment", actionHelp.comment)
                    i.putExtra("share", actionHelp.share)
                    i.putExtra("status", actionHelp.status)
                    i.putExtra("isLike", actionHelp.isLike)
                    i.putExtra("position", position)
                    i.putExtra("caption", actionHelp.caption)
                    i.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(i)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )
    }

    /**
     * A non-ActionHelp element throws inside the try, yet finally still starts FullVideoAct_JFs
     * with the videos found so far, and the exception then leaves the ad callback. For actions [1,
     * 3, 2, 6, 3] where the tapped post is the one with action 6, the list holds three videos and
     * posVideo is 2. A post that is not found leaves posVideo at 0.
     */
    fun privewVideo(actionHelp: ActionHelp, adapterPosition: Int) {
        admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                val imageVideoArrayList = ArrayList<ActionHelp>()
                imageVideoArrayList.clear()
                var position = 0
                try {
                    // Collect the video posts (actions 3 and 6); the position is the 1-based count up to the clicked one
                    for (imageVideo in arrayList) {
                        imageVideo as ActionHelp
                        if (imageVideo.action==3||imageVideo.action==6) {
                            imageVideoArrayList.add(imageVideo)
                            if (actionHelp.id == imageVideo.id) {
                                position = imageVideoArrayList.size
                            }
                        }
                    }
                } finally {
                    Log.e("position--->", position.toString())
                    val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                    // The list travels as a Serializable extra, so ActionHelp must be Serializable
                    // and the whole list must fit within the Binder transaction size limit.
                    intent.putExtra("list", imageVideoArrayList as Serializable)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                    intent.putExtra("categoryId",actionHelp.categoryId)
                    intent.putExtra("posVideo", position)
                    intent.putExtra("whereFrom",whereFrom)
                    mContext!!.startActivity(intent)
                }
            }
        },HoyMyPreferenceManagerFs(mContext).fId())
    }

    /**
     * Sets the item's like state, moves its count by one and rebinds only that row. For a count of
     * 10, true gives 11 and false gives 9; nothing here keeps the count from going below 0.
     */
    fun setLike(position: Int, like: Boolean) {
        val actionHelp = arrayList[position] as ActionHelp
        actionHelp.isLike=like
        if (like) {
            actionHelp.like = actionHelp.like + 1
        } else {
            actionHelp.like = actionHelp.like - 1
        }

        notifyItemChanged(position)
    }

    /**
     * Generic alert whose two buttons both just dismiss it, and which cannot be closed by tapping
     * outside.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        // Null button labels and the final true are passed straight to CommonDialogFs, which
        // decides how they affect the layout.
        val errorDialog =
            CommonDialogFs(context!!, title, message, null, null, true)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }

    /**
     * Opens a vertical QuickAction menu anchored at view with three items in black text. Their ids
     * drive the click handler: 1 opens ReportAct_JFs with the post id, 2 asks to block the user
     * and 3 asks to hide the post.
     */
    fun showAlert_DialogReport(
        context: Context?,
        adapterPosition: Int,
        message: String,
        actionHelp: ActionHelp,
        view: View
    ) {
        QuickAction.setDefaultTextColor(Color.BLACK)
        val report = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        val block = ActionItem(2, "Block User", R.drawable.ic_report_black_24dp)
        val notShow = ActionItem(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        report.setSticky(false)

        val action = QuickAction(context!!, QuickAction.VERTICAL)
        action.addActionItem(report)
        action.addActionItem(block)
        action.addActionItem(notShow)

        // adapterPosition and actionHelp are captured when the menu is built, so the dialogs act
        // on the post that was on the row at that time.
        action.setOnActionItemClickListener { item ->
            when (item.actionId) {
                1 -> {
                    val intent = Intent(context, ReportAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    context.startActivity(intent)
                }
                2 -> {
                    showBlockAlert(
                        context,
                        "Block this user ?",
                        "Are you sure to request admin to block this user ? <br><br>We will review your request then admin will block this user if UGC policy violated. ",
                        actionHelp,
                        adapterPosition
                    )
                }
                3 -> {
                    showPostAlert(
                        context,
                        "Hide this post ?",
                        "Are you sure to hide this and similar content posts ?",
                        actionHelp,
                        adapterPosition
                    )
                }
            }
        }
        action.show(view)
    }

    /**
     * Confirmation for blocking the uploader; Cancel and Block both only dismiss the dialog.
     */
    fun showBlockAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        adapterPosition: Int
    ) {
        // The labels are passed in code as "Cancel" and "Block" rather than from string resources.
        val errorDialog =
            CommonDialogFs(context!!, title, message, "Cancel", "Block", false, false, true)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }

    /**
     * Confirmation for hiding the post, with No and Yes; both only dismiss the dialog, and the
     * item stays in the list.
     */
    fun showPostAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        adapterPosition: Int
    ) {
        val errorDialog =
            CommonDialogFs(context!!, title, message, "No", "Yes", false, false, true)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCanceledOnTouchOutside(false)
        errorDialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                errorDialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                errorDialog.dismiss()
            }
        })
        val window = errorDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog.show()
    }

    /**
     * Grid tile with a video thumbnail. Its second bindData parameter, named pos, receives the
     * random avatar id from onBindViewHolder, not a position.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, pos: Int, adapterPosition: Int) {

            // Corners are rounded with a radius of 10 in pixels, set again on every bind.
            binding.imgMainImage.setShapeAppearanceModel(
                binding.imgMainImage.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        10f
                    ).build()
            )
            // A missing or empty thumbnail shows the vertical placeholder and starts no network
            // load.
            if (actionHelp.videoThumb.isNullOrEmpty()) {

                GlideApp.with(mContext!!)
                    .load(R.drawable.placeholder_vertical_fs)
                    .into(binding.imgMainImage)

            }
            else {
                // Show the blurred preview, when there is one, until the thumbnail has loaded
                if (!actionHelp.blurImage.isNullOrEmpty()) binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))

                // The request is submitted without a view target, and onResourceReady sets the
                // drawable on the UI thread. Returning false keeps Glide's default handling, which
                // does nothing more when there is no view.
                GlideApp.with(mContext!!)
                    .load(MyImageModelFs(actionHelp.videoThumb!!.replace(" ", "%20")))
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            mContext!!.runOnUiThread { binding.imgMainImage.setImageDrawable(resource) }
                            return false
                        }
                    })
                    .submit()

            }

            // A tap shows the ad, then opens the full-screen player with every video post and this
            // one's 1-based position, the same steps as privewVideo. Here there is no finally, so
            // an element that fails the cast stops the launch.
            binding.imgMainImage.setOnClickListener {

                admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val imageVideoArrayList = ArrayList<ActionHelp>()
                        var position = 0
                        // The list is built at tap time from the adapter's current items, so posts
                        // added since the bind are included.
                        for (imageVideo in arrayList) {
                            imageVideo as ActionHelp
                            if (imageVideo.action==3||imageVideo.action==6) {
                                imageVideoArrayList.add(imageVideo)
                                if (actionHelp.id == imageVideo.id) {
                                    position = imageVideoArrayList.size
                                }
                            }
                        }
                        val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                        intent.putExtra("list", imageVideoArrayList as Serializable)
                        intent.putExtra("id", actionHelp.id)
                        intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                        intent.putExtra("categoryId",actionHelp.categoryId)
                        intent.putExtra("posVideo", position)
                        intent.putExtra("whereFrom",whereFrom)
                        mContext!!.startActivity(intent)
                    }
                },HoyMyPreferenceManagerFs(mContext!!).fId())
            }

        }
    }

    /**
     * Grid tile for an image post, sharing the video-only layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class ImageTypeOnlyViewModel (val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            // Corner family 0 is the value of CornerFamily.ROUNDED, so this gives the same rounded
            // 10-pixel corners as the video tile.
            binding.imgMainImage.setShapeAppearanceModel(binding.imgMainImage.shapeAppearanceModel.toBuilder().setAllCorners(0, 10F).build())
            // No image load starts while the Activity is finishing.
            if (!mContext!!.isFinishing) {
                try {
                    // A null blurImage throws at the !! here and sends the row to the catch below.
                    // The catch loads the full image straight into the view with a placeholder and
                    // a 0.75 thumbnail. If data is null, the catch throws too.
                    binding.imgMainImage.setImageBitmap(
                        CommonFs.getBitmap(
                            actionHelp.blurImage!!
                        )
                    )
                    GlideApp.with(mContext).load(
                        MyImageModelFs(
                            actionHelp.data!!.replace(
                                Regex(" "),
                                "%20"
                            )
                        )
                    )
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ImageTypeOnlyBindData1(this@FromUserPostRedirectAdp_JFs, actionHelp,this@ImageTypeOnlyViewModel)).submit()
                } catch (e: Exception) {
                    GlideApp.with(mContext).load(
                        MyImageModelFs(
                            actionHelp.data!!.replace(
                                Regex(" "),
                                "%20"
                            )
                        )
                    ).placeholder(R.drawable.default_gray_image_behaviour_fs).thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                        .into(binding.imgMainImage)
                }
            }
            // Once the ad closes, ImageTypeOnlyBindData2 runs with the adapter, the item and this
            // bind's position.
            binding.imgMainImage.setOnClickListener {
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    ImageTypeOnlyBindData2(this@FromUserPostRedirectAdp_JFs,actionHelp,position),HoyMyPreferenceManagerFs(mContext!!).fId())
            }


        }

    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text posts show the post text on a background color and turn the download button into a
         * copy button.
         */
        internal fun bindData(
            actionHelp: ActionHelp,
            id: Int,
            position: Int

        ) {
            /* Tags */
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A post with no tag list gets a null adapter, which leaves the tag row empty.
            tagData(layoutManagerlang, actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it,0) }, actionHelp,binding.tags.recycleviewTags)

            // The share icon shows whether com.whatsapp is installed at the moment of binding.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(
                    getMyDrawable(
                        mContext!!,
                        R.drawable.vc_whatsapp
                    )
                )
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }
            val random = Random()
            Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)
            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as "0".
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = "" + actionHelp.share
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            // A regIdVdo of 0 shows the unliked icon whatever isLike says; otherwise isLike picks
            // the icon.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            binding.viewBottom.linearLike.setOnClickListener {
                    doLike(actionHelp, position, binding.viewBottom.imgLike,binding.viewBottom.txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener {
                    doComment(actionHelp, position)
            }

            binding.relativeContent.setOnClickListener {
                    privew(actionHelp, position)
            }
            // For text rows, the download button copies the post text to the clipboard under the
            // label "Source Text" and shows a toast, with no ad.
            binding.viewBottom.linearDownload.setOnClickListener {
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()

            }

            type = "*/*"
            typeName = "text"

            // TextTypeAdmobCloseListener receives the adapter and the item once the ad closes.
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                type = "text/plain"
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    TextTypeAdmobCloseListener(this@FromUserPostRedirectAdp_JFs,actionHelp,),HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            // The share-all button sets the same MIME type, but its close listener is
            // TextTypeAllAdmobCloseListener.
            binding.viewBottom.linearAllShare.setOnClickListener {
                type = "text/plain"
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    TextTypeAllAdmobCloseListener(this@FromUserPostRedirectAdp_JFs,actionHelp),HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // The random avatar id is used as both placeholder and error image, so a failed load
            // still shows one of img_0 to img_4.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            // The report menu anchors on the "more" icon and receives this bind's position.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk),actionHelp,binding.viewHeader.imgMore)
            }

            // The follow button is hidden, yet it keeps a listener that opens the user's posts.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }

    /**
     * Image post row: a blurred preview shows while the full image loads, with download, targeted
     * share and share-all each behind an ad.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var decide = false

        internal fun bindData(actionHelp: ActionHelp, id: Int, pos: Int) {
            val mContext = this@FromUserPostRedirectAdp_JFs.mContext as Context?
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagListAdapter = actionHelp.tagList?.let { TagListAdp_JFs(this@FromUserPostRedirectAdp_JFs.mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)
            // The share icon is chosen the same way as in the text row.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(this@FromUserPostRedirectAdp_JFs.mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(this@FromUserPostRedirectAdp_JFs.mContext!!, R.drawable.video_share))
            }
            // An empty or null caption hides the whole caption block; otherwise the read-more
            // helper fills it.
            if (actionHelp.caption.isNullOrEmpty()) {
                val view = binding.caption.captionlayout
                view.beGone()
            } else {
                val view = binding.caption.captionlayout
                view.beVisible()
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }

            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            val activity = this@FromUserPostRedirectAdp_JFs.mContext
            if (!activity!!.isFinishing) {
                // Clearing first cancels any load started into this recycled view with into(), so
                // an older image cannot arrive after the new one.
                GlideApp.with(activity).clear(binding.imgMainImage)
                try {
                    if (actionHelp.blurImage.isNullOrEmpty()) {
                        // With no blurred preview the image loads straight into the view with a
                        // gray placeholder, and dontTransform stops Glide from applying the view's
                        // scale-type transformation.
                        GlideApp.with(activity)
                            .load(MyImageModelFs(actionHelp.data!!
                                .replace(" ".toRegex(), "%20")))
                            .placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .into(binding.imgMainImage)
                    } else {
                        // Show the blurred preview until the full image has been loaded.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        GlideApp.with(activity)
                            .load(MyImageModelFs(actionHelp.data!!
                                .replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Posted to the UI thread because the listener may be called
                                    // off the main thread. The drawable is applied only if the row
                                    // still shows this item.
                                    this@FromUserPostRedirectAdp_JFs.mContext?.runOnUiThread {
                                        if (arrayList.getOrNull(adapterPosition) === actionHelp) binding.imgMainImage.setImageDrawable(resource)
                                    }
                                    // Returning true tells Glide the resource is already handled,
                                    // since the listener has posted it to the view itself.
                                    return true
                                }
                            })
                            .submit()
                    }
                } catch (e: Exception) {
                    // Reached when decoding the blurred preview or the data !! throws; a null data
                    // throws again here.
                    GlideApp.with(activity)
                        .load(MyImageModelFs(actionHelp.data!!
                            .replace(" ".toRegex(), "%20")))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform()
                        .into(binding.imgMainImage)
                }
            }
            // The counts are filled after the image request starts; the view count is always "0".
            binding.txtCatName.text = actionHelp.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            if (UtilsFs(this@FromUserPostRedirectAdp_JFs.mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // The like views are read from the binding at tap time and passed with this bind's
            // position.
            binding.viewBottom.linearLike.setOnClickListener {
                val imgLike = binding.viewBottom.imgLike
                val txtLike = binding.viewBottom.txtLike
                doLike(actionHelp, pos, imgLike, txtLike) }
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(actionHelp, pos) }

            binding.relativeContent.setOnClickListener {
                privew(actionHelp, pos)
            }

            // Local file name of the image: CommonFs.image, then the post id, then the extension
            // of data. It sets the download state below and goes to each ad close event.
            val str =
                CommonFs.image + "" + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)

            // A downloaded image shows the done icon with the button unclickable; otherwise the
            // download icon shows and the button is enabled. Both branches hide the progress view,
            // so a recycled row does not keep another post's progress.
            if (StorageUtilsFs.isFileExistInAppNameFolder(str, activity)) {

                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.isClickable = false

            } else {
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.isClickable = true
            }
            // Each action behind an interstitial ad runs only in next(), after the ad closes.
            // Download, WhatsApp and share-all each run once the interstitial call returns, through
            // the image holder's close events.
            binding.viewBottom.linearDownload.setOnClickListener {
                admobObj!!.showIntrestrialAds(this@FromUserPostRedirectAdp_JFs.mContext!!, ImageDownloadCloseEvent(this, this@FromUserPostRedirectAdp_JFs, actionHelp, pos, str), HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId())
            }

            type = "image/*"
            typeName = "image"

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                admobObj!!.showIntrestrialAds(this@FromUserPostRedirectAdp_JFs.mContext!!, ImageShareCloseEvent(this, this@FromUserPostRedirectAdp_JFs, actionHelp, pos, str), HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId())
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                admobObj!!.showIntrestrialAds(this@FromUserPostRedirectAdp_JFs.mContext!!, ImageTypeAdmobCloseListener(this, this@FromUserPostRedirectAdp_JFs, actionHelp, pos, str), HoyMyPreferenceManagerFs(this@FromUserPostRedirectAdp_JFs.mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // Same avatar handling as the text row, with the random id as placeholder and error
            // image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(activity)
                    .load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }

            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(this@FromUserPostRedirectAdp_JFs.mContext, pos, activity.getString(R.string.givefeedbk), actionHelp, binding.viewHeader.imgMore)
            }

            binding.viewHeader.follow.beGone()

            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }

        }
    }

    /**
     * Video post row with a thumbnail or blurred preview, a caption, counts, and download and
     * share actions. Tapping the content opens the full-screen player, while text, image and gif
     * rows open the generic preview.
     */
    inner class VideoTypeViewModel(  val binding: ActivityDetailVideoBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            // The tag list gets a horizontal layout manager created on each bind.
            val lmang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


            val tagListAdapter: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(lmang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)


            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }



            // Captions use the shared read-more helper, as in the image row.
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }

            binding.viewHeader.imgUser.setImageResource(id)
            // imgVideo is hidden on every bind.
            binding.imgVideo.beGone()
            binding.viewHeader.txtUserFullName.setText(actionHelp.userName)
            binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)

            // With no thumbnail, the gray default image is loaded into the view.
            if (actionHelp.videoThumb == null || actionHelp.videoThumb!!.length == 0) {

                GlideApp.with(mContext!!).load(R.drawable.default_gray_image_behaviour_fs).into(binding.imgMainImage)


            } else {


                if(actionHelp.blurImage!=null && actionHelp.blurImage!!.length!=0){
                    // Show the blurred preview right away while the full thumbnail loads
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    // Spaces in the thumbnail path are percent-encoded as %20 before loading; the
                    // non-blur branch below passes videoThumb unchanged. The result is submitted
                    // rather than loaded into the view, so the blurred bitmap set above stays on
                    // screen until the listener swaps in the thumbnail.
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb!!.replace(" ".toRegex(), "%20"))).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {

                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            mContext!!.runOnUiThread {
                                if (arrayList.getOrNull(adapterPosition) === actionHelp) binding.imgMainImage.setImageDrawable(resource)
                            }
                            return false
                        }
                    }).submit()
                }else{

                    // Without a blurred preview the thumbnail URL is used as it is, with a gray
                    // placeholder while it loads. Both listener methods return false, so Glide
                    // sets the result or the error image on the view itself.
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb)).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {

                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {


                            return false
                        }
                    }).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgMainImage)
                }








            }

            // Counts are shown the same way as in the other rows, and the view count is always
            // "0".
            binding.txtCatName.setText(actionHelp.categoryName)
            binding.viewBottom.txtViewd.setText("0")
            binding.viewBottom.txtWhatsApp.setText(actionHelp.share.toString())
            binding.viewBottom.txtLike.setText(CommonFs.numberCalculation(actionHelp.like))
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                // Comparing isLike with false works the same as !isLike, and a regIdVdo of 0 still
                // forces the unliked icon.
                if (actionHelp.isLike == false) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener(View.OnClickListener { v ->
                doLike(actionHelp, position,binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            })

            binding.viewBottom.txtComment.setText(CommonFs.numberCalculation(actionHelp.comment))
            // The content tap goes to privewVideo rather than privew.
            binding.relativeContent.setOnClickListener(View.OnClickListener { v -> privewVideo(actionHelp, position) })
            // Local file name of this video, used to tell whether it was already downloaded
            val fileName = CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)


            // Same download-state logic as the image row, keyed by CommonFs.video + id +
            // extension.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {

                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.setClickable(false)
            } else {
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.setClickable(true)
            }

            // Download is behind the ad; AdmobCloseListenerFs receives the adapter, this holder,
            // the file name and the item.
            binding.viewBottom.linearDownload.setOnClickListener(View.OnClickListener { v ->
                admobObj!!.showIntrestrialAds(mContext!!, AdmobCloseListenerFs(this@FromUserPostRedirectAdp_JFs, this@VideoTypeViewModel, fileName, actionHelp), HoyMyPreferenceManagerFs(mContext!!).fId())
            })

            // Binding a video row sets the shared MIME type; both share helpers below set it again
            // on tap, so the value matches even after other rows rebind.
            type = "video/*"
            typeName = "video"

            // Both share buttons go through a Dexter storage-permission check before their
            // listener runs.
            binding.viewBottom.linearWhatsApp.setOnClickListener(View.OnClickListener { view -> bindDataLambda6(this@FromUserPostRedirectAdp_JFs, fileName, this@VideoTypeViewModel, actionHelp, view)  })
            binding.viewBottom.linearAllShare.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda8(this@FromUserPostRedirectAdp_JFs, fileName, this@VideoTypeViewModel, actionHelp, view) })
            binding.relativeCatName.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda9(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })
            // Same avatar handling as the other rows.
            if (actionHelp.userImage == null || actionHelp.userImage!!.length == 0) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda10(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })

            // The report menu is anchored through the holder's binding rather than the view passed
            // to the lambda.
            binding.viewHeader.imgMore.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda11(this@FromUserPostRedirectAdp_JFs, position, actionHelp, this@VideoTypeViewModel, view)
            })

            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener(View.OnClickListener { view ->
                bindDataLambda12(this@FromUserPostRedirectAdp_JFs, actionHelp, view)
            })
            // Comments go through doComment, so the ad comes first.
            binding.viewBottom.linearComment.setOnClickListener(View.OnClickListener { v ->
                doComment(actionHelp, position)
            })


        }

        // Shares the video to WhatsApp once storage permission is granted
        private fun bindDataLambda6(adapter: FromUserPostRedirectAdp_JFs, fileName: String, viewModel: VideoTypeViewModel, actionHelp: ActionHelp, view: View) {
            adapter.type = "video/*"
            // onSameThread makes Dexter call the listener on the thread that ran check(), instead
            // of the main looper.
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(SharePermissionListenerFs(adapter, fileName, viewModel, actionHelp))
                .onSameThread()
                .check()
        }

        // Shares the video with any app once storage permission is granted
        private fun bindDataLambda8(adapter: FromUserPostRedirectAdp_JFs, fileName: String, viewModel: VideoTypeViewModel, actionHelp: ActionHelp, view: View) {
            adapter.type = "video/*"
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareAllPermissionListenerFs(adapter, fileName, viewModel, actionHelp))
                .onSameThread()
                .check()
        }

        private fun bindDataLambda9(adapter: FromUserPostRedirectAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.categoryRedirect(actionHelp)
        }

        private fun bindDataLambda10(adapter: FromUserPostRedirectAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.userRedirectUser(actionHelp)
        }

        // Opens the report dialog anchored to the header's "more" icon
        private fun bindDataLambda11(adapter: FromUserPostRedirectAdp_JFs, position: Int, actionHelp: ActionHelp, viewModel: VideoTypeViewModel, view: View) {
            adapter.showAlert_DialogReport(adapter.mContext, position, adapter.mContext!!.getString(R.string.givefeedbk), actionHelp, viewModel.binding.viewHeader.imgMore)
        }

        private fun bindDataLambda12(adapter: FromUserPostRedirectAdp_JFs, actionHelp: ActionHelp, view: View) {
            adapter.userRedirectUser(actionHelp)
        }
    }

    /**
     * GIF post row: the animation loads with a spinner, and download and both share buttons go
     * through a runtime storage-permission check from API 23 on.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        internal fun bindData(
                actionHelp: ActionHelp, id: Int, position: Int
        ) {
            ////////////////////////////////
            // Functional Vars
            ////////////////////////////////
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagList = actionHelp.tagList
            // A null tag list gives a null adapter and an empty tag row.
            val tagListAdapter: TagListAdp_JFs?
            if (tagList == null)
                tagListAdapter = null
            else
                tagListAdapter = TagListAdp_JFs(mContext!!, tagList, 0)
            val recycleviewTags = binding.tags.recycleviewTags
            tagData(layoutManagerlang, tagListAdapter, actionHelp, recycleviewTags)
            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.vc_whatsapp))
            else
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.video_share))
            ////////////////////////////////
            // Caption
            ////////////////////////////////
            if (actionHelp.caption.isNullOrEmpty())
                binding.caption.captionlayout.beGone()
            else {
                binding.caption.captionlayout.beVisible()
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            // Avatar loading happens before the text fields are set; a missing image falls back to
            // the random id.
            if (actionHelp.userImage.isNullOrEmpty())
                binding.viewHeader.imgUser.setImageResource(id)
            else
                GlideApp.with(mContext!!)
                        .load(MyImageModelFs(actionHelp.userImage))
                        .placeholder(id)
                        .error(id)
                        .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.viewHeader.imgUser)
            // The spinner shows on every bind and is hidden by whichever listener method runs.
            // Both return false, so Glide still updates the view itself.
            binding.progressGif.beVisible()
            binding.viewHeader.txtUserFullName.text = (actionHelp.userName)
            binding.viewHeader.textUserStatus.text = (actionHelp.userStatus)
            GlideApp.with(mContext!!).asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            binding.progressGif.beGone()
                            return false
                        }

                        override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any,
                                target: Target<GifDrawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            binding.progressGif.beGone()
                            return false
                        }
                    })
                    .load(MyImageModelFs(actionHelp.data)).into(binding.imgMainImage)
            binding.txtCatName.text = (actionHelp.categoryName)
            binding.viewBottom.txtViewd.text = ("0")
            binding.viewBottom.txtWhatsApp.text = (actionHelp.share.toString())
            binding.viewBottom.txtLike.text = (CommonFs.numberCalculation(actionHelp.like))
            // A regIdVdo of 0 forces the unliked icon; otherwise isLike decides.
            if (UtilsFs(mContext).regIdVdo == 0)
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // Likes pass this bind's position and the row's like views.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            binding.viewBottom.txtComment.text = (CommonFs.numberCalculation(actionHelp.comment))
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            // The content tap opens the generic preview through privew.
            binding.relativeContent.setOnClickListener {
                privew(actionHelp, position)
            }
            //////////////////////////////
            // data location
            ////////////////////////////////
            val fileName = (CommonFs.gif + actionHelp.id + CommonFs.getfileExtension(actionHelp.data))
            //Check the file is already shared or not
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                binding.viewBottom.videoProg.visibility = (View.GONE)
                binding.viewBottom.imgViewDownload.visibility = (View.GONE)
                binding.viewBottom.imgDone.visibility = (View.VISIBLE)
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beVisible()
                binding.viewBottom.imgDone.beGone()
                binding.viewBottom.linearDownload.isClickable = true
            }
            // Only this handler sets type before sharing. It calls sharemsg, which downloads
            // dataWatermark when the file is missing.
            binding.viewBottom.linearDownload.setOnClickListener {
                type = ("image/*")
                // Below API 23 (M), storage permission is granted at install, so sharemsg runs
                // directly; from M on, Dexter asks first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                // Sharing runs only when every requested permission is granted,
                                // and a denial does nothing here.
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            // Set on each bind; the share-all and WhatsApp handlers below do not set it, so they
            // send whatever type the field holds at tap time.
            type = ("image/*")
            typeName = ("gif")
            // Share-all goes through sharemsgALL, which downloads with index 2 when the file is
            // missing.
            binding.viewBottom.linearAllShare.setOnClickListener {
                /////////////////////
                // Share Data
                ////////////////////
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    // The same Dexter pattern as the download button, with an error listener that
                    // shows a short toast.
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            // The WhatsApp button calls sharemsg, the same call as download.
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                /////////////////////
                // Share Data
                ////////////////////
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                else {
                    // The WhatsApp handler repeats the download button's permission check and its
                    // sharemsg call.
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report!!.areAllPermissionsGranted()) {
                                        sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark, actionHelp.caption)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                }

                            }).withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
                }
            }
            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk), actionHelp, binding.viewHeader.imgMore)
            }
            // The follow button is hidden but still opens the user's posts if shown.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }
}
