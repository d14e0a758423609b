/*
 * Drives a RecyclerView over a shared list of ActionHelp posts. Each row's layout is picked from
 * the post's type and action code, and each row's buttons are wired for like, comment, preview,
 * category and user navigation, download, share and delete. Comment, preview, user navigation and
 * several download and share actions are passed as close callbacks to admobObj.showIntrestrialAds,
 * and they run only when that callback fires. Like and delete send an encrypted JSON body through
 * Retrofit and decrypt the reply before reading its status flag; a user with no login is first
 * sent to VideoLogin_JFs, and onActivityResult later replays the stored request. File shares work
 * from a file in the app folder: when it is missing, the download or bitmap-save path runs and
 * then calls the same share method again, which now finds the file. The MIME type in type, the R*
 * fields kept for the login replay, and isLoading with mposition for paging are shared by all
 * rows.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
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
import android.annotation.SuppressLint
import android.app.ProgressDialog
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
import android.os.Handler
import android.os.Parcelable
import android.widget.RelativeLayout
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadPreviewAct_JFs
import java.io.Serializable
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import kotlin.text.Regex
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import android.os.Build
import com.karumi.dexter.Dexter
import java.util.ArrayList
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Holds the activity, the caller's mutable list and a where-from code. The list is read by
 * position on every bind, reduced in place by delete and scanned in full by privewVideo, and
 * because it is the caller's own list object, those removals show in the caller's list too. Every
 * entry is cast to ActionHelp, so load placeholders must be ActionHelp too; only a type other than
 * "status" tells them apart. The iw code is copied into whereFrom in init.
 */
class FromMyUploadRedirectAdp_JFs(context: Activity, private val arrayList: MutableList<Any>,var iw:Int) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * The hosting activity. It is used to start activities for result, request permissions and run
     * progress updates on the UI thread, and it must also be an AppCompatActivity, because
     * doCommentResult casts it to reach the support fragment manager.
     */
    var mContext: Activity
    /**
     * MIME type put on every share intent. One value serves all rows: each bindData overwrites it,
     * so the last row bound wins. That is why the share click handlers set it again just before
     * sharing, so the intent carries the clicked row's type.
     */
    private var type = ""
    /**
     * Label for the kind of the last row bound ("text", "image", "video" or "gif"), written in
     * bind next to type and read through getTypeName.
     */
    private var typeName = ""
    /**
     * Cleared through setMoreDataAvailable; while it is false, binding the last row no longer
     * triggers onLoadMore.
     */
    internal var isMoreDataAvailable = true
    internal var sharedpreferences: SharedPreferences
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    private val mAPIService: ApiInterface
    /**
     * Holds the most recently enqueued request. doLikeResult and delete both reassign it, so it
     * refers to whichever of the two ran last.
     */
    internal lateinit var call: Call<String>
    internal var cd: ConnectionDetectorFs
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set when onBindViewHolder fires onLoadMore and cleared by notifyDataChanged or
     * notifyDataChangedNew, so a page request is not repeated while one is pending. If the caller
     * calls neither of them, paging stays stopped.
     */
    internal var isLoading: Boolean = false
    /**
     * Position of the row bound most recently, written on every bind; notifyDataChangedNew uses it
     * as the start of the inserted range.
     */
    internal var mposition: Int = 0
    /**
     * Optional hook whose kmaijLo runs just before a share, download or bitmap save starts; each
     * call site checks it for null first.
     */
    internal var kamaoListner: KamaoListaner? = null
    /**
     * These lateinit fields, with RactionHelp and Rposition, hold the last like or comment request
     * so onActivityResult can replay it after login. RimgLike and RtxtLike are set only in
     * doLikeResult, so a result of 99 that arrives before any like tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    lateinit var RactionHelp: ActionHelp
    /**
     * Where-from code copied from iw. categoryRedirect acts only for 0 or 2, and userRedirectUser
     * only for 0. The value is also forwarded to the comment sheet, the like counter and the
     * launched preview and video activities.
     */
    var whereFrom = 0
    var Rposition: Int = 0
    /**
     * Read-more helper built once in init from KTUtilsFs.textReadMore and reused by every caption
     * binding.
     */
    private var readMoreOption: ReadMoreOptionFs
    /**
     * Cleared, not disposed, in onDetachedFromRecyclerView, so it can still accept work if the
     * adapter is attached again.
     */
    var compositeDisposable: CompositeDisposable
    /**
     * Object whose showIntrestrialAds receives the deferred actions; the adapter acts only when
     * the HoyadmobCloseEventFs callback it passes is invoked.
     */
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()


    /**
     * View type ids returned by getItemViewType. For "status" posts the ActionHelp.action code
     * maps 1 to text, 2 to image, 3 to video, 4 to gif, 6 to video-only and 7 to image-only; a
     * post of any other type becomes TYPE_LOAD.
     */
    companion object {
        private val mypreference: String = CommonFs.PREFNAME
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_LOAD = 5
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
    }


    /**
     * Fired from onBindViewHolder when the last position is bound, and not again until
     * notifyDataChanged or notifyDataChangedNew clears isLoading.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Hook run right before a share, a download or a bitmap save starts.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }


    /**
     * mContext is assigned before readMoreOption is built from it. The API service, the connection
     * detector and the preferences all come from the constructor's context.
     */
    init {
        this.mContext = context;
        // Preferences are opened in private mode under the name from CommonFs.PREFNAME.
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
        // whereFrom starts equal to iw; both stay public and mutable, and only whereFrom is read
        // elsewhere in the adapter.
        whereFrom=iw
        var ktclass= KTUtilsFs()
        readMoreOption = ktclass.textReadMore(this.mContext)
        compositeDisposable = CompositeDisposable()
    }

    fun getType(): String {
        return type!!
    }

    fun setType(type: String) {
        this.type = type
    }

    fun getTypeName(): String {
        return typeName!!
    }

    fun setTypeName(typeName: String) {
        this.typeName = typeName
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }


    /**
     * Full refresh for a reloaded list. It also clears isLoading, so the next bind of the last row
     * can request another page.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Reports newSize rows inserted, starting at mposition, the last position bound. Example:
     * after position 19 was bound and 10 rows were appended, this notifies positions 19 to 28 and
     * clears isLoading.
     */
    fun notifyDataChangedNew(newSize: Int) {
        notifyItemRangeInserted(mposition, newSize)
        isLoading = false
    }

    /**
     * Same effect as setOnKamaoListner, but this one also accepts null to remove the hook.
     */
    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }


    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }


    /**
     * Inflates one binding per view type. TYPE_VIDEO_ONLY and TYPE_IMAGE_ONLY share the
     * VideoonlyItemUserBdFs layout but get different holders. TYPE_LOAD and the -1 returned for
     * unknown action codes both fall through to the shimmer load row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView: RecyclerView.ViewHolder
        val binding : ViewBinding
        val inflater = LayoutInflater.from(mContext)

        if (viewType == TEXT_TYPE) {
            binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
            rootView = TextTypeViewModel(binding as ActivityDetailTextBdFsBinding)
        } else if (viewType == IMAGE_TYPE) {
            binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
            rootView = ImageTypeViewModel(binding as ActivityDetailImageBdFsBinding)
        }  else if (viewType == VIDEO_TYPE) {
            binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
            rootView = VideoTypeViewModel(binding as ActivityDetailVideoBdFsBinding)
        }
        else if (viewType == GIF_TYPE) {
            binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
            rootView = GifTypeViewModel(binding as ActivityDetailGifBdFsBinding)
        } else if (viewType == TYPE_VIDEO_ONLY) {
                // The same binding class serves both tile holders; the holder class alone decides
                // whether a tap opens a video or an image.
                binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                rootView = VideoTypeOnlyViewModel(binding as VideoonlyItemUserBdFsBinding)
            }
            else if (viewType == TYPE_IMAGE_ONLY) {
                binding = VideoonlyItemUserBdFsBinding.inflate(inflater, parent, false)
                rootView = ImageTypeOnlyViewModel(binding as VideoonlyItemUserBdFsBinding)
            }
        else {
            // Catch-all branch: every view type not matched above gets a placeholder row.
            binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
            rootView = loadTypeViewHolder(binding as RowLoadListBdFsBinding)
        }
        return rootView
    }

    /**
     * Binds through the holder class that getItemViewType chose, and tags the row view with its
     * position. Load rows and unknown-action rows match no branch, so their holders are returned
     * with no bind call.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // Every list entry is cast to ActionHelp, placeholders included; any other element type
        // throws a ClassCastException here.
        val actionHelp = arrayList[pos] as ActionHelp
        // Picks one of the drawables img_0 to img_4 at random, by name, as the avatar placeholder.
        // getIdentifier returns 0 when no such drawable exists, and the id is handed to the row's
        // bindData either way.
        var imageRes = mContext.resources.getIdentifier(
            "img_" + Random().nextInt(5),
            "drawable",
            mContext.packageName
        )

        mposition = pos

        // Paging trigger. Binding position itemCount-1 while more data is available, no request is
        // pending and a listener is set fires onLoadMore once. Example: with 20 rows, binding
        // position 19 sets isLoading and calls the listener; binding 19 again before a notify call
        // does nothing.
        if (pos >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }


        // getItemViewType is asked again in each branch and reads the same entry, so each branch
        // matches the holder class created in onCreateViewHolder.
        if (getItemViewType(pos) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos


        } else if (getItemViewType(pos) == IMAGE_TYPE) {
            (holder as ImageTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == VIDEO_TYPE) {
            (holder as VideoTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == GIF_TYPE) {
            (holder as GifTypeViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        }
        else if (getItemViewType(pos) == TYPE_VIDEO_ONLY) {
            (holder as VideoTypeOnlyViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        } else if (getItemViewType(pos) == TYPE_IMAGE_ONLY) {
            (holder as ImageTypeOnlyViewModel).bindData(actionHelp, imageRes, pos)
            holder.itemView.tag = pos
        }

    }


    /**
     * Maps a row to its layout. Only posts whose type is "status" use the action code; every other
     * post is a load row. Example: type "status" with action 3 gives VIDEO_TYPE, with action 5
     * gives -1, and any other type gives TYPE_LOAD whatever the action.
     */
    override fun getItemViewType(pos: Int): Int {
        val actionHelp = arrayList[pos] as ActionHelp
        val viewType: Int
        viewType = if (actionHelp.type == "status") {
            when (actionHelp.action) {
                1 -> TEXT_TYPE
                2 -> IMAGE_TYPE
                3->VIDEO_TYPE
                4->GIF_TYPE
                6->TYPE_VIDEO_ONLY
                7->TYPE_IMAGE_ONLY
                else -> -1
            }
        } else TYPE_LOAD
        return viewType
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Drops any pending subscriptions once the adapter leaves its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.clear()
    }


    /**
     * Loads the image at urll as a bitmap through Glide and blocks on submit().get() until it
     * arrives, so it has to run off the main thread. It returns the bitmap height in pixels, or
     * 400 when the load fails or throws, because every exception is swallowed.
     */
    fun getHeight(urll: String): Int {
        var mHeight= 400
        try {
            // DiskCacheStrategy.ALL keeps both the source and the decoded bitmap on disk, so a
            // later Glide load of the same URL elsewhere in the adapter can be served from cache.
            val bitmap = GlideApp.with(mContext)
                .asBitmap()
                .load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit().get()

          mHeight= bitmap.height
        }
        catch (e:Exception){
        }

       return  mHeight

    }



    /**
     * Sets up a tag row as a fixed-size horizontal list. The adapter is null when the post has no
     * tag list, which leaves that RecyclerView with nothing to show.
     */
    private fun tagData(layoutManag: LinearLayoutManager, adapter: TagListAdp_JFs?, model: ActionHelp, rview: RecyclerView) {

        rview.setHasFixedSize(true)
        rview.layoutManager = layoutManag
        rview.adapter = adapter
    }


    /**
     * Placeholder row for the next page; bindData starts the shimmer animation on its container.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) :
            ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, pos: Int) {

            binding.shimmerViewContainer.startShimmer()
        }
    }

    /**
     * Opens comments only after the close callback fires, which then runs doCommentResult with the
     * same post and position. The last argument is the id from HoyMyPreferenceManagerFs.fId().
     */
    private fun doComment(actionHelp: ActionHelp, pos: Int) {
        admobObj!!.showIntrestrialAds(mContext, object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp,pos)
            }

        },HoyMyPreferenceManagerFs(mContext).fId())
    }


    /**
     * Returns true when PackageManager knows the package name given in uri. NameNotFoundException
     * is the only exception turned into false; any other exception propagates. Rows use the result
     * to pick the WhatsApp icon or the generic share icon.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * Goes straight through to doLikeResult; unlike comment and preview, liking is not routed
     * through the close callback.
     */
    private fun doLike(actionHelp: ActionHelp, pos: Int,imgLike: ImageView,txtLike: TextView)
    {
        doLikeResult(actionHelp,pos,imgLike, txtLike)
    }



    /**
     * Stores the post and position for replay. A user with no login (regIdVdo is 0) is sent to
     * VideoLogin_JFs with request code 98, and DataHolderFs is set to 98. A user who is logged in
     * gets BottomSheetCommentFs for the post, built from whereFrom, the position and the
     * uploader's image, name and status.
     */
    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        RactionHelp = actionHelp
        Rposition = position
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(98)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 98)
        } else {
            // This cast requires the activity to be an AppCompatActivity; any other Activity
            // throws a ClassCastException here.
            val manager = (mContext as AppCompatActivity).supportFragmentManager
            val fragmentBottom =
                BottomSheetCommentFs.newInstance(actionHelp.id, whereFrom, position, actionHelp.userImage, actionHelp.userName,actionHelp.userStatus)
            fragmentBottom.show(manager, fragmentBottom.tag)
        }
    }

    /**
     * Toggles a like on the server. The request body is the JSON {generalInfoId, regId} encrypted
     * by CryptoFs. The reply is decrypted and its status flag sets the icon: true means liked,
     * false means not liked. A user with no login is first sent to login with code 99, and the
     * views and post are stored so onActivityResult can call this method again.
     */
    private fun doLikeResult(
        actionHelp: ActionHelp,
        position: Int,
        imgLike: ImageView,
        txtLike: TextView
    ) {
        // These are stored before the login check, so the call resumed from onActivityResult gets
        // the same post, position and views.
        RactionHelp = actionHelp
        Rposition = position
        RimgLike = imgLike
        RtxtLike = txtLike
        if (UtilsFs(mContext).regIdVdo == 0) {
            DataHolderFs.setData(99)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 99)
        } else {
            // With no connection, no request is made and the generic something-wrong dialog is
            // shown instead.
            if (cd.isConnectingToInternet()) {
                var data: RequestBody? = null
                val obj = JSONObject()
                // A JSONException while filling the object is only logged, so the request still
                // goes out with whatever fields were set.
                try {
                    obj.put("generalInfoId", actionHelp.id)
                    obj.put("regId", UtilsFs(mContext!!).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // If encryption throws, data stays null and likeByUser is still called, with a
                // null body.
                try {
                    data = CryptoFs.Encrypt(obj.toString(),mContext).toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The call is enqueued, so onResponse and onFailure run later, after this method
                // has returned.
                call = mAPIService!!.likeByUser(data)
                call.enqueue(object : Callback<String> {
                    override fun onResponse(mCall: Call<String>, response: Response<String>) {
                        if (mContext != null) {
                            if (response.code() == 200) {
                                val resource = response.body()!!.toString()
                                try {
                                    var obj: JSONObject? = null
                                    try {
                                        // The decrypted text must be a JSON object. On any failure
                                        // obj stays null, and the early return leaves the icon and
                                        // the count unchanged.
                                        obj = JSONObject(CryptoFs.Decrypt(resource,mContext))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (obj == null) return
                                    if (obj!!.getBoolean("status")) {
                                        // LikeCounterFs is built only for what its constructor
                                        // does; it gets whereFrom, the row position, the new liked
                                        // state and the post id.
                                        LikeCounterFs(
                                            mContext!!,
                                            whereFrom,
                                            position,
                                            true,
                                            actionHelp.id
                                        )
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        // The count text is formatted from actionHelp.like as it
                                        // stands at this moment; this method does not change that
                                        // value itself.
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
                                        // A false status shows the not-liked icon; the count text
                                        // is refreshed the same way as in the liked branch.
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        txtLike.text =
                                            CommonFs.numberCalculation(actionHelp.like)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                // A 404 reply gets the same generic dialog as a network failure.
                                showAlert_Dialog(
                                    mContext,
                                    mContext!!.getString(R.string.something_wrong),
                                    mContext!!.getString(R.string.check_internet_try_later),
                                    false
                                )
                            } else {
                                // If the error body is not JSON, or is null, the exception is
                                // logged and no dialog appears.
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
                        // Transport failures, timeouts included, show the generic connection
                        // dialog.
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
        // Switches on resultCode: 98 replays the stored comment request, and 99 replays the stored
        // like together with its views; any other code does nothing. This is a plain method, not
        // an override, so the hosting activity has to forward its own onActivityResult here.
        when (resultCode) {
            98 -> doCommentResult(RactionHelp, Rposition)
            99 -> doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * Opens OtherCategoryAct_JFs for the post's category only when whereFrom is 0 or 2; for other
     * values it only logs. uploadedBy is always sent as 0 from here.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {
        if (whereFrom == 0 || whereFrom == 2) {


            Log.e("ssss", "sssssssss")


            val intent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            intent.putExtra("categoryId",actionHelp.categoryId)
            intent.putExtra("categoryImage",actionHelp.categoryImage)
            intent.putExtra("categoryName",actionHelp.categoryName)
            intent.putExtra("uploadedBy",0)
            intent.putExtra("whereFrom",whereFrom)

            // REORDER_TO_FRONT brings an OtherCategoryAct_JFs instance already in the task to the
            // front instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mContext!!.startActivity(intent)



        }
        else {
            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
        }
    }

    /**
     * Opens UserPostAct_JFs for the uploader after the close callback fires. The user's image and
     * name go under the category keys, with categoryId 0 and the post's uploadedBy. Only whereFrom
     * 0 navigates. If showIntrestrialAds itself throws, the catch runs the same navigation at
     * once.
     */
    fun userRedirectUser(actionHelp: ActionHelp) {

        try{
            admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {

                    if (whereFrom == 0) {


                        Log.e("ssss", "sssssssss")


                        // The user screen reuses the category extras: categoryImage and
                        // categoryName carry the user's picture and name, and categoryId 0 stands
                        // for no category.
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
            },HoyMyPreferenceManagerFs(mContext).fId());
        }
        catch (e: Exception){
            // Fallback for when starting the ad throws; it repeats the callback's logic without
            // waiting for a close event.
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
     * Text share. It calls kmaijLo first, then builds one message from the caption, the post text,
     * two promotional strings from resources and the sharing URL from UtilsFs. The intent type is
     * the shared type field, which text rows set to text/plain on click. No file is attached.
     */
    fun sharemsgT(data: String,caption: String) {
        if (kamaoListner != null) kamaoListner!!.kmaijLo()

        
        val sendIntent: Intent?
        val pm: PackageManager = mContext!!.packageManager
        sendIntent = pm.getLaunchIntentForPackage("com.whatsapp")

        // Each promotional string ends with a newline before the blank-line separators are added,
        // so the sections below end up with an extra line break between them.
        val appstatus = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val appstatus1 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"


        val referURL = UtilsFs(mContext).getsharingurl()

        // Example: an empty caption with data "Hi" gives "Hi \n\n" + first string + "\n\n" + URL +
        // "\n\n" + second string. A caption "Note" is put in front as "Note \n\n".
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
            // type is whatever the last handler set; if a later row's bind had changed it, this
            // intent would carry that row's type.
            intent.type = type
            intent.putExtra(Intent.EXTRA_TEXT, finaldata)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(intent)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = type
            intent.putExtra(Intent.EXTRA_TEXT, finaldata)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(intent)
        }
    }

    fun setOnKamaoListner(listner: KamaoListaner) {
        kamaoListner = listner
    }

    /**
     * Shares a downloaded file. FileName is the local file looked up in the app folder. fileName
     * and data1 are the name and URL handed to downLoadFileAndShare when that file is missing, in
     * mode 1, so the finished download calls this method again. With no storage permission it only
     * requests it with code 1 and returns, so the user has to tap again.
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
        val mWhatsappIntent =
            mContext!!.getPackageManager().getLaunchIntentForPackage("com.whatsapp")
        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        // Unlike the text share, this body leaves out the post data. It carries the caption, when
        // there is one, then the promotional lines and the URL.
        val shareText: String = if (caption.isEmpty()) {
            sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        }

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 is used for every storage request in the adapter, so the activity
            // cannot tell which action asked for it.
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // The launch-intent check decides only whether the intent is pinned to the WhatsApp
            // package; the file handling is the same in both branches.
            if (mWhatsappIntent != null) {
                // StorageUtilsFs.returnFile maps the name to a File in the app's folder; whether
                // it exists decides between sharing now and downloading first.
                val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
                if (fileWithinMyDir.exists()) {
                    kamaoListner?.kmaijLo()

                    // The authority is the package name plus ".provider", which has to match a
                    // FileProvider declared in the manifest, or getUriForFile throws
                    // IllegalArgumentException.
                    val contentUri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        fileWithinMyDir
                    )

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    // The file goes in EXTRA_STREAM as a content URI, with the text alongside in
                    // EXTRA_TEXT.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

                    mContext!!.startActivity(shareIntent)

                } else {
                    // Mode 1 makes the finished download call sharemsg again, which then finds the
                    // file and shares it.
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1
                    )
                }
            } else {
                val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
                // Same as the WhatsApp branch, except the intent has no package set, so any app
                // that accepts the type can receive it.
                if (fileWithinMyDir.exists()) {

                    kamaoListner?.kmaijLo()

                    val contentUri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        fileWithinMyDir
                    )

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        mContext!!.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

                    mContext!!.startActivity(shareIntent)
                } else {
                    downLoadFileAndShare(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1
                    )
                }
            }
        }
    }

    /**
     * Text share to any app. The body is built the same way as in sharemsgT, but the intent is
     * never pinned to a package and no launch intent is looked up.
     */
    fun sharemsgTALL(data: String, caption: String) {
        kamaoListner?.kmaijLo()

        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        val shareText: String = if (caption.isEmpty()) {
            data + " " + "\n\n" + sharedata + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + data + " " + "\n\n" + sharedata + "\n\n" + shareAppLink + "\n\n" + sharedata1
        }

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = type
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(R.string.app_name)
        )
        mContext!!.startActivity(shareIntent)
    }

    /**
     * File share to any app. A file already in the app folder is shared through FileProvider;
     * otherwise downLoadFileAndShare runs in mode 2, and its completion calls back into this
     * method.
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
        val sharedata =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val sharedata1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val shareAppLink = UtilsFs(mContext).getsharingurl()

        val shareText: String = if (caption.isEmpty()) {
            sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
        } else {
            caption + " " + "\n\n" + sharedata + " " + "\n\n" + shareAppLink + "\n\n" + sharedata1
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
            // The existence check comes after the permission check, so a denied permission never
            // reaches the download fallback.
            val fileWithinMyDir = StorageUtilsFs.returnFile(FileName, mContext!!)
            if (fileWithinMyDir.exists()) {
                kamaoListner?.kmaijLo()

                val contentUri = FileProvider.getUriForFile(
                    mContext!!,
                    mContext!!.packageName + ".provider",
                    fileWithinMyDir
                )

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    mContext!!.resources.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                mContext!!.startActivity(shareIntent)
            } else {
                downLoadFileAndShare(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    caption,
                    2
                )
            }
        }
    }

    /**
     * Downloads the URL in videoThumb into the app folder as FileName and drives the row's
     * progress ring, download icon and done icon. A file already present only switches the row to
     * the done state. Progress updates are posted to the UI thread, where they also refresh a
     * notification through DpNotificationFs.
     */
    @SuppressLint("SetTextI18n")
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        // Last percentage computed, written inside the UI-thread block and read back there.
        var progress1: Float? = null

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
            // Avoids downloading a file already saved: the row shows the done icon and stops
            // taking clicks.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                // kmaijLo runs only when a download actually starts, not when the file already
                // exists.
                kamaoListner?.kmaijLo()
                val destinationDir = StorageUtilsFs.getAppNameFolder(mContext!!)
                // Both download methods use the tag "downloadTest", so cancelling by that tag
                // would stop every download started here. The OkHttp client comes from
                // CommonFs.protocol().
                AndroidNetworking.download(videoThumb, destinationDir.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(ANPriority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE
                        mContext!!.runOnUiThread {
                            // The percentage is a Long integer division done before the conversion
                            // to float, so it truncates: 1023 of 2048 bytes gives 102300 / 2048 =
                            // 49, shown as "49".
                            progress1 =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(progress1!!).toString())
                            video_prog.setProgress(progress1!!)

                            // A new DpNotificationFs is built and posted on each progress callback
                            // with the current percentage.
                            val showNotification = DpNotificationFs(mContext!!, progress1!!)
                            showNotification.setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        // On completion the row switches to the done icon, and the download
                        // container is made both unclickable and disabled.
                        override fun onDownloadComplete() {
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.VISIBLE
                            img_dw.visibility = View.GONE
                            rl_down.isClickable = false
                            rl_down.isEnabled = false
                        }

                        override fun onError(error: ANError?) {

                        }
                    })
            }
        }
    }

    /**
     * Same download as downLoadFile, except it does not call kmaijLo, and on completion it passes
     * the file back to one of the two file-share methods according to wherefrom. That second call
     * finds the saved file and shares it, so a successful download leads to exactly one share.
     */
    fun downLoadFileAndShare(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        wherefrom: Int
    ) {

        var progress1: Float? = null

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
            // A file already present only marks the row done; nothing is shared from this branch,
            // even though the caller asked for a share.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                val destinationDir = StorageUtilsFs.getAppNameFolder(mContext!!)
                AndroidNetworking.download(videoThumb, destinationDir.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(ANPriority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded: Long, totalBytes: Long ->
                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE

                        mContext!!.runOnUiThread {
                            // Same truncating percentage as in downLoadFile: 512 of 2048 bytes
                            // gives 25.
                            progress1 =
                                (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText(Math.round(progress1!!).toString())
                            video_prog.setProgress(progress1!!)

                            val showNotification = DpNotificationFs(mContext!!, progress1!!)
                            showNotification.setNotification()
                        }
                    }
                    .startDownload(object : DownloadListener {
                        override fun onDownloadComplete() {
                            // 1: share through WhatsApp, otherwise share to any app
                            if (wherefrom == 1) {
                                // The done state is set before the share call, so the row already
                                // shows done when the share intent opens.
                                video_prog.visibility = View.GONE
                                img_done.visibility = View.VISIBLE
                                img_dw.visibility = View.GONE
                                rl_down.isClickable = false
                                // FileName is passed as both the lookup name and the download
                                // name, and videoThumb as the URL, so the share method checks the
                                // same file this download just wrote.
                                sharemsg(
                                    FileName,
                                    video_prog,
                                    img_dw,
                                    img_done,
                                    rl_down,
                                    FileName,
                                    videoThumb,
                                    caption
                                )
                            } else {
                                video_prog.visibility = View.GONE
                                img_done.visibility = View.VISIBLE
                                img_dw.visibility = View.GONE
                                rl_down.isClickable = false
                                sharemsgALL(
                                    FileName,
                                    video_prog,
                                    img_dw,
                                    img_done,
                                    rl_down,
                                    FileName,
                                    videoThumb,
                                    caption
                                )
                            }
                        }

                        override fun onError(error: ANError?) {

                        }
                    })
            }
        }
    }

    /**
     * Shares an image row as a snapshot. It shows ll_detail, waits 200 ms, draws relativeImage
     * into a bitmap, and shares the app-folder file when it exists. When the file is missing, the
     * bitmap goes to downLoadFileAndShareBitmap in mode 1, which saves it and calls back here.
     * ll_detail is hidden 300 ms after the call, after the snapshot has been taken.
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
        // True when WhatsApp has a launch intent; this picks which of the two delayed runnables is
        // posted.
        val isWhatsappInstalled: Boolean
        val pm = mContext!!.getPackageManager()
        val packageName = "com.whatsapp"
        val packageIntent: Intent? = pm.getLaunchIntentForPackage(packageName)
        isWhatsappInstalled = packageIntent != null
        val video_url =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val video_url1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val hyperlink = UtilsFs(
            mContext
        ).getsharingurl()

        // Example: an empty caption gives the first string + " \n\n" + URL + "\n\n" + second
        // string; a non-empty caption comes first, followed by " \n\n". The post data is not part
        // of this text.
        val shareBody =
            if (caption.length == 0) video_url + " \n\n" + hyperlink + "\n\n" + video_url1 else "$caption \n\n$video_url \n\n$hyperlink\n\n$video_url1"

        try {
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                // Returning here still runs the finally block, so a hide of ll_detail is posted
                // even though this call never showed it.
                return
            }
            // The file is resolved before the delay, so the runnable checks existence on the same
            // File object when it fires.
            val darF = StorageUtilsFs.returnFile(FileName, mContext!!)

            // ll_detail is made visible before the delayed snapshot and hidden again by the posts
            // in catch and finally.
            ll_detail.beVisible()

            if (!isWhatsappInstalled) {
                // The 200 ms delay gives the visibility change time to take effect before
                // getBitmap draws relativeImage. The hide posted in finally fires at 300 ms, after
                // this runnable.
                Handler().postDelayed(Runnable {
                    ll_detail.setDrawingCacheEnabled(true)
                    // getBitmap throws if relativeImage has zero width or height. Inside the
                    // runnable that exception is outside the surrounding try, which has already
                    // returned.
                    val bitmap = getBitmap(relativeImage)
                    ll_detail.setDrawingCacheEnabled(false)
                    // The two branches differ only in whether the intent is pinned to the WhatsApp
                    // package. In either branch a missing file goes to downLoadFileAndShareBitmap
                    // in mode 1, which comes back to this method.
                    if (darF.exists()) {
                        kamaoListner?.kmaijLo()
                        val photoURI = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.getPackageName() + ".provider", darF
                        )
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_SEND)
                        intent.setPackage("com.whatsapp")
                        intent.setType(type)
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                        mContext!!.startActivity(intent)
                    } else downLoadFileAndShareBitmap(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1,
                        bitmap,
                        rtl_play,
                        ll_detail,
                        relativeImage
                    )
                }, 200)
            } else {
                Handler().postDelayed(Runnable {
                    ll_detail.setDrawingCacheEnabled(true)
                    val bitmap = getBitmap(relativeImage)
                    ll_detail.setDrawingCacheEnabled(false)
                    if (darF.exists()) {
                        kamaoListner?.kmaijLo()
                        val photoURI = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.getPackageName() + ".provider", darF
                        )
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_SEND)
                        intent.setType(type)
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                        mContext!!.startActivity(intent)
                    } else downLoadFileAndShareBitmap(
                        video_prog,
                        imgViewDownload,
                        img_done,
                        linearDownload,
                        fileName,
                        data1,
                        caption,
                        1,
                        bitmap,
                        rtl_play,
                        ll_detail,
                        relativeImage
                    )
                }, 200)
            }
        } catch (ignored: java.lang.Exception) {
            // Both catch and finally post a hide, so after an exception beGone runs twice on
            // ll_detail, and the second call changes nothing.
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        } finally {
            // the detail overlay is only needed while the snapshot is taken
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        }
    }

    /**
     * Any-app version of sharemsgBitmap: same snapshot timing and message text, no WhatsApp
     * pinning, and mode 2 when the file has to be saved first.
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
        val video_url =
            mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val video_url1 =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val hyperlink = UtilsFs(
            mContext
        ).getsharingurl()

        val shareBody =
            if (caption.length == 0) video_url + " \n\n" + hyperlink + "\n\n" + video_url1 else "$caption \n\n$video_url \n\n$hyperlink\n\n$video_url1"

        try {
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }
            val darF = StorageUtilsFs.returnFile(FileName, mContext!!)

            ll_detail.beVisible()

            // Only one runnable is posted here, since no package choice is needed; the 200 ms
            // snapshot still comes before the 300 ms hide.
            Handler().postDelayed(Runnable {
                ll_detail.setDrawingCacheEnabled(true)
                val bitmap = getBitmap(relativeImage)
                ll_detail.setDrawingCacheEnabled(false)
                if (darF.exists()) {
                    kamaoListner?.kmaijLo()
                    val photoURI = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.getPackageName() + ".provider", darF
                    )
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.setType(type)
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI as Parcelable)
                    mContext!!.startActivity(intent)
                } else downLoadFileAndShareBitmap(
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
            }, 200)
        } catch (ignored: java.lang.Exception) {
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        } finally {
            // the detail overlay is only needed while the snapshot is taken
            Handler().postDelayed(Runnable { ll_detail.beGone() }, 300)
        }
    }

    private fun hideDetailLayout(llDetail: RelativeLayout) {
        llDetail.beGone()
    }

    /**
     * Saves the snapshot bitmap as fileName in the app folder, marks the row done, then calls
     * sharemsgBitmap for position 1 or sharemsgALLBitmap for 2, which now find the file. A file
     * that already exists only marks the row done and shares nothing. Here position is the share
     * mode, not a list index; any other value saves without sharing.
     */
    fun downLoadFileAndShareBitmap(
        videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String,
        videoThumb: String, caption: String, position: Int, bitmap: Bitmap?,
        rtlPlay: RelativeLayout, llDetail: RelativeLayout, relativeImage: RelativeLayout
    ) {
        var permissionCheck = ActivityCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            // This check uses fileName, and the share methods look up their first argument;
            // callers pass the same name in both places.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                videoProg.setVisibility(View.GONE)
                imgDone.setVisibility(View.VISIBLE)
                imgDw.setVisibility(View.GONE)
                rlDown.isClickable = false
            } else {
                try {
                    try {
                        // A null bitmap skips the save, so the file is still missing when the
                        // share method runs next.
                        if (bitmap != null)
                            StorageUtilsFs.saveImage(mContext!!, fileName, bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The done state is set in finally, so the row shows done even when
                        // saveImage threw.
                        videoProg.setVisibility(View.GONE)
                        imgDone.setVisibility(View.VISIBLE)
                        imgDw.setVisibility(View.GONE)
                        rlDown.isClickable = false
                    }
                    // Any exception from the share call is swallowed by the outer catch, with
                    // nothing logged.
                    if (position == 1) {
                        sharemsgBitmap(
                            fileName,
                            videoProg,
                            imgDw,
                            imgDone,
                            rlDown,
                            fileName,
                            videoThumb,
                            caption,
                            rtlPlay,
                            llDetail,
                            relativeImage
                        )
                    } else if (position == 2) {
                        sharemsgALLBitmap(
                            fileName,
                            videoProg,
                            imgDw,
                            imgDone,
                            rlDown,
                            fileName,
                            videoThumb,
                            caption,
                            rtlPlay,
                            llDetail,
                            relativeImage
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Download-button path for image rows: writes the given bitmap to the app folder as fileName
     * unless that name already exists, shows the progress ring before saveImage, and always ends
     * in the done state.
     */
    fun saveBitmap(
        videoProg: CircleProgressBarFs, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String,
        videoThumb: String, relativeImage: RelativeLayout, bitmap: Bitmap
    ) {
        var permissionCheck = ActivityCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
        } else {
            // An existing file is not overwritten; the row only switches to done.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                videoProg.setVisibility(View.GONE)
                imgDone.setVisibility(View.VISIBLE)
                imgDw.setVisibility(View.GONE)
                rlDown.isClickable = false
            } else {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                // The ring is shown before the save and hidden in finally within the same call.
                imgDw.setVisibility(View.GONE)
                videoProg.setVisibility(View.VISIBLE)
                imgDone.setVisibility(View.GONE)
                try {
                    // A failing save is only logged; the finally block still marks the row done.
                    StorageUtilsFs.saveImage(mContext!!, fileName, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    videoProg.setVisibility(View.GONE)
                    imgDone.setVisibility(View.VISIBLE)
                    imgDw.setVisibility(View.GONE)
                    rlDown.isClickable = false

                }
            }
        }
    }

    /**
     * Renders v into a new ARGB_8888 bitmap the size of the view: its background first, or white
     * when it has none, then the view itself. The view must be laid out, since Bitmap.createBitmap
     * throws when the width or height is 0. Example: a 1080 x 1350 view gives a 1080 x 1350
     * bitmap.
     */
    fun getBitmap(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val d = v.background
        // Painting white when there is no background keeps transparent areas from turning black or
        // clear in the saved image.
        if (d != null) d.draw(c) else c.drawColor(Color.WHITE)
        v.draw(c)
        return b
    }

    /**
     * Opens MyUploadPreviewAct_JFs after the close callback fires, copying the post's fields, its
     * position and whereFrom into the extras; actionType carries the post's own action code.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val intent = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("actionType", actionHelp.action)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    // The user status goes under the key "UserStatus", with a capital U, unlike
                    // the other keys here.
                    intent.putExtra("UserStatus", actionHelp.userStatus)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    // position is the value captured when the row was bound, so the preview refers
                    // to the row's place in this adapter's list.
                    intent.putExtra("position", position)
                    intent.putExtra("caption", actionHelp.caption)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )


    }

    /**
     * Same extras as privew except actionType.
     */
    fun privewOnly(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val intent = Intent(mContext, MyUploadPreviewAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    // Fixed at 2, the code getItemViewType maps to IMAGE_TYPE, whatever the post's
                    // own action code is.
                    intent.putExtra("actionType", 2)
                    intent.putExtra("languageId", actionHelp.languageId)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryName", actionHelp.categoryName)
                    intent.putExtra("userName", actionHelp.userName)
                    intent.putExtra("UserStatus", actionHelp.userStatus)
                    intent.putExtra("userImage", actionHelp.userImage)
                    intent.putExtra("data", actionHelp.data)
                    intent.putExtra("thumb", actionHelp.videoThumb)
                    intent.putExtra("like", actionHelp.like)
                    intent.putExtra("comment", actionHelp.comment)
                    intent.putExtra("share", actionHelp.share)
                    intent.putExtra("status", actionHelp.status)
                    intent.putExtra("isLike", actionHelp.isLike)
                    intent.putExtra("position", position)
                    intent.putExtra("caption", actionHelp.caption)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )


    }

    /**
     * Opens FullVideoAct_JFs with a list of only the video posts (action 3 or 6), in list order,
     * and with posVideo set to the tapped post's 1-based rank among them. Example: with rows
     * [video id 5, text, video id 9], tapping id 9 builds [5, 9] and posVideo is 2. A post not
     * found in that list leaves posVideo at 0.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            mContext!!,
            object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    var pos = 0
                    // A fresh list is built on every tap, so the player gets a snapshot of the
                    // adapter's current videos.
                    val arrayListTemp: MutableList<ActionHelp> = ArrayList()
                    arrayListTemp.clear()
                    try {
                        var posTem = 0
                        val listSize = arrayList.size
                        if (listSize > 0) {
                            // Entries with any other action, load rows included, are skipped; an
                            // entry that is not an ActionHelp throws on the cast.
                            for (i in 0 until listSize) {
                                val helpingObj = arrayList[i] as ActionHelp
                                if (helpingObj.action == 3) {
                                    arrayListTemp.add(helpingObj)
                                    posTem += 1
                                    if (actionHelp.id == helpingObj.id) {
                                        // posTem is incremented before the comparison, which is
                                        // what makes the rank 1-based.
                                        pos = posTem
                                    }
                                } else if (helpingObj.action == 6) {
                                    arrayListTemp.add(helpingObj)
                                    posTem += 1
                                    if (actionHelp.id == helpingObj.id) {
                                        pos = posTem
                                    }
                                }
                            }
                        }
                    } catch (exception: Throwable) {
                        // If the scan throws, the activity is still started with the videos
                        // collected so far, and then the Throwable is rethrown out of the close
                        // callback.
                        Log.e("position--->", "$pos")
                        val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                        intent.putExtra("list", arrayListTemp as Serializable)
                        intent.putExtra("id", actionHelp.id)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("categoryId", actionHelp.categoryId)
                        intent.putExtra("posVideo", pos)
                        intent.putExtra("whereFrom", whereFrom)
                        mContext!!.startActivity(intent)
                        throw exception
                    }
                    Log.e("position--->", "" + pos)
                    val intent = Intent(mContext, FullVideoAct_JFs::class.java)
                    // The list is passed as Serializable, so ActionHelp has to be serializable for
                    // the extra to be written.
                    intent.putExtra("list", arrayListTemp as Serializable)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("posVideo", pos)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            HoyMyPreferenceManagerFs(mContext).fId()
        )


    }

    /**
     * Applies a like change locally: sets isLike, moves the count by one and rebinds that row.
     * Example: like 10 with isLiked true becomes 11, and with false becomes 9. Repeating the same
     * call moves the count again, since the current isLike is not checked.
     */
    fun setLike(position: Int, isLiked: Boolean) {

        val helpingObj = arrayList[position] as ActionHelp
        helpingObj.isLike = isLiked
        if (isLiked) {
            helpingObj.like = helpingObj.like + 1
        } else {
            helpingObj.like = helpingObj.like - 1
        }
        // notifyItemChanged rebinds only this position, which refreshes the icon and count from
        // the updated object.
        notifyItemChanged(position)
    }

    /**
     * Shows CommonDialogFs with the title and message and an AlertDialogListener attached. The
     * window background is made transparent, so only the dialog's own layout is visible, and
     * touches outside do not close it.
     */
    fun showAlert_Dialog(
        context: Context?, title: String, message: String,
        status: Boolean?
    ) {
        val dialogBuilder: CommonDialogFs
        // context must not be null; the !! throws a NullPointerException before any dialog is
        // built.
        dialogBuilder = CommonDialogFs(context!!, title, message, null, null, true)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val alertButtonListener = AlertDialogListener(dialogBuilder)
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.show()
    }

    /**
     * Dialog with cancel and download-and-share labels. DownloadShareDialogListener receives this
     * adapter and the row's download views, file name, data and caption, so its buttons can act on
     * that row.
     */
    fun dialogDownloadShare(
        context: Context?, title: String, message: String,
        status: Boolean?,
        videoProg: CircleProgressBarFs,
        imgViewDownload: ImageView,
        imgDone: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data: String,
        caption: String
    ) {
        val buttonText = context!!.getString(R.string.cancel)
        val buttonText1 = context.getString(R.string.download_share)
        val dialogBuilder = CommonDialogFs(
            context, title, message, buttonText, buttonText1, false
            , false, true
        )
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        val alertButtonListener = DownloadShareDialogListener(
            dialogBuilder,
            this,
            videoProg,
            imgViewDownload,
            imgDone,
            linearDownload,
            fileName,
            data,
            caption
        )
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialogBuilder.show()
    }

    /**
     * Delete confirmation. AlertDeleteDialogListener receives this adapter, the post and its
     * position from bind time.
     */
    fun showAlert_DialogDelete(
        context: Context?,
        title: String,
        message: String, actionHelp: ActionHelp, position: Int
    ) {
        val buttonText = context!!.getString(R.string.cancel)
        // The delete label is read from mContext, while the cancel label comes from the context
        // argument.
        val buttonText1 = mContext!!.getString(R.string.delete)
        val dialogBuilder = CommonDialogFs(
            context, title, message, buttonText, buttonText1
        )
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setCanceledOnTouchOutside(false)
        val alertButtonListener =
            AlertDeleteDialogListener(dialogBuilder, this, actionHelp, position)
        dialogBuilder.setListener(alertButtonListener)
        dialogBuilder.getWindow()!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialogBuilder.show()
    }

    /**
     * Deletes a post on the server, then removes it from the list. It shows a blocking progress
     * dialog and sends the encrypted {generalInfoId, regId} body to deletePost. When the decrypted
     * status is true, the item at position is removed and the rows are refreshed. A false status
     * shows the server's message, and HTTP and network errors show the generic connection text.
     */
    internal fun delete(actionHelp: ActionHelp, position: Int) {
        var progressDialog: ProgressDialog? = null
        // progressDialog is null at this point on every call, so a new dialog is built each time;
        // it cannot be dismissed by back presses or outside touches.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mContext)
            progressDialog!!.setMessage(mContext!!.getString(R.string.loading))
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
        progressDialog!!.show()
        // With no connection, the dialog is dismissed right after it was shown and the generic
        // message appears.
        if (cd.isConnectingToInternet()) {
            val `object` = JSONObject()
            try {
                `object`.put("generalInfoId", actionHelp.id)
                `object`.put("regId", UtilsFs(mContext!!).regIdVdo)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // body stays null if encryption threw; deletePost is called anyway.
                body = CryptoFs.Encrypt(`object`.toString(), mContext)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService.deletePost(body)
            call.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    if (mContext != null) {
                        if (response.code() == 200) {
                            val hoy = response.body()!!
                            val book = hoy
                                .toString()

                            var joRoot: JSONObject? = null
                            try {
                                var binaryDataLoginbg = CryptoFs.Decrypt(
                                    book,
                                    mContext
                                )
                                joRoot = JSONObject(binaryDataLoginbg)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // joRoot stays null when decryption or parsing failed; the dialog
                                // is then dismissed and nothing else is done.
                                if (joRoot == null) {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    return
                                }
                                // A true status is the only path that changes the list.
                                if (joRoot!!.getBoolean("status")) {


                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                                    // position is the value captured when the row was bound.
                                    // notifyItemRemoved animates the removal, and
                                    // notifyDataSetChanged then rebinds every row, so click
                                    // handlers that captured positions pick up the shifted values.
                                    // Example: deleting position 2 of 5 leaves 4 rows, and the row
                                    // that was at 3 is rebound as 2.
                                    arrayList!!.removeAt(position)
                                    notifyItemRemoved(position)
                                    notifyDataSetChanged()
                                    // When the list becomes empty,
                                    // MyUploadAct_JFs.lastItemRemovedRefresh is called statically.
                                    if (arrayList!!.isEmpty())
                                        MyUploadAct_JFs.lastItemRemovedRefresh()


                                }
                                else {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // With a false status the server's own message is shown;
                                    // getString throws JSONException if the message field is
                                    // missing, and that is only logged.
                                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),joRoot.getString("message"),false)
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        } else if (response.code() == 404) {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                        } else {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                            try {
                                // The error body is parsed only to confirm it is JSON. If it is
                                // not, or is null, the exception is logged and no alert appears,
                                // though the progress dialog has already been dismissed.
                                val jObjError = JSONObject(response.errorBody()!!.string())


                                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    // Network failure: the dialog is dismissed and the generic connection message
                    // is shown.
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()

                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
                }
            })
        } else {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()

           showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong),mContext!!.getString(R.string.check_internet_try_later),false)
        }
    }

    /**
     * Tile for video-only posts: a rounded thumbnail that shows a placeholder first while Glide
     * fetches the real thumbnail, and that opens the post after the close callback fires.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up by id from itemView; it is the same view as binding.imgMainImage, which
         * bindData uses.
         */
        internal var imgMainImage = itemView.findViewById<View>(R.id.imgMainImage) as ShapeableImageView
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            // Rounds all corners with a 10-pixel radius on each bind. The shape model is rebuilt
            // from the current one, so repeated binds give the same result.
            binding.imgMainImage.shapeAppearanceModel = binding.imgMainImage.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED,10f).build()

            // A null or empty videoThumb shows the vertical placeholder and starts no network
            // load.
            if (actionHelp.videoThumb == null || actionHelp.videoThumb!!.length == 0) {
                GlideApp.with(mContext!!).load(R.drawable.placeholder_vertical_fs).into(binding.imgMainImage)
            } else {
                // The blurred preview, when there is one, is shown at once while the full
                // thumbnail loads; otherwise the gray default is shown.
                if (!actionHelp.blurImage.isNullOrEmpty()) {
                    binding.imgMainImage.setImageBitmap(
                        CommonFs.getBitmap(actionHelp.blurImage!!)
                    )
                } else {
                    binding.imgMainImage.setImageResource(R.drawable.default_gray_image_behaviour_fs)
                }
                // Spaces in the URL become %20 before loading: "a b.jpg" becomes "a%20b.jpg".
                // submit() loads into no view, so the image reaches imgMainImage only through
                // VideoTypeOnlyGlideListener, which receives the adapter, the post and this
                // holder.
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.videoThumb!!.replace(Regex(" "), "%20")))
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(VideoTypeOnlyGlideListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, this))
                    .submit()
            }

            binding.imgMainImage.setOnClickListener {

                // VideoTypeOnlyCloseListener carries the post and its position from bind time to
                // the close callback.
                admobObj!!.showIntrestrialAds(
                    mContext!!,
                    VideoTypeOnlyCloseListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, position),
                    HoyMyPreferenceManagerFs(mContext!!).fId()
                )
            }
        }
    }

    /**
     * Tile for image-only posts, using the same layout as the video-only tile. The blurred preview
     * is shown at once while the full image loads through ImageTypeOnlyGlideListener, and a tap
     * goes through the close callback.
     */
    inner class ImageTypeOnlyViewModel(val binding: VideoonlyItemUserBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            binding.imgMainImage.shapeAppearanceModel = binding.imgMainImage.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 10f)
                .build()
            // Nothing is loaded while the activity is finishing; only the click handler is set.
            if (!mContext!!.isFinishing) {
                try {
                    // blurImage!! and data!! throw when they are null. The catch then loads data
                    // straight into the view, with a gray placeholder and a thumbnail at 0.75
                    // size; that is the path taken when the post has no blurred preview.
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).listener(
                            ImageTypeOnlyGlideListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, this)
                        ).submit()
                } catch (e: Exception) {
                    GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs).thumbnail(0.75f).error(R.drawable.default_gray_image_behaviour_fs).priority(
                            Priority.IMMEDIATE
                        ).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                }
            }

            // ImageTypeOnlyCloseListener carries the post and its position from bind time to the
            // close callback.
            binding.imgMainImage.setOnClickListener {
                admobObj!!.showIntrestrialAds(mContext!!, ImageTypeOnlyCloseListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, position), HoyMyPreferenceManagerFs(mContext!!).fId())
            }
        }
    }

    /**
     * Text post row: tag list, header with avatar and name, the text on a background from
     * KTUtilsFs.color, like and comment counts, copy-to-clipboard in the download slot, and share,
     * category, user and delete actions.
     */
    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // With no tag list the adapter is null and the tag row stays empty.
            val tagListAdapter: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // The WhatsApp icon is shown only when that package is installed.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }

            val random = Random()
            val color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
            // The random avatar is set first and replaced further down when the post has a user
            // image.
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)

            // A new background color is applied on every bind, so a recycled holder does not keep
            // the previous post's color.
            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())

            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName

            // The view count is always shown as 0 in this row.
            binding.viewBottom.txtViewd.text = "0".toString()
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            // Users with no login (regIdVdo is 0) always see the not-liked icon, whatever isLike
            // holds.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            // Passes this row's like icon and count, so the server reply can update them directly.
            binding.viewBottom.linearLike.setOnClickListener {
                val imgLike = binding.viewBottom.imgLike
                val txtLike = binding.viewBottom.txtLike
                doLike(actionHelp, position, imgLike, txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            // Comment and content taps both go through the close callback, in doComment and
            // privew.
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            // In text rows the download slot copies the post text to the clipboard under the label
            // "Source Text" and shows a toast; no file is saved.
            binding.viewBottom.linearDownload.setOnClickListener {
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }

            // Sets the shared type and typeName at bind time. The share clicks set type to
            // text/plain again, because binding another row may have changed it in the meantime.
            setType("*/*")
            setTypeName("text")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                // TextTypeShareCloseListener and TextTypeShareAllCloseListener receive the adapter
                // and the post, and the share runs only when the close callback fires.
                setType("text/plain")
                admobObj!!.showIntrestrialAds(mContext!!, TextTypeShareCloseListener(this@FromMyUploadRedirectAdp_JFs, actionHelp), HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                setType("text/plain")
                admobObj!!.showIntrestrialAds(mContext!!, TextTypeShareAllCloseListener(this@FromMyUploadRedirectAdp_JFs, actionHelp), HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // The random avatar id is the placeholder and the error image, so a user image that
            // fails to load falls back to it.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            //Delete

            binding.viewHeader.imgMore.setImageDrawable(getMyDrawable(mContext!!, R.drawable.ic_delete_forever))
            // On text rows the more icon shows a delete icon and opens the generic delete
            // confirmation for this post and its position from bind time.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, position)
            }

            // The follow button is hidden, but it keeps a listener that opens the user's posts.
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }

    /**
     * Image post row. The image loads with its blurred preview first when there is one. Download
     * saves a snapshot of relativeImage instead of fetching the file. The share buttons ask Dexter
     * for storage permission and hand the rest to the permission listeners.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * When true, the download button opens the preview instead of saving.
         */
        var decide = false
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val layoutManagerlang = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagListAdapter = actionHelp.tagList?.let { TagListAdp_JFs(mContext!!, it, 0) }
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)
            if (appInstalledOrNot("com.whatsapp")) binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.vc_whatsapp)) else binding.viewBottom.imgWhatsApp.setImageDrawable(mContext!!.getMyDrawable(R.drawable.video_share))
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.setVisibility(View.GONE)
            } else {
                binding.caption.captionlayout.setVisibility(View.VISIBLE)
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.setText(actionHelp.userName)
            binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)
            // Cancels any load still pending on this recycled view, so an earlier post's image
            // cannot land in this row.
            GlideApp.with(mContext!!).clear(binding.imgMainImage)
            if (!mContext!!.isFinishing) {
                try {
                    // Without a blurred preview, Glide loads straight into the view,
                    // untransformed. With one, the preview is set at once and the full image
                    // arrives through ImageTypeGlideListener, because submit() targets no view.
                    if (actionHelp.blurImage.isNullOrEmpty()) {
                        GlideApp.with(mContext!!)
                            .load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform().into(binding.imgMainImage)
                    } else {
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        GlideApp.with(mContext!!).load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(ImageTypeGlideListener(this@FromMyUploadRedirectAdp_JFs,actionHelp,this))
                            .submit()
                    }
                } catch (e: Exception) {
                    // Any exception in either path, such as a bad blurImage string, falls back to
                    // a direct load with a thumbnail at 0.75 size.
                    GlideApp.with(mContext!!)
                        .load(MyImageModelFs(actionHelp.data.replace(" ", "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform().into(binding.imgMainImage)
                }
            }
            binding.txtCatName.setText(actionHelp.categoryName)
            binding.viewBottom.txtViewd.setText("0")
            binding.viewBottom.txtWhatsApp.setText(actionHelp.share.toString())
            binding.viewBottom.txtLike.setText(CommonFs.numberCalculation(actionHelp.like))
            // Users with no login always see the not-liked icon, as in the other rows.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                }
            }
            binding.viewBottom.linearLike.setOnClickListener { view: View? ->
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.setText(CommonFs.numberCalculation(actionHelp.comment))
            binding.viewBottom.linearComment.setOnClickListener { view: View? ->
                doComment(
                    actionHelp,
                    position
                )
            }
            binding.relativeContent.setOnClickListener { view: View? ->
                privew(
                    actionHelp,
                    position
                )
            }
            // Local name built from CommonFs.image, the post id and the extension of the data URL.
            // The existence check, the save and both share listeners all use this same name.
            val fileName = CommonFs.image + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            //check file is exist or not in device
            if (StorageUtilsFs.isFileExistInAppNameFolder(
                    fileName,
                    mContext!!
                )
            ) {
                // With the file already saved, the row shows the done icon and the download slot
                // takes no clicks, although its listener stays set.
                binding.viewBottom.videoProg.beGone()
                binding.viewBottom.imgViewDownload.beGone()
                binding.viewBottom.imgDone.beVisible()
                binding.viewBottom.linearDownload.setClickable(false)
            } else {
                binding.viewBottom.videoProg.setVisibility(View.GONE)
                binding.viewBottom.imgViewDownload.setVisibility(View.VISIBLE)
                binding.viewBottom.imgDone.setVisibility(View.GONE)
                binding.viewBottom.linearDownload.setClickable(true)
            }
            // The download button saves a snapshot: ll_detail is shown, and relativeImage is drawn
            // and saved after a delay. Before API 23, storage permission is granted at install, so
            // saving runs directly; from 23 on, Dexter checks the permission and hands over to
            // ImageTypePermissionListener.
            binding.viewBottom.linearDownload.setOnClickListener { view: View? ->
                if (decide) {
                    privew(actionHelp, position)
                } else {
                    binding.llDetail.beVisible()
                    if (Build.VERSION.SDK_INT < 23) {
                        // The 200 ms delay lets ll_detail become visible before getBitmap draws
                        // relativeImage; ll_detail is hidden again in the same runnable, right
                        // after the save.
                        Handler().postDelayed({
                            run {
                                binding.llDetail.setDrawingCacheEnabled(true)
                                saveBitmap(
                                    binding.viewBottom.videoProg,
                                    binding.viewBottom.imgViewDownload,
                                    binding.viewBottom.imgDone,
                                    binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    binding.relativeImage,
                                    getBitmap(binding.relativeImage)!!
                                )
                                binding.llDetail.setDrawingCacheEnabled(false)
                                binding.llDetail.beGone()
                            }
                        }, 200)
                    } else {
                        // Dexter reports its own errors through the error listener, shown here as
                        // a short toast; onSameThread delivers the callbacks on the calling
                        // thread.
                        Dexter.withActivity(mContext)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(ImageTypePermissionListener(this, this@FromMyUploadRedirectAdp_JFs, fileName, actionHelp))
                            .withErrorListener { error ->
                                Toast.makeText(
                                    mContext,
                                    "Some Error! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            .onSameThread()
                            .check()
                    }
                }
            }
            setType("image/*")
            setTypeName("image")
            binding.viewBottom.linearWhatsApp.setOnClickListener { view: View? ->
                onWhatsAppClick(this,this@FromMyUploadRedirectAdp_JFs,actionHelp,position,fileName,view)
            }
            binding.viewBottom.linearAllShare.setOnClickListener { view: View? ->
                onAllShareClick(this,this@FromMyUploadRedirectAdp_JFs,actionHelp,position,fileName,view)
            }
            binding.relativeCatName.setOnClickListener { view: View? ->
                onCatNameClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext!!)
                    .load(MyImageModelFs(actionHelp.userImage)).placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.userLayout.setOnClickListener { view: View? ->
                onUserLayoutClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
            binding.viewHeader.imgMore.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            binding.viewHeader.imgMore.setOnClickListener { view: View? ->
                onMoreClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,position,view)
            }
            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener { view: View? ->
                onFollowClick(this@FromMyUploadRedirectAdp_JFs,actionHelp,view)
            }
        }

        // Shares the image to WhatsApp once storage permission is granted
        private fun onWhatsAppClick(viewModel: ImageTypeViewModel, adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, position: Int, fileName: String, view: View?) {
            adapter.setType("image/*")
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ImageTypeSharePermissionListener(adapter, fileName, viewModel, actionHelp))
                .onSameThread()
                .check()
        }

        // Shares the image with any app once storage permission is granted
        private fun onAllShareClick(viewModel: ImageTypeViewModel, adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, position: Int, fileName: String, view: View?) {
            adapter.setType("image/*")
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ImageTypeShareAllPermissionListener(adapter, fileName, viewModel, actionHelp))
                .onSameThread()
                .check()
        }

        private fun onCatNameClick(adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, view: View?) {
            adapter.categoryRedirect(actionHelp)
        }

        private fun onUserLayoutClick(adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, view: View?) {
            adapter.userRedirectUser(actionHelp)
        }

        // The "more" icon is the delete icon on the user's own uploads
        private fun onMoreClick(adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, position: Int, view: View?) {
            // Uses the delete-video title and description strings, while the text and GIF rows use
            // the generic delete strings.
            adapter.showAlert_DialogDelete(adapter.mContext, adapter.mContext!!.getString(R.string.txt_dlt_video), adapter.mContext!!.getString(R.string.txt_dlt_video_desc), actionHelp, position)
        }

        private fun onFollowClick(adapter: FromMyUploadRedirectAdp_JFs, actionHelp: ActionHelp, view: View?) {
            adapter.userRedirectUser(actionHelp)
        }

    }

    /**
     * Video post row: thumbnail with blurred preview, like and comment, a full-screen player over
     * the adapter's video list, a watermarked download with progress, shares through the close
     * callback, and a delete menu.
     */
    inner class VideoTypeViewModel(val binding: ActivityDetailVideoBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(actionHelp: ActionHelp, showImageDefault: Int, position: Int) {

            val layoutManagerlang =
                LinearLayoutManager(mContext,
                    RecyclerView.HORIZONTAL, false)
            // With no tag list the adapter is null and the tag row stays empty.
            val tagListAdapter = if (actionHelp.tagList == null) null else TagListAdp_JFs(mContext,
                actionHelp.tagList!!, 0)
            tagData(layoutManagerlang, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.vc_whatsapp))
            }
            else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.video_share))

            }

            val caption = actionHelp.caption
            if (caption.isNullOrEmpty()) {
                binding.caption.captionlayout.visibility=View.GONE
            } else {
                binding.caption.captionlayout.visibility=View.VISIBLE
                // The caption is passed with !!, but the isNullOrEmpty check above already
                // excludes null.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, caption!!)
            }

            binding.viewHeader.imgUser.setImageResource(showImageDefault)
            // imgVideo is hidden on every bind.
            binding.imgVideo.visibility = View.GONE
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus

            // Three thumbnail paths. With a blurred preview, the preview is shown and submit()
            // runs with VideoTypeGlideListener. Without one, the thumbnail loads directly into the
            // view with VideoTypeGlideFailListener. Without a thumbnail, the gray default is
            // loaded. Only the first path replaces spaces with %20.
            if (!actionHelp.videoThumb.isNullOrEmpty()) {
                if (!actionHelp.blurImage.isNullOrEmpty()) {
                    binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                    GlideApp.with(mContext)
                        .load(MyImageModelFs(
                            actionHelp.videoThumb!!
                                .replace(" ".toRegex(), "%20"))
                        )
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(bindDataImageListener1(actionHelp))
                        .submit()
                }
                else {
                    GlideApp.with(mContext)
                        .load(MyImageModelFs(actionHelp.videoThumb!!))
                        .placeholder(R.drawable.default_gray_image_behaviour_fs)
                        .error(R.drawable.default_gray_image_behaviour_fs)
                        .listener(bindDataImageListener2(actionHelp))
                        .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgMainImage)
                }
            }
            else {
                GlideApp
                    .with(mContext)
                    .load(R.drawable.default_gray_image_behaviour_fs)
                    .into(binding.imgMainImage)
            }

            binding.txtCatName.text = actionHelp.categoryName
            binding.viewBottom.txtViewd.text = "0"

            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            // Users with no login always see the not-liked icon.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            }
            else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                }
                else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)

            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            // Tapping the content opens the full-screen video list instead of the single-post
            // preview used by the other rows.
            binding.relativeContent.setOnClickListener { privewVideo(actionHelp, position) }


            // Local file name built from CommonFs.video, the post id and the extension taken from
            // data, while the file itself is fetched from dataWatermark. The existence check, the
            // download and both share handlers use this name.
            val filename =
                CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            //it will check file in our app folder if not exist then show linearDownload
            if (StorageUtilsFs.isFileExistInAppNameFolder(filename, mContext)) {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable=false
            }
            else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable=true
            }

            // Below Android 6, the download starts directly. From 6 on, Dexter checks the storage
            // permission and VideoTypePermissionListener continues.
            binding.viewBottom.linearDownload.setOnClickListener {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    run {
                        // The download URL is dataWatermark, not data.
                        downLoadFile(
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                            filename,
                            actionHelp.dataWatermark
                        )
                    }
                }
                else {
                    // Errors from Dexter itself show a short toast; denial is left to
                    // VideoTypePermissionListener.
                    Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                            bindDataPermissionListener(filename, actionHelp)).withErrorListener {
                        Toast.makeText(mContext,
                            "Some Error! ", Toast.LENGTH_SHORT
                        ).show()
                    }
                        .onSameThread()
                        .check()
                }
            }

            setType("video/*")
            setTypeName("video")

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                // VideoTypeCloseListener receives the adapter, the file name, this holder and the
                // post.
                setType("video/*")
                val closeEvent = bindDataAdsCloseEvent7(filename, actionHelp)
                admobObj!!.showIntrestrialAds(
                    mContext,
                    closeEvent,
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }

            binding.viewBottom.linearAllShare.setOnClickListener {
                // AdmobCloseEventHandler receives the same four values as the WhatsApp listener.
                setType("video/*")
                val closeEvent = bindDataAdsCloseEvent8(filename, actionHelp)
                admobObj!!.showIntrestrialAds(
                    mContext,
                    closeEvent,
                    HoyMyPreferenceManagerFs(mContext).fId()
                )
            }

            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            // A null or empty user image keeps the random avatar; otherwise Glide uses it as the
            // placeholder and error image.
            if (actionHelp.userImage == null || actionHelp.userImage!!.isEmpty()) {
                binding.viewHeader.imgUser.setImageResource(showImageDefault)
            } else {
                GlideApp.with(mContext)
                    .load(MyImageModelFs(actionHelp.userImage!!))
                    .placeholder(showImageDefault)
                    .error(showImageDefault)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }
            binding.viewHeader.imgMore.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_delete_forever))
            // Deleting goes through two dialogs, a one-item AlertDialog list and then a
            // MaterialDialog with yes and no, before the deletion waits for the close callback.
            binding.viewHeader.imgMore.setOnClickListener(View.OnClickListener {
                val dialogList = arrayOf(mContext.resources.getString(R.string.delete) )
                AlertDialog.Builder(mContext)
                    .setItems(dialogList) { _, which ->
                        when (which) {

                            // Index 0 is the only item in dialogList, so it is the only case
                            // handled.
                            0-> {
                                MaterialDialog(mContext).show {
                                    title(text = mContext.resources.getString(R.string.txt_dlt_video))
                                    message(text = mContext.resources.getString(R.string.txt_dlt_video_desc))
                                    // The yes button only schedules the deletion; delete runs when
                                    // bindDataAdsCloseEvent6's callback fires.
                                    positiveButton(R.string.yes) { dialog ->
                                        val delData = btnDeleteVideo(actionHelp, position)
                                        val admobCloseEvent = bindDataAdsCloseEvent6(delData,actionHelp )
                                        admobObj!!.showIntrestrialAds(mContext,
                                            admobCloseEvent,
                                            "")
                                    }
                                    // No dismisses the confirmation and nothing is deleted.
                                    negativeButton(R.string.no) { dialog ->
                                        dialog.dismiss()
                                    }
                                }
                            }


                        }
                    }
                    .show()
            })


           // The follow button is hidden, but it keeps a listener that opens the user's posts.
           binding.viewHeader.follow.beGone()

            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }
        }

        /**
         * Glide listeners for the two thumbnail paths; both receive the adapter, the post and this
         * holder.
         */
        private fun bindDataImageListener1(actionHelp: ActionHelp) = VideoTypeGlideListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, this)

        private fun bindDataImageListener2(actionHelp: ActionHelp) = VideoTypeGlideFailListener(this@FromMyUploadRedirectAdp_JFs, actionHelp, this)

        /**
         * Permission listener for the download; it receives the local file name along with the
         * post.
         */
        private fun bindDataPermissionListener(filename: String, actionHelp: ActionHelp) = VideoTypePermissionListener(this@FromMyUploadRedirectAdp_JFs, this, filename, actionHelp)

        // WhatsApp share and share-all, run when the interstitial closes
        private fun bindDataAdsCloseEvent7(filename: String, actionHelp: ActionHelp) = VideoTypeCloseListener(this@FromMyUploadRedirectAdp_JFs, filename, this, actionHelp)

        private fun bindDataAdsCloseEvent8(filename: String, actionHelp: ActionHelp) = AdmobCloseEventHandler(this@FromMyUploadRedirectAdp_JFs, filename, this, actionHelp)

        // The position of the post to delete once the interstitial closes
        private fun btnDeleteVideo(actionHelp: ActionHelp, position: Int): Int = position

        /**
         * Runs delete with the post and its position from bind time once the close callback fires.
         */
        private fun bindDataAdsCloseEvent6(position: Int, actionHelp: ActionHelp) = object : HoyadmobCloseEventFs {
            override fun setAdmobCloseEvent() {
                delete(actionHelp, position)
            }
        }
    }

    /**
     * GIF post row. Data that does not contain ".gif" is loaded as a still image; otherwise Glide
     * decodes it as an animated GIF, and a progress view is shown until the first frame or a
     * failure. The download and both shares wait for the close callback through handler classes.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(mViewList: ActionHelp, id: Int, position: Int) {
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

            val tagListAdapter =
                if (mViewList.tagList == null) {
                    null
                } else {
                    TagListAdp_JFs(mContext!!, mViewList.tagList!!, 0)
                }
            tagData(linearLayoutManager, tagListAdapter, mViewList, binding.tags.recycleviewTags)
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext!!, R.drawable.video_share))
            }

            // The caption row is shown only for a non-empty caption, with the shared read-more
            // helper.
            if (mViewList.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.visibility = View.GONE
            } else {
                binding.caption.captionlayout.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, mViewList.caption)

            }

            if (mViewList.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {

                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!).load(MyImageModelFs(mViewList.userImage))
                    .placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)

            }

            // The progress view is shown at the start of each bind and hidden by whichever load
            // path runs.
            binding.progressGif.visibility = View.VISIBLE

            binding.viewHeader.txtUserFullName.text = mViewList.userName
            binding.viewHeader.textUserStatus.text = mViewList.userStatus
            // Case-insensitive match anywhere in the URL, so "a.GIF" and "x.gif?size=2" both count
            // as GIFs, while "a.png" does not.
            if (!mViewList.data.contains(".gif", true)) {
                binding.progressGif.visibility = View.GONE
                binding.txtGif.visibility = View.GONE
                // Stills get the %20 replacement and hide the GIF label and progress view before
                // loading.
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!)
                    .load(MyImageModelFs(mViewList.data.replace(" ", "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .error(R.drawable.default_gray_image_behaviour_fs)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgMainImage)

            } else {
                // This path loads data without the %20 replacement used for stills.
                GlideApp.with(this@FromMyUploadRedirectAdp_JFs.mContext!!)
                    .asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour_fs)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressGif.visibility = View.GONE
                            // Returning false lets Glide put the resource on the target as usual;
                            // the listener only hides the progress view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            // On failure both the GIF label and the progress view are hidden;
                            // returning false leaves the rest to Glide.
                            binding.txtGif.visibility = View.GONE
                            binding.progressGif.visibility = View.GONE
                            return false
                        }
                    })
                    .load(MyImageModelFs(mViewList.data))
                    .into(binding.imgMainImage)

            }

            binding.txtCatName.text = mViewList.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = mViewList.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(mViewList.like)

            // Users with no login always see the not-liked icon.
            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!mViewList.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }



            binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    mViewList, position, binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(mViewList.comment)


            binding.viewBottom.linearComment.setOnClickListener {
                doComment(
                    mViewList,
                    position
                )
            }
            binding.relativeContent.setOnClickListener {
                privew(mViewList, position)
            }

            // Local file name of this post inside the app folder
            val fileName = CommonFs.gif + mViewList.id + CommonFs.getfileExtension(mViewList.data)
            // The row shows the done icon and takes no clicks when the file is already in the app
            // folder.
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext!!)) {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable = true
            }
            // Download, WhatsApp and share-all each run once the interstitial call returns
            binding.viewBottom.linearDownload.setOnClickListener {
                // DownloadCloseEventHandler receives the adapter, this holder, the file name and
                // the post; the log line below runs right away, before the callback.
                admobObj!!.showIntrestrialAds(mContext!!, DownloadCloseEventHandler(this@FromMyUploadRedirectAdp_JFs, this, fileName, mViewList), HoyMyPreferenceManagerFs(mContext!!).fId())

                Log.e("Extension", CommonFs.getfileExtension(mViewList.data))

            }
            type = "image/*"
            typeName = "gif"
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                type = "image/*"
                // ShareCloseEventHandler receives the adapter, the file name, this holder and the
                // post; ShareAllCloseEventHandler below receives the same values.
                admobObj!!.showIntrestrialAds(mContext!!, ShareCloseEventHandler(this@FromMyUploadRedirectAdp_JFs, fileName, this, mViewList), HoyMyPreferenceManagerFs(mContext!!).fId())
            }
            binding.viewBottom.linearAllShare.setOnClickListener {
                type = "image/*"
                admobObj!!.showIntrestrialAds(mContext!!, ShareAllCloseEventHandler(this@FromMyUploadRedirectAdp_JFs, fileName, this, mViewList), HoyMyPreferenceManagerFs(mContext!!).fId())
            }

            binding.relativeCatName.setOnClickListener {
                categoryRedirect(mViewList)

            }
            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(mViewList)
            }
            binding.viewHeader.imgMore.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            // GIF rows use the generic delete strings and the same confirmation dialog as the text
            // rows.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(R.string.deletemesg),
                    mViewList,
                    position
                )


            }

            binding.viewHeader.follow.beGone()
            binding.viewHeader.follow.setOnClickListener {

                userRedirectUser(mViewList)
            }

        }
    }
}
