/*
 * Feeds a RecyclerView with mixed posts: each ActionHelp becomes a text, image, video, GIF,
 * trending-tag, filter-chip, banner or loading row, and each row wires like, comment, share,
 * download, preview and report taps back into adapter methods. Most taps first show an
 * interstitial and do their work in its close callback. Likes and comments from an unregistered
 * user store their target in the R-prefixed fields, start login for result, and are replayed by
 * onActivityResult. File shares check storage permission, save or download into the app folder,
 * then send a FileProvider URI typed by the shared type field. Paging starts from onBindViewHolder
 * at the last row.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBinding
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBinding
import com.bramezo.shortvdo.databinding.HomeBannerLayoutFsBinding
import com.bramezo.shortvdo.databinding.PostChipsLayoutBdFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.databinding.TrendingListLayoutBdFsBinding
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.sdownloaderfs.model.Tags
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.google.android.material.chip.ChipGroup
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.VideoLogin_JFs
import com.bramezo.shortvdo.sdownloaderfs.bottomsheetfs.BottomSheetCommentFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs.FunctionsFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.SimpleClassesfs.VariablesFs
import com.bramezo.shortvdo.sdownloaderfs.createvideofs.Video_Recordingfs.Video_Recoder_Duet_AFs
import com.bramezo.shortvdo.utilsfs.DataHolderFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.LikeCounterFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import java.util.ArrayList
import java.util.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.content.pm.PackageManager
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority as ANPriority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.request.DownloadRequest
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.AllPreviewAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.FullVideoAct_JFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.Serializable
import android.net.Uri
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.MarginItemDecoratorFs
import com.google.android.material.chip.Chip
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction
import android.content.ClipData
import android.content.ClipboardManager
import com.bramezo.shortvdo.utilsfs.getMyDrawable
import android.util.Log
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import android.os.Build

/**
 * arrayList is typed Any but is read only through casts to ActionHelp, so every entry must be an
 * ActionHelp or binding throws ClassCastException. iw becomes whereFrom, which gates the category
 * and user redirects and is passed on to detail screens. tagyArray feeds the trending row and the
 * choice of extras in privewVideo, and tagId is forwarded to tag lists and the video screen.
 * parentFragment, when given, is the component that starts login for result. mContext is used as
 * an Activity throughout, and doCommentResult also casts it to AppCompatActivity.
 */
class MainAllVideoAdp_JFs(
    val mContext: Activity,
    var arrayList: ArrayList<Any>,
    var iw: Int,
    val tagyArray: ArrayList<Tags>?,
    val tagId: Int = 0,
    val parentFragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Status items map their action value straight to the same number here, so action 3 gives
     * VIDEO_TYPE 3. Every item whose type is not "status" gets TYPE_LOAD, and getItemViewType
     * never returns TYPE_STATUS.
     */
    companion object {
        // View types handled by onCreateViewHolder
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_LOAD = 5
        private const val TRENDING = 6
        private const val TYPE_POST = 7
        private const val TYPE_BANNER = 8

        /**
         * Name of the private SharedPreferences file opened for sharedpreferences when the adapter
         * is built.
         */
        private val mypreference: String = CommonFs.PREFNAME
    }

    var type = ""
    /**
     * Label for the kind of content bound last (text, image, video or gif), written next to type
     * in each bindData.
     */
    var typeName = ""
    /**
     * Paging callback, invoked from onBindViewHolder when the last row binds; while no listener is
     * set, paging never starts.
     */
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * When false, reaching the last row no longer asks for more; the owner switches it off through
     * setMoreDataAvailable once the source is exhausted.
     */
    internal var isMoreDataAvailable = true
    /**
     * Keeps onLoadMore to one call per page: onBindViewHolder sets it before calling the listener,
     * and only notifyDataChanged or notifyDataChangedNew clear it again.
     */
    internal var isLoading: Boolean = false
    /**
     * Position of the row bound most recently, not the list size; notifyDataChangedNew uses it as
     * the start of the inserted range.
     */
    internal var mposition: Int = 0

    /**
     * Passing false stops the last-row trigger in onBindViewHolder; passing true lets it fire
     * again on the next bind of the last row.
     */
    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * The listener is only read at bind time, so setting it after the last row is already on
     * screen has no effect until that row binds again.
     */
    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * For a full reload: every row is refreshed and isLoading is cleared, so the next bind of the
     * last row can call onLoadMore again.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Reports newSize items as inserted starting at mposition, then reopens paging. For example,
     * with mposition 19 and newSize 10 the call is notifyItemRangeInserted(19, 10).
     */
    fun notifyDataChangedNew(newSize: Int) {
        Logger.e("newSize->" + newSize + "\n\nadapterSize:" + mposition + "\n\nisMoreDataAvailable:" + isMoreDataAvailable)

        notifyItemRangeInserted(mposition, newSize)
        isLoading = false
    }

    internal var sharedpreferences: SharedPreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    internal lateinit var mLinearLayoutManager : LinearLayoutManager


    /**
     * Retrofit service built with this activity; doLikeResult sends likeByUser through it.
     */
    private val mAPIService: ApiInterface = ApiUtils.getAPIService(mContext)


    /**
     * lateinit and first assigned in doLikeResult, so reading it before any like request has been
     * made throws UninitializedPropertyAccessException.
     */
    internal lateinit var call: Call<String>
    /**
     * Consulted by doLikeResult before a request is built; when it reports no connection, no
     * request is sent and the alert dialog is shown instead.
     */
    internal var cd = ConnectionDetectorFs(mContext)
    internal var hataoListner: HataoListaner? = null

    var whereFrom = iw
    fun setHataoListner(hataoListaner: HataoListaner?) {
        hataoListner = hataoListaner
    }

    interface HataoListaner {
        fun hataoF(position:Int)
    }

    /**
     * Notified through kmaijLo just before a download or share starts: directly in sharemsgT,
     * sharemsgTALL, downLoadFile and saveBitmap, and inside the ad-close or delayed callbacks of
     * the file shares. While it is null nobody is told.
     */
    internal var kamaoListner:KamaoListaner ?= null

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * A non-null value is what lets the post chip group in postChipsViewModel react; while it is
     * null, checked changes are ignored and no ad is shown.
     */
    internal var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null

    fun setChipsCheckedChangeListner(chipsCheckedChangeListner: ChipsCheckedChangeListner?) {
        this.chipsCheckedChangeListner = chipsCheckedChangeListner
    }

    interface ChipsCheckedChangeListner {
        fun chipsChnged(chipGroup1: ChipGroup, i: Int)
    }

    /**
     * Same gate for the following chip group in postChipsViewModel.
     */
    internal var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null

    fun setChipsCheckedChangeListnerFol(chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?) {
        this.chipsCheckedChangeListnerFol = chipsCheckedChangeListnerFol
    }

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(chipGroup1: ChipGroup, i: Int)
    }

    /**
     * Cleared when the adapter leaves its RecyclerView; clear() disposes the held subscriptions
     * but leaves the container usable if the adapter is attached again.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * One instance serves every row; addReadMoreTo is applied to the caption view of image, video
     * and GIF rows.
     */
    private var readMoreOption: ReadMoreOptionFs = KTUtilsFs().textReadMore(mContext)


    /**
     * Every ad-gated action passes it a close callback and the id from
     * HoyMyPreferenceManagerFs.fId(); the real work of that action runs only inside
     * setAdmobCloseEvent.
     */
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()

    /**
     * Pending target of a like or comment that needed login. doCommentResult sets the item and
     * position, doLikeResult also the icon and count views, and onActivityResult reads them to
     * replay the action. Only the most recent request is held.
     */
    lateinit var RactionHelp: ActionHelp
    var Rposition: Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView

    /**
     * Picks the binding for the view type. Any value without its own branch, including TYPE_LOAD,
     * TYPE_STATUS and the -1 that getItemViewType returns for an unmapped action, inflates the
     * loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(mContext)
        if (viewType == TEXT_TYPE) {
            val binding = ActivityDetailTextBdFsBinding.inflate(inflater, parent, false)
            return TextTypeViewModel(binding)

        } else if (viewType == IMAGE_TYPE) {

            val binding = ActivityDetailImageBdFsBinding.inflate(inflater, parent, false)
            return ImageTypeViewModel(binding)

        } else if (viewType == VIDEO_TYPE) {

            val binding = ActivityDetailVideoBdFsBinding.inflate(inflater, parent, false)
            return VideoTypeViewModel(binding)

        } else if (viewType == GIF_TYPE) {
            val binding = ActivityDetailGifBdFsBinding.inflate(inflater, parent, false)
            return GifTypeViewModel(binding)

        } else if (viewType == TRENDING) {

            val binding = TrendingListLayoutBdFsBinding.inflate(inflater, parent, false)
            return trendingListViewModel(binding)

        } else if (viewType == TYPE_POST) {
            val binding = PostChipsLayoutBdFsBinding.inflate(inflater, parent, false)
            return postChipsViewModel(binding)

        } else if (viewType == TYPE_BANNER) {
            val binding = HomeBannerLayoutFsBinding.inflate(inflater, parent, false)
            return bannerViewHolder(binding)

        } else {
            val binding = RowLoadListBdFsBinding.inflate(inflater, parent, false)
            return loadTypeViewHolder(binding)
        }
    }

    /**
     * Placeholder row whose shimmer animation is started in bindData.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBdFsBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {

            binding.shimmerViewContainer.startShimmer()
        }
    }


    /**
     * 0 when a parent fragment was passed, 1 otherwise. It decides whether the fragment or the
     * activity starts the login screen for result, and so which of them receives that result to
     * forward to onActivityResult.
     */
    private var fragmentMode = if (parentFragment == null) 1 else 0

    /**
     * The item is cast to ActionHelp before the holder is checked, so even the loading row needs
     * an ActionHelp entry in arrayList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actionHelp: ActionHelp = arrayList!![position] as ActionHelp
        // nextInt(5) yields 0 to 4, so the placeholder name is img_0 to img_4; getIdentifier looks
        // the drawable up by that name and returns 0 when none exists.
        val num = Random().nextInt(5)
        val mResources: String = "img_$num"
        val imageResource = mContext!!.resources.getIdentifier(mResources, "drawable", mContext!!.packageName)
        // Recorded on every bind for notifyDataChangedNew.
        mposition = position

        // Fires only for the last row, e.g. itemCount 20 and position 19. isLoading is set before
        // the call, so a rebind of the same row before the new data arrives cannot request the
        // page twice.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        // Each holder gets the random placeholder id and its position, and the tag stores the
        // position on the row view. A loadTypeViewHolder matches none of these branches.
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

    /**
     * Only items whose type equals "status" use action: 1 text, 2 image, 3 video, 4 GIF, 6
     * trending, 7 post chips, 8 banner. Any other action, such as 5, leaves -1, and any other type
     * gives TYPE_LOAD.
     */
    override fun getItemViewType(position: Int): Int {
        val actionHelp: ActionHelp = arrayList!![position] as ActionHelp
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

    /**
     * The count comes straight from arrayList, so callers change that list and then notify through
     * notifyDataChanged or notifyDataChangedNew.
     */
    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    /**
     * Drops the subscriptions held in compositeDisposable once no RecyclerView shows this adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        compositeDisposable!!.clear()

    }

    /**
     * Loads the image at urll as a bitmap and returns its height in pixels. submit().get() blocks
     * until Glide finishes, so the call belongs on a background thread; any failure, including a
     * null bitmap, yields 400.
     */
    fun getHeight(urll: String): Int {
        return try {
            val myBitmap: Bitmap? = GlideApp.with(mContext!!).asBitmap().load(urll).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()

            myBitmap!!.height

        } catch (e: Exception) {
            400
        }
    }

    /**
     * Downloads a fixed URL into VariablesFs.app_folder as 10994.mp4 while a determinate loader
     * shows the percentage, then opens the duet recorder. Progress is currentBytes * 100 /
     * totalBytes in Long arithmetic: 2,500,000 of 10,000,000 bytes shows 25. On error the loader
     * closes with a toast and the recorder is not opened.
     */
    fun Duet_video() {
        FunctionsFs.Show_determinent_loader(mContext, false, false)
        // PRDownloader has to be initialized before download(); the application context is passed
        // so the library does not keep the activity.
        PRDownloader.initialize(mContext!!.applicationContext)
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

    /**
     * Opens the duet recording screen; Duet_video calls it once the file is on disk.
     */
    fun Open_duet_Recording() {
        val intent = Intent(mContext, Video_Recoder_Duet_AFs::class.java)
        mContext!!.startActivity(intent)
    }

    /**
     * Comments are ad-gated: doCommentResult runs only after the interstitial closes.
     */
    private fun doComment(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(mContext!!, object:HoyadmobCloseEventFs{
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp, position)
            }
        }, HoyMyPreferenceManagerFs(mContext).fId())
    }

    /**
     * Unlike comments, likes go straight to doLikeResult without an interstitial.
     */
    private fun doLike(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        doLikeResult(actionHelp, position, imgLike, txtLike)
    }

    /**
     * A regIdVdo of 0 marks an unregistered user: the code 301 is stored in DataHolderFs and login
     * starts with request code 301. Otherwise a BottomSheetCommentFs opens for the item's id, with
     * whereFrom, position and the user's image, name and status. mContext must be an
     * AppCompatActivity here for supportFragmentManager.
     */
    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        RactionHelp = actionHelp
        Rposition = position
        if (UtilsFs(mContext!!).regIdVdo == 0) {
            DataHolderFs.setData(301)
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

    /**
     * Sends the like toggle and repaints the row from the answer. The login rule is the same as
     * for comments, with code 302. The body is a JSON object holding generalInfoId and regId,
     * encrypted by CryptoFs and sent as application/json. A 200 answer is decrypted, and its
     * status field decides whether LikeCounterFs gets true or false and whether vc_like or
     * vc_unlike is shown.
     */
    private fun doLikeResult(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        RactionHelp = actionHelp
        Rposition = position
        RimgLike = imgLike
        RtxtLike = txtLike
        if (UtilsFs(mContext!!).regIdVdo == 0) {
            DataHolderFs.setData(302)
            if (fragmentMode == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 302)
            } else {
                mContext!!.startActivityForResult(Intent(mContext, VideoLogin_JFs::class.java), 302)
            }
        } else {
            if (cd.isConnectingToInternet) {
                val jRequest = JSONObject()
                try {
                    jRequest.put("generalInfoId", actionHelp.id)
                    jRequest.put("regId", UtilsFs(mContext!!).regIdVdo)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Stays null if encryption throws; the null is still handed to likeByUser.
                var jRequestNew: RequestBody? = null
                try {
                    jRequestNew = CryptoFs.Encrypt(jRequest.toString(), mContext!!).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Stored in the call field; the request runs asynchronously, and the callbacks
                // below write to the icon and count views that were passed in.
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
                                        // NullPointerException, which the catch around it handles.
                                        jResponse = JSONObject(CryptoFs.Decrypt(stringResponse, mContext!!))
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                    // The count text is redrawn from actionHelp.like as it stands
                                    // after the LikeCounterFs call.
                                    if (jResponse!!.getBoolean("status")) {
                                        LikeCounterFs(mContext!!, whereFrom, position, true, actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    } else {
                                        LikeCounterFs(mContext!!, whereFrom, position, false, actionHelp.id)
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                // A 404 shows the generic something-wrong alert.
                                showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                            } else {
                                // Any other status code shows the same alert, but only when the
                                // error body parses as JSON; an unparsable body is logged and no
                                // dialog appears.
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

                    // Network failures and answers Retrofit cannot convert end here with the same
                    // alert.
                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                    }

                })

            } else {
                // No connection: no request is sent.
                showAlert_Dialog(mContext!!, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
            }
        }
    }

    /**
     * The host activity or fragment has to forward its results here. It branches on resultCode,
     * not requestCode: 301 replays the comment and 302 the like, using the fields stored before
     * login; any other result does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.e("MyAdapter onActivityResult")
        if (resultCode == 301) {
            // Replays the comment for the action and position stored by doCommentResult before
            // login was started. If no comment was ever requested, RactionHelp is uninitialised
            // and this throws.
            doCommentResult(RactionHelp, Rposition)
        } else if (resultCode == 302) {
            // Reuses the icon and count views captured when the like was first tapped.
            doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * Opens the category screen only when whereFrom is 0, 2 or 4; from any other origin the tap
     * does nothing. uploadedBy is sent as 0, and REORDER_TO_FRONT brings an existing instance of
     * the screen forward instead of stacking a new one.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {
        if (whereFrom == 0 || whereFrom == 2 || whereFrom == 4) {
            val categoryIntent = Intent(mContext, OtherCategoryAct_JFs::class.java)
            categoryIntent.putExtra("categoryId", actionHelp.categoryId)
            categoryIntent.putExtra("categoryImage", actionHelp.categoryImage)
            categoryIntent.putExtra("categoryName", actionHelp.categoryName)
            categoryIntent.putExtra("uploadedBy", 0)
            categoryIntent.putExtra("whereFrom", whereFrom)
            categoryIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(categoryIntent)
        }
    }




    /**
     * Opens the uploader's posts only for whereFrom 0, 1 or 4, reusing the category screen's extra
     * names: categoryImage and categoryName carry the user's image and name, and whereFrom is sent
     * as 0. If showing the ad throws, the catch opens the same screen without it.
     */
    fun userRedirectUser(actionHelp: ActionHelp) {
        try {
            // Opens the uploader's posts once the interstitial ad is closed
            admobObj!!.showIntrestrialAds(
                mContext,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        if (whereFrom == 0 || whereFrom == 1 || whereFrom == 4) {
                            val intent_one = Intent(mContext, UserPostAct_JFs::class.java)
                            intent_one.putExtra("categoryId", 0)
                            intent_one.putExtra("categoryImage", actionHelp.userImage)
                            intent_one.putExtra("categoryName", actionHelp.userName)
                            intent_one.putExtra("uploadedBy", actionHelp.uploadedBy)
                            intent_one.putExtra("whereFrom", 0)
                            intent_one.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext.startActivity(intent_one)
                        }
                    }
                },
                HoyMyPreferenceManagerFs(mContext).fId()
            )
        } catch (e: Exception) {
            if (whereFrom == 0 || whereFrom == 1 || whereFrom == 4) {
                val intent_one = Intent(mContext, UserPostAct_JFs::class.java)
                intent_one.putExtra("categoryId", 0)
                intent_one.putExtra("categoryImage", actionHelp.userImage)
                intent_one.putExtra("categoryName", actionHelp.userName)
                intent_one.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent_one.putExtra("whereFrom", 0)
                intent_one.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext.startActivity(intent_one)
            }

        }


    }

    /**
     * Shares text built from the caption, data, the two promo strings and the sharing URL. With an
     * empty caption and data "Hi", the text starts with "Hi " and a blank line before the first
     * promo line. With a launch intent for com.whatsapp the intent is pinned to that package;
     * otherwise any app accepting type can take it. No chooser is shown, and type must already
     * hold a MIME type.
     */
    fun sharemsgT(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val intent = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()
        val shareText: String

        shareText = if (caption.isEmpty())
            "$data \n\n$title\n\n$shareingUrl\n\n$title123"
        else
            "$caption \n$data \n\n$title \n\n$shareingUrl\n\n$title123"

        if (intent != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            sendIntent.type = type
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(sendIntent)
        } else {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = type
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(sendIntent)
        }
    }

    /**
     * Builds the same text as sharemsgT but never pins the intent to a package.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()
        val shareText: String

        shareText = if (caption.isEmpty()) {
            "$data \n\n$title\n\n$shareingUrl\n\n$title123"
        } else {
            "$caption \n$data \n\n$title \n\n$shareingUrl\n\n$title123"
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = type
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
        mContext.startActivity(sendIntent)
    }

    /**
     * Shares a saved media file with caption text. FileName locates the local file; fileName and
     * data1, the download URL, are only passed to downLoadFileAndShare with shareType 1 when the
     * file is missing. Without the storage permission it is requested and the method returns, so
     * the user taps again after granting. An existing file is shared from the ad-close callback
     * with a content URI from the packageName + ".provider" FileProvider authority.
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

        val intent = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        var shareText: String
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()

        // Unlike sharemsgT, data is left out of the text; the file itself goes into EXTRA_STREAM.
        shareText = if (caption.isEmpty()) {
            "$title \n\n$shareingUrl\n\n$title123"
        } else {
            "$caption \n\n$title \n\n$shareingUrl\n\n$title123"
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }

        // The two branches differ only in setPackage: when a launch intent for com.whatsapp
        // exists, the share is pinned to it.
        if (intent != null) {

            val media = StorageUtilsFs.returnFile(FileName, mContext)
            if (media.exists()) {
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                            val sendIntent = Intent()
                            sendIntent.action = android.content.Intent.ACTION_SEND
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.type = type
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            mContext.startActivity(sendIntent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )

            } else {
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        } else {
            val media = StorageUtilsFs.returnFile(FileName, mContext)
            if (media.exists()) {
                admobObj!!.showIntrestrialAds(
                    mContext,
                    object : HoyadmobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) {
                                kamaoListner!!.kmaijLo()
                            }

                            val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                            val sendIntent = Intent()
                            sendIntent.action = android.content.Intent.ACTION_SEND
                            sendIntent.type = type
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            mContext.startActivity(sendIntent)
                        }
                    },
                    HoyMyPreferenceManagerFs(mContext).fId()
                )

            } else {
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        }
    }

    /**
     * Same as sharemsg but never pinned to a package, and a missing file is downloaded with
     * shareType 2.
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
        var shareText: String
        val title = mContext.getString(R.string.download_app_status_daily) + "\n"
        val title123 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val shareingUrl = UtilsFs(mContext).getsharingurl()

        if (caption.isEmpty())
            shareText = "$title \n\n$shareingUrl\n\n$title123"
        else
            shareText = "$caption \n\n$title \n\n$shareingUrl\n\n$title123"


        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val media = StorageUtilsFs.returnFile(FileName, mContext)
        if (media.exists()) {
            admobObj!!.showIntrestrialAds(
                mContext,
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }

                        val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", media)
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = type
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        mContext.startActivity(sendIntent)
                    }
                },
                HoyMyPreferenceManagerFs(mContext).fId()
            )
        } else {
            downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 2)
        }


    }

    /**
     * True when the package is installed: getPackageInfo returns normally for an installed package
     * and throws NameNotFoundException otherwise.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = mContext.packageManager
        var appInstalled = false
        appInstalled = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return appInstalled
    }

    /**
     * Downloads videoThumb into the app folder as FileName. An existing file only switches the row
     * to its done state and makes the button unclickable. Otherwise the AndroidNetworking request
     * sets progress and max in bytes on the UI thread, so 4,000,000 of 8,000,000 fills half the
     * ring. On success the row shows done and is disabled; on error the download icon returns.
     */
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false
        } else {

            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }

            val appDirectoryFile = StorageUtilsFs.getAppNameFolder(mContext)
            val downloader: DownloadRequest = AndroidNetworking.download(
                videoThumb,
                appDirectoryFile.absolutePath,
                FileName
            )
                .setTag("downloadTest")
                .setOkHttpClient(CommonFs.protocol())
                .setPriority(ANPriority.MEDIUM)
                .build()
            downloader.setDownloadProgressListener { bytesDownloaded: Long, totalBytes: Long ->
                img_dw.beGone()
                video_prog.beVisible()
                img_done.beGone()


                mContext.runOnUiThread {
                    video_prog.setProgress(bytesDownloaded)
                    video_prog.max = totalBytes
                }
            }
            downloader.startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    mContext.runOnUiThread {
                        video_prog.beGone()
                        img_done.beVisible()
                        img_dw.beGone()
                        rl_down.isClickable = false
                    }
                }

                override fun onError(error: ANError) {
                    mContext.runOnUiThread {
                        video_prog.beGone()
                        img_dw.beVisible()
                    }
                }
            })
        }
    }

    private val TAG = javaClass.simpleName

    /**
     * Same as downLoadFile, but the ring shows a percentage, a notification is posted on each
     * update, and on completion DownLoadFileAndShareListener receives the folder, file name, this
     * adapter, the row views, shareType, URL and caption to finish the share.
     */
    fun downLoadFileAndShare(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        shareType: Int
    ) {

        // Captured by the progress callback, which rewrites it on every update.
        var progress = 0F

        // retval = 0 ; Permission Granted
        val retval = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (retval != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        val isFileExist = StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)

        if (isFileExist) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false

        } else {
            val folder = StorageUtilsFs.getAppNameFolder(mContext)

            AndroidNetworking.download(videoThumb, folder.getAbsolutePath(), FileName)
                .setTag("downloadTest")
                .setOkHttpClient(CommonFs.protocol())
                .setPriority(ANPriority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->

                    img_dw.beGone()
                    video_prog.beVisible()
                    img_done.beGone()

                    mContext.runOnUiThread {

                        // Percentage from the byte counts in Long arithmetic before conversion:
                        // 3,000,000 of 12,000,000 gives 25, and the ring label shows the rounded
                        // value "25".
                        progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        video_prog.setText(Math.round((progress)).toString())
                        video_prog.setProgress(progress)

                        // A new notification is set on every progress callback with the current
                        // percentage.
                        DpNotificationFs(mContext, progress).setNotification()

                    }

                }.startDownload(
                    DownLoadFileAndShareListener(
                        folder, FileName, this,
                        video_prog, img_done, img_dw, rl_down, shareType, videoThumb, caption
                    )
                )


        }


    }

    /**
     * Image counterpart of downLoadFileAndShare: nothing is fetched; the captured bitmap is
     * written with saveImage. The row is marked done in finally even if saving fails or bitMap is
     * null. shareType 1 then calls sharemsgBitmap and 2 calls sharemsgALLBitmap, which share the
     * file once it exists; any other value shares nothing. Exceptions thrown by those share calls
     * are swallowed by the outer catch.
     */
    fun downLoadFileAndShareBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        shareType: Int,
        bitMap: Bitmap?,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {


        // retval = 0 ; Permission Granted
        val retval = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (retval != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
            return
        }


        val isFileExist = StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)

        if (isFileExist) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false
        } else {
            try {
                try {
                    if (bitMap != null) {
                        StorageUtilsFs.saveImage(mContext, FileName, bitMap)
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                } finally {
                    video_prog.beGone()
                    img_done.beVisible()
                    img_dw.beGone()
                    rl_down.isClickable = false
                }

                when (shareType) {

                    1 -> sharemsgBitmap(
                        FileName,
                        video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage
                    )

                    2 -> sharemsgALLBitmap(
                        FileName,
                        video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage
                    )

                }


            } catch (e1: Exception) {

            }

        }


    }

    /**
     * Shares the rendered post as an image. ll_detail is made visible and, 200 ms later,
     * relativeImage is drawn into a bitmap. If the file for FileName exists it is shared;
     * otherwise downLoadFileAndShareBitmap saves that bitmap and calls back here with shareType 1.
     * The finally block posts the hide of ll_detail 300 ms after posting the capture, so about 100
     * ms after it runs.
     */
    fun sharemsgBitmap(FileName: String, video_prog: CircleProgressBarFs, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout) {


        val pm: PackageManager
        var toShare = ""

        pm = mContext.packageManager
        val mywpp = pm.getLaunchIntentForPackage("com.whatsapp")

        val status_daily_hashtags = mContext.getString(R.string.download_app_status_daily) + "\n"
        val status_daily_hashtags_add = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val appLink = UtilsFs(mContext).getsharingurl()


        // Promo line, sharing URL and second promo line, preceded by the caption when there is
        // one; data1 is not part of the text.
        if (caption.length == 0)
            toShare = status_daily_hashtags + " \n\n" + appLink + "\n\n" + status_daily_hashtags_add
        else
            toShare = caption + " \n\n" + status_daily_hashtags + " \n\n" + appLink + "\n\n" + status_daily_hashtags_add


        try {
            // retval = 0 ; Permission Granted
            val retval =
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Here the permission request does not return early; the finally block still schedules
            // hiding ll_detail.
            if (retval != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(
                    mContext, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            else {

                // Without a launch intent for com.whatsapp the share goes to any matching app; the
                // else branch pins it to com.whatsapp.
                if (mywpp == null) {
                    val myFile = StorageUtilsFs.returnFile(FileName, mContext)

                    ll_detail.beVisible()

                    // The delay lets the layout made visible above finish before getBitmap reads
                    // relativeImage's width and height.
                    Handler().postDelayed({
                        ll_detail.setDrawingCacheEnabled(true)
                        val bitmap = getBitmap(relativeImage)
                        ll_detail.setDrawingCacheEnabled(false)

                        if (myFile.exists()) {

                            if(kamaoListner!=null)
                                kamaoListner!!.kmaijLo()

                            val photoURI = FileProvider.getUriForFile(
                                mContext, mContext.packageName + ".provider",
                                myFile
                            )

                            val share = Intent()
                            share.action = Intent.ACTION_SEND
                            share.type = type
                            share.putExtra(Intent.EXTRA_TEXT, toShare)
                            share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            share.putExtra(Intent.EXTRA_STREAM, photoURI)
                            mContext.startActivity(share)

                        } else
                            downLoadFileAndShareBitmap(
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
                    val myFile = StorageUtilsFs.returnFile(FileName, mContext)

                    ll_detail.beVisible()

                    val handler = Handler()
                    handler.postDelayed({
                        ll_detail.setDrawingCacheEnabled(true)
                        val bitmap = getBitmap(relativeImage)
                        ll_detail.setDrawingCacheEnabled(false)

                        if (myFile.exists()) {

                            if(kamaoListner!=null)
                                kamaoListner!!.kmaijLo()

                            val photoURI = FileProvider.getUriForFile(
                                mContext, mContext.packageName + ".provider",
                                myFile
                            )

                            val share = Intent()
                            share.action = Intent.ACTION_SEND
                            share.setPackage("com.whatsapp")
                            share.type = type
                            share.putExtra(Intent.EXTRA_TEXT, toShare)
                            share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            share.putExtra(Intent.EXTRA_STREAM, photoURI)
                            mContext.startActivity(share)

                        } else
                            downLoadFileAndShareBitmap(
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

            }

        } catch (e: Exception) {

            // The catch and the finally both post a hide, so an exception schedules two; hiding an
            // already hidden view changes nothing.
            Handler().postDelayed({
                ll_detail.visibility = View.GONE
            }, 300)

        } finally {

            Handler().postDelayed({
                ll_detail.visibility = View.GONE
            }, 300)

        }

    }

    /**
     * Renders view into a new ARGB_8888 bitmap of its current size. The background is drawn first,
     * or white when there is none, then the view itself. A view that is not laid out yet has width
     * or height 0, and createBitmap throws IllegalArgumentException for that.
     */
    fun getBitmap(view: View): Bitmap   {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)


        // Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        // Get the view's background
        val bgDrawable = view.background
        if (bgDrawable != null)
        // has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        else
        // does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)


        // draw the view on the canvas
        view.draw(canvas)


        // return the bitmap
        return returnedBitmap

    }

    class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }

    /**
     * Asks for the storage permission through Dexter. The checked callback is empty, so granting
     * starts no action; the rationale callback just continues the request, and Dexter errors show
     * a toast.
     */
    private fun requestMultiplePermissions(identifyy: Int) {
        Dexter.withActivity(mContext)
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    /**
     * sharemsgBitmap without the package pin, where a missing file is saved under shareType 2. The
     * permission is checked first here: when it is missing it is only requested, and the finally
     * block still hides ll_detail after 300 ms.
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
        val share: String = (mContext.getString(R.string.download_app_status_daily) + "\n")
        val add: String = (mContext.getString(R.string.download_app_status_daily_add) + "\n")
        val sharingUrl: String = UtilsFs(mContext).getsharingurl()
        var shareMessage: String = if (caption.isEmpty()) "" + share + " \n\n" + sharingUrl + "\n\n" + add
        else caption + " \n\n" + share + " \n\n" + sharingUrl + "\n\n" + add
        try {

            if (ActivityCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                val f = StorageUtilsFs.returnFile(FileName, mContext)
                ll_detail.beVisible()
                Handler().postDelayed({
                    ll_detail.isDrawingCacheEnabled = true
                    val bitmap = getBitmap(relativeImage) //Get the bitmap of the view
                    ll_detail.isDrawingCacheEnabled = false
                    if (f.exists()) {
                        if (kamaoListner != null)
                            kamaoListner!!.kmaijLo()
                        // Copied into a val for use inside the Intent builder below.
                        val finalShare: String = shareMessage
                        var path =
                            FileProvider.getUriForFile(
                                mContext,
                                mContext.packageName + ".provider",
                                f
                            )//Uri of the image file
                        val share = Intent().apply {
                            action = Intent.ACTION_SEND
                            // Qualified because inside apply a bare type would refer to the
                            // Intent's own type property.
                            type = this@MainAllVideoAdp_JFs.type
                            putExtra(Intent.EXTRA_TEXT, finalShare)
                            putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                            putExtra(Intent.EXTRA_STREAM, path)
                        }
                        mContext.startActivity(share)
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
            } else ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } catch (e: Exception) {
            Handler().postDelayed({ ll_detail.beGone() }, 300)
        } finally {
            Handler().postDelayed({ ll_detail.beGone() }, 300)
        }
    }

    /**
     * Writes an already captured bitmap to FileName in the app folder, synchronously. The progress
     * ring shows during the save; finally switches the row to done and makes the button
     * unclickable, whether saveImage succeeded or threw.
     */
    fun saveBitmap(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        relativeImage: RelativeLayout,
        bitmap: Bitmap,
    ) {
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
                1
            )
            return
        }
        if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false
        } else {
            var finalBitmap = bitmap
            if (kamaoListner != null)
                kamaoListner!!.kmaijLo()
            img_dw.beGone()
            video_prog.beVisible()
            img_done.beGone()
            try {
                StorageUtilsFs.saveImage(mContext, FileName, finalBitmap)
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

    /**
     * Updates the model after a like change and rebinds that row: true adds one and false
     * subtracts one, so a post at 10 shows 11 after a like. The position is also stored through
     * UtilsFs as the last like position.
     */
    fun setLike(position: Int, like: Boolean) {
        val movie = arrayList[position] as ActionHelp
        movie.isLike = like
        if (like) {
            movie.like += 1
        } else {
            movie.like -= 1
        }

        UtilsFs(mContext).setLastLikePositionFragment(position)
        notifyItemChanged(position)
    }

    /**
     * Opens the preview screen once the ad closes, passing the item's fields one by one plus
     * position and whereFrom.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            (mContext as Activity),
            object :
                HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val i = Intent(mContext, AllPreviewAct_JFs::class.java)

                    i.putExtra("id", actionHelp.id)
                    i.putExtra("groupId", actionHelp.groupId)
                    i.putExtra("categoryId", actionHelp.categoryId)
                    i.putExtra("actionType", actionHelp.action)
                    i.putExtra("languageId", actionHelp.languageId)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("categoryName", actionHelp.categoryName)
                    i.putExtra("userName", actionHelp.userName)
                    i.putExtra("userImage", actionHelp.userImage)
                    i.putExtra("data", actionHelp.data)
                    i.putExtra("dataWatermark", actionHelp.dataWatermark)
                    i.putExtra("thumb", actionHelp.videoThumb)
                    i.putExtra("like", actionHelp.like)
                    i.putExtra("comment", actionHelp.comment)
                    i.putExtra("share", actionHelp.share)
                    i.putExtra("status", actionHelp.status)
                    i.putExtra("isLike", actionHelp.isLike)
                    i.putExtra("position", position)
                    i.putExtra("caption", actionHelp.caption)
                    i.putExtra("whereFrom", whereFrom)

                    mContext.startActivity(i)
                }
            }, HoyMyPreferenceManagerFs(mContext).fId()
        )

    }

    /**
     * Opens the full-screen video screen once the ad closes. list gets only items with action 3 in
     * feed order, and tab is the 1-based place of the tapped id among them: with actions [1, 3, 2,
     * 3, 3] and the tapped item at index 3, list holds 3 videos and tab is 2. If the id is not
     * found, tab stays 0. The finally block runs the launch even if a cast in the loop throws.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showIntrestrialAds(
            (mContext as Activity),
            object :
                HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    val id = actionHelp.id
                    var tab: Int = 0
                    var lid: Int = 0
                    var cat: Int = 0
                    var list = ArrayList<ActionHelp>()
                    list.clear()
                    try {
                        val s = arrayList.size
                        if (s > 0) {
                            var y: Int = 0
                            for (x in 0 until s) {
                                if ((arrayList[x] as ActionHelp).action == 3) {
                                    list.add(arrayList[x] as ActionHelp)
                                    y++
                                    if (id == (arrayList[x] as ActionHelp).id) {
                                        tab = y
                                    }
                                }
                            }
                        }
                    } finally {
                        // When tagyArray is null or empty, the category
                        // of the tapped item is used. whereFrom 0 or 1 then selects tagId, and any
                        // other value selects the uploader, which is sent as uploadedBy.
                        if (tagyArray.isNullOrEmpty()) {
                            cat = actionHelp.categoryId
                            if (whereFrom == 0 || whereFrom == 1) {
                                lid = tagId
                            } else {

                                lid = actionHelp.uploadedBy
                            }
                        } else {
                            lid = tagId
                            cat = 0
                        }
                        val i = Intent(mContext, FullVideoAct_JFs::class.java)
                        // The list travels inside the Intent through Java serialization, so
                        // ActionHelp has to be Serializable, and the whole video list adds to the
                        // Intent's size.
                        i.putExtra("list", list as Serializable)
                        i.putExtra("tagId", tagId)
                        i.putExtra("id", actionHelp.id)
                        i.putExtra("categoryId", cat)
                        // uploadedBy is 0 whenever lid equals tagId. With no trending tags,
                        // whereFrom 2, tagId 0 and uploader 57 it is 57; with whereFrom 0, lid is
                        // tagId, so it is 0.
                        i.putExtra("uploadedBy", if (lid == tagId) 0 else lid)
                        i.putExtra("posVideo", tab)
                        i.putExtra("whereFrom", whereFrom)


                        mContext.startActivity(i)
                    }
                }
            }, HoyMyPreferenceManagerFs(mContext).fId()
        )

    }

    /**
     * Shows a CommonDialogFs with the okay label and no negative label; either button hides and
     * then dismisses it, and touches outside do not close it.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, status: Boolean?) {

        val alert_Dialog = CommonDialogFs(
            context!!,
            title,
            message,
            null,
            context.getString(R.string.okay),
            true
        )
        alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert_Dialog.setCanceledOnTouchOutside(false)
        alert_Dialog.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                alert_Dialog.hide()
                    alert_Dialog.dismiss()

            }

            override fun onNegativeButtonClick() {
                alert_Dialog.hide()
                alert_Dialog.dismiss()
            }
        })
        // A transparent window background lets the dialog's own layout define its visible shape.
        alert_Dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert_Dialog.show()
    }

    /**
     * Two-button dialog with the cancel and download-and-share labels; DialogDownloadShareListener
     * receives the dialog, this adapter, the row views, file name, URL and caption to act on the
     * choice.
     */
    fun dialogDownloadShare(context: Context?, title: String, message: String, status: Boolean?, video_prog: CircleProgressBarFs, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        var string1=context!!.getString(R.string.cancel)
        var string2=context.getString(R.string.download_share)
        var dialog = CommonDialogFs(context, title, message,string1, string2, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(DialogDownloadShareListener(dialog,this,video_prog,imgViewDownload,img_done,linearDownload,fileName,data1,caption))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    /**
     * Pops a vertical QuickAction menu anchored to view with three entries: id 1 opens the report
     * screen for the item, id 2 asks to block the user, id 3 asks to hide the post. The ids in the
     * when block must match the ids given to the ActionItems.
     */
    fun showAlert_DialogReport(context: Context?, position: Int, message: String, actionHelp: ActionHelp, view: View) {
        QuickAction.setDefaultTextColor(Color.BLACK)

        val item1_1 = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        val item2_1 = ActionItem(2, "Block User", R.drawable.ic_report_black_24dp)
        val item3_1 = ActionItem(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        // Only the Report item is made non-sticky.
        item1_1.setSticky(false)
        val qa = QuickAction(context!!, QuickAction.VERTICAL)


        qa.addActionItem(item1_1)
        qa.addActionItem(item2_1)

        qa.addActionItem(item3_1)



        qa.setOnActionItemClickListener(QuickAction.OnActionItemClickListener { item ->
            val actionId = item.actionId

            when (actionId) {

                1 -> {
                    var intent = Intent(context, ReportAct_JFs::class.java)
                    intent.putExtra("id", actionHelp.id)
                    context.startActivity(intent)

                }

                2 -> {

                    showBlockAlert(context, "Block this user ?", "Are you sure to request admin to block this user ? <br><br>" +
                            "We will review your request then admin will block this user if UGC policy violated. ", actionHelp, position)


                }
                3 -> {
                    showPostAlert(context, "Hide this post ?", "Are you sure to hide this and similar content posts ?", actionHelp, position)
                }
            }
        })



        qa.show(view)

    }

    /**
     * Confirmation with Cancel and Block labels; BlockAlertClickListener receives the dialog,
     * context, item, this adapter and position.
     */
    public fun showBlockAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, position: Int) {
        var dialog=CommonDialogFs(context!!,title, message,"Cancel","Block",false,false,true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(BlockAlertClickListener(dialog,context,actionHelp,this,position))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    /**
     * Same pattern with No and Yes labels; PostAlertClickListener receives the answer.
     */
    public fun showPostAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, position: Int) {
        var dialog=CommonDialogFs(context!!,title,message,"No","Yes",false,false,true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(PostAlertClickListener(dialog,context,actionHelp,this,position))
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

    }

    /**
     * Row that shows tagyArray as chips in a flow layout. A new layout manager and adapter are
     * built on every bind; with a null tagyArray the adapter is null and the list shows nothing.
     */
    inner class trendingListViewModel(val binding: TrendingListLayoutBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var flowLayoutManager: FlowLayoutManager
        private var trendingListAdapter: TrendingListAdp_JFs? = null
        internal fun bindData(id: Int, position: Int) {

            flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.setAutoMeasureEnabled(true)

            trendingListAdapter = tagyArray?.let { TrendingListAdp_JFs(mContext, it ) }


            binding.recycleviewTrending.setHasFixedSize(true)
            binding.recycleviewTrending.setItemAnimator(null)

            // Runs only while the list has no decoration yet, so rebinding a recycled row does not
            // add the margins a second time.
            if (binding.recycleviewTrending.getItemDecorationCount() == 0) {

                binding.recycleviewTrending.removeItemDecoration(MarginItemDecoratorFs())
                binding.recycleviewTrending.addItemDecoration(MarginItemDecoratorFs())

            }

            binding.recycleviewTrending.setLayoutManager(flowLayoutManager)
            binding.recycleviewTrending.setAdapter(trendingListAdapter)




        }
    }

    /**
     * Filter chips. bindData first restores the selection saved in UtilsFs: code 1 checks new, 2
     * popular and 3 all, and any other code checks none; the following chip mirrors
     * isFollowingPopularFrag. Listeners are attached after the restore, so on a first bind
     * restoring does not trigger them.
     */
    inner class postChipsViewModel(val binding: PostChipsLayoutBdFsBinding) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(id: Int, position: Int) {
            when(UtilsFs(mContext).getPostTypeCodePopularFrag()){

                1->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.new_chip).isChecked=true
                }
                2->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.popular_chip).isChecked=true
                }
                3->{
                    binding.chipGroupPost.findViewById<Chip>(R.id.all_chip).isChecked=true
                }
            }

            binding.follogropPost.findViewById<Chip>(R.id.following_chip).isChecked=UtilsFs(mContext).isFollowingPopularFrag()

            // A change shows an interstitial, then PostChipsFolCloseListener receives this
            // adapter, the group and the checked id; without chipsCheckedChangeListnerFol nothing
            // happens.
            binding.follogropPost.setOnCheckedChangeListener(fun(group: ChipGroup?, checkedId: Int){

                if (chipsCheckedChangeListnerFol != null) {
                    admobObj!!.showIntrestrialAds(mContext, PostChipsFolCloseListener(this@MainAllVideoAdp_JFs,group,checkedId), HoyMyPreferenceManagerFs(mContext).fId())

                }
            })



            binding.chipGroupPost.setOnCheckedChangeListener(fun(group: ChipGroup?, checkedId: Int){

                if (chipsCheckedChangeListner != null) {
                    admobObj!!.showIntrestrialAds(mContext, PostChipsCloseListener(this@MainAllVideoAdp_JFs,group,checkedId), HoyMyPreferenceManagerFs(mContext).fId())
                }
            })


        }
    }

    /**
     * Banner loaded from the URL stored in UtilsFs; when that is blank, nothing is loaded and no
     * click handler is set. A tap opens the stored redirect URL with ACTION_VIEW.
     */
    inner class bannerViewHolder(val binding: HomeBannerLayoutFsBinding) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(id: Int, position: Int) {

            if (!UtilsFs(mContext).gethomebanner().isNullOrBlank()){

                GlideApp.with(mContext)
                    .load(UtilsFs(mContext).gethomebanner()?.let { MyImageModelFs(it) })
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.bannerImage)
                binding.bannerImage.setOnClickListener {
                    // The redirect is read when the banner is tapped, not when it is bound.
                    var url = UtilsFs(mContext).gethomebannerredirect();
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(url))
                    mContext.startActivity(i)
                }

            }




        }
    }

    //////////////////////////////////////when data type text data type//////////////////////////
    inner class TextTypeViewModel(val binding: ActivityDetailTextBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text post. The download button is turned into copy: its icon becomes ic_copy and a tap
         * puts data on the clipboard with a toast. Like, comment, preview, category, user, follow
         * and report taps go to the adapter methods, and both share buttons send data as plain
         * text after the ad.
         */
        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false)
            val tagListAdp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }
            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager = linearLayoutManager
            binding.tags.recycleviewTags.adapter = tagListAdp
            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.vc_whatsapp))
            else
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.video_share))

            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewBottom.imgViewDownload.setImageResource(R.drawable.ic_copy)
            // KTUtilsFs.color() is called again on every bind of the row.
            binding.relativeContent.setBackgroundColor(KTUtilsFs.color())
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus
            binding.txtText.text = actionHelp.data
            binding.txtCatName.text = actionHelp.categoryName
            // The view count is always shown as 0, while the WhatsApp counter shows share.
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()/*like*/
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            when {
                //not logged in
                UtilsFs(mContext).regIdVdo == 0 -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                //not like
                !actionHelp.isLike -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                //already like
                else -> binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            /*comment*/
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            // Written for the whole adapter at bind time; the share buttons below build their own
            // text/plain intents.
            type = "text/plain"
            typeName = "text"

            binding.viewBottom.linearWhatsApp.setOnClickListener {
                type = "text/plain"
                admobObj!!.showIntrestrialAds(mContext, {
                    // share the text through WhatsApp once the ad is closed
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, actionHelp.data)
                    // Pinned only when com.whatsapp is installed; otherwise any app that takes
                    // plain text can answer.
                    if (appInstalledOrNot("com.whatsapp"))
                        intent.setPackage("com.whatsapp")
                    mContext.startActivity(intent)
                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
            binding.viewBottom.linearAllShare.setOnClickListener {
                type = "text/plain"
                admobObj!!.showIntrestrialAds(mContext, {
                    // share the text with any app once the ad is closed
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, actionHelp.data)
                    mContext.startActivity(Intent.createChooser(intent, null))
                }, HoyMyPreferenceManagerFs(mContext).fId())
            }
            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }
            binding.viewBottom.linearDownload.setOnClickListener {
                val clipboardManagerFs = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipDataFs = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboardManagerFs.setPrimaryClip(clipDataFs)
                Toast.makeText(mContext, mContext.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }
            // With no user image the placeholder stays; otherwise Glide shows it while loading and
            // on error.
            if (actionHelp.userImage.isNullOrEmpty())
                binding.viewHeader.imgUser.setImageResource(id)
            else {
                GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage)).placeholder(id).error(id).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }
            binding.viewHeader.imgMore.setOnClickListener {
                val message = mContext.getString(R.string.givefeedbk)
                showAlert_DialogReport(
                    mContext,
                    position,
                    message,
                    actionHelp, binding.viewHeader.imgMore
                )
            }
            // The follow button is hidden for users already followed; when shown, a tap opens the
            // user's posts.
            if (actionHelp.isFollow)

                binding.viewHeader.follow.beGone()
            else
                binding.viewHeader.follow.beVisible()

            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }

        }
    }

    private var layoutLChange = 0

    private var colorCode = ""

    /**
     * Image post. The main image either shows a decoded blur preview and hands the full image to
     * ImageTypeBindDataListener, or loads straight into the view. Download and share go through
     * the ad with ImageTypeBitmapCloseEvent, ImageTypeShareEvent and ImageTypeAllShareEvent, each
     * given this holder, the adapter, the item, position and the local path.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBdFsBinding) : RecyclerView.ViewHolder(binding.root) {

        var decide: Boolean = false

        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
            val manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val adp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }

            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager = manager
            binding.tags.recycleviewTags.adapter = adp

            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(mContext.getMyDrawable(R.drawable.video_share))
            }

            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                // The caption was checked non-empty just above, so the assertion holds.
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption!!)
            }
            binding.viewHeader.imgUser.setImageResource(id)
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus

            binding.imgMainImage.beVisible()

            // Glide rejects loads for a destroyed activity, so nothing is loaded once the activity
            // is finishing.
            if (!mContext.isFinishing) {
                // Cancels any earlier load on this recycled view, so a late image from its
                // previous row cannot replace this one.
                GlideApp.with(mContext).clear(binding.imgMainImage)
                try {
                    if (!actionHelp.blurImage.isNullOrEmpty()) {
                        // The blurred bitmap is shown at once; the full image is fetched with
                        // submit() and handed to ImageTypeBindDataListener rather than loaded into the
                        // view.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        // Spaces are percent-encoded before loading: "my pic.jpg" becomes
                        // "my%20pic.jpg".
                        GlideApp.with(mContext)
                            .load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).listener(ImageTypeBindDataListener(this@MainAllVideoAdp_JFs, actionHelp, this)).submit()
                    } else {
                        // Without a blur preview the image loads straight into the view, and
                        // dontTransform keeps any transformation from cropping or scaling it.
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                    }
                } catch (e: Exception) {
                    // If anything above throws, for example decoding the blur string, this direct
                    // load is used instead.
                    GlideApp.with(mContext).load(MyImageModelFs(actionHelp.data.replace(" ".toRegex(), "%20"))).placeholder(R.drawable.default_gray_image_behaviour_fs).error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(binding.imgMainImage)
                }
            }

            binding.txtCatName.text = actionHelp.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)

            if (UtilsFs(mContext).regIdVdo == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }

            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }

            // Local file name built from CommonFs.image, the item id and the extension of data.
            // Download and share look up and save under this same name, so they must keep using
            // it.
            val path = CommonFs.image + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            // Sets the download button state on every bind, since a recycled view keeps whatever
            // state its previous row left.
            if (StorageUtilsFs.isFileExistInAppNameFolder(path, mContext)) {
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
            binding.viewBottom.linearDownload.setOnClickListener {
                admobObj!!.showIntrestrialAds(mContext, ImageTypeBitmapCloseEvent(this@ImageTypeViewModel, this@MainAllVideoAdp_JFs, actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId())
                Log.e("Extension", CommonFs.getfileExtension(actionHelp.data))
            }

            type = "image/*"
            typeName = "image"
            binding.viewBottom.linearWhatsApp.setOnClickListener { admobObj!!.showIntrestrialAds(mContext, ImageTypeShareEvent(this@ImageTypeViewModel, this@MainAllVideoAdp_JFs, actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId()) }

            binding.viewBottom.linearAllShare.setOnClickListener { admobObj!!.showIntrestrialAds(mContext, ImageTypeAllShareEvent(this@ImageTypeViewModel, this@MainAllVideoAdp_JFs, actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId()) }

            binding.relativeCatName.setOnClickListener { categoryRedirect(actionHelp) }

            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage!!))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
            }

            binding.viewHeader.userLayout.setOnClickListener { userRedirectUser(actionHelp) }

            // Overflow menu inflated from like_menu: like and comment run the same flows as the
            // bottom buttons, and download goes through the ad like the download button.
            binding.viewHeader.imgMore.setOnClickListener { view ->
                val popup = PopupMenu(mContext, view)
                popup.menuInflater.inflate(R.menu.like_menu, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.like -> {
                            doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
                        }
                        R.id.comment -> {
                            doComment(actionHelp, position)
                        }
                        // Choosing share in the menu does not share at once; it replaces the
                        // WhatsApp row's click handler, so the next tap there uses
                        // ImageTypeShareEvent.
                        R.id.share -> {
                            type = "image/*"
                            typeName = "image"
                            binding.viewBottom.linearWhatsApp.setOnClickListener {
                                admobObj!!.showIntrestrialAds(mContext, ImageTypeShareEvent(this@ImageTypeViewModel, this@MainAllVideoAdp_JFs, actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId())
                            }
                        }
                        R.id.download -> {
                            admobObj!!.showIntrestrialAds(mContext, ImageTypeBitmapCloseEvent(this@ImageTypeViewModel, this@MainAllVideoAdp_JFs, actionHelp, position, path), HoyMyPreferenceManagerFs(mContext).fId())
                            Log.e("Extension", CommonFs.getfileExtension(actionHelp.data))
                        }
                    }
                    true
                }
                popup.show()
            }

            if (actionHelp.isFollow) {
                binding.viewHeader.follow.beGone()

            } else {
                binding.viewHeader.follow.beVisible()
            }
            binding.viewHeader.follow.setOnClickListener() {
                // Follow needs a registered user; a regIdVdo of 0 only shows a toast. Otherwise
                // the uploader's profile opens, where the follow is made.
                if (UtilsFs(mContext).regIdVdo == 0) {
                    Toast.makeText(mContext, mContext.getString(R.string.you_are_not_registered), Toast.LENGTH_SHORT).show()
                } else {
                    userRedirectUser(actionHelp)
                }
            }

        }
    }

    /**
     * Bind data if the view holder is [VideoTypeViewModel]
     */
    inner class VideoTypeViewModel(val binding: ActivityDetailVideoBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Video post. The thumbnail comes from videoThumb, and a tap on the content opens
             * privewVideo rather than the preview screen. Sharing through the WhatsApp and share
             * buttons asks for the storage permission first on API 23 and later.
             */
            internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {
                val gridLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                val tagListAdp = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId) }
                binding.tags.recycleviewTags.setHasFixedSize(true)
                binding.tags.recycleviewTags.layoutManager = gridLayoutManager
                binding.tags.recycleviewTags.adapter = tagListAdp
                if (appInstalledOrNot("com.whatsapp")) {
                    binding.viewBottom.imgWhatsApp.setImageDrawable(
                        getMyDrawable(
                            mContext,
                            R.drawable.vc_whatsapp
                        )
                    )
                } else {
                    binding.viewBottom.imgWhatsApp.setImageDrawable(
                        getMyDrawable(
                            mContext,
                            R.drawable.video_share
                        )
                    )
                }
                if (actionHelp.caption.isNullOrEmpty()) {
                    binding.caption.captionlayout.beGone()
                } else {
                    binding.caption.captionlayout.beVisible()
                    readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
                }
                binding.viewHeader.imgUser.setImageResource(id)
                binding.imgVideo.beGone()
                binding.viewHeader.txtUserFullName.text = actionHelp.userName
                binding.viewHeader.textUserStatus.setText(actionHelp.userStatus)
                // A null or empty thumbnail URL shows the gray default image instead.
                if (actionHelp.videoThumb != null && actionHelp.videoThumb.length != 0) {
                    if (!actionHelp.blurImage.isNullOrEmpty()) {
                        // Shows the locally decoded blur preview straight away; the full thumbnail
                        // is fetched with submit() rather than into the view, so VideoThumbnailRequestListener is
                        // what swaps it in once it arrives.
                        binding.imgMainImage.setImageBitmap(CommonFs.getBitmap(actionHelp.blurImage!!))
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.videoThumb.replace(" ".toRegex(), "%20")))
                            .error(R.drawable.default_gray_image_behaviour_fs).priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(VideoThumbnailRequestListener(this@MainAllVideoAdp_JFs, actionHelp, this@VideoTypeViewModel)).submit()
                    } else {
                        // VideoThumbnailVisibleListener observes this direct load into the view.
                        GlideApp.with(mContext).load(MyImageModelFs(actionHelp.videoThumb))
                            .placeholder(R.drawable.default_gray_image_behaviour_fs)
                            .error(R.drawable.default_gray_image_behaviour_fs)
                            .listener(VideoThumbnailVisibleListener(this@MainAllVideoAdp_JFs, actionHelp, this@VideoTypeViewModel)).priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgMainImage)
                    }
                } else {
                    GlideApp.with(mContext)
                        .load(R.drawable.default_gray_image_behaviour_fs).into(binding.imgMainImage)
                }

                binding.txtCatName.text = actionHelp.categoryName
                binding.viewBottom.txtViewd.text = "0"
                binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
                binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
                if (UtilsFs(mContext).regIdVdo == 0) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
                binding.viewBottom.linearLike.setOnClickListener {
                    val viewHelp = binding.viewBottom.imgLike
                    val txtLike = binding.viewBottom.txtLike
                    doLike(actionHelp, position, viewHelp, txtLike)
                }
                binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
                binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

                binding.relativeContent.setOnClickListener { privewVideo(actionHelp, position) }
                // Local name from CommonFs.video, the id and the extension of data; it is passed
                // to sharemsg as both the lookup name and the download name.
                val fileName = CommonFs.video + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
                if (StorageUtilsFs.isFileExistInAppNameFolder(fileName, mContext)) {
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
                // VideoDownloadAdmobListener receives the adapter, holder, file name and item and
                // carries out the download after the ad.
                binding.viewBottom.linearDownload.setOnClickListener {
                    admobObj!!.showIntrestrialAds(mContext,
                        VideoDownloadAdmobListener(this@MainAllVideoAdp_JFs,this@VideoTypeViewModel,fileName,actionHelp),
                        HoyMyPreferenceManagerFs(mContext).fId())
                }

                type = "video/*"
                typeName = "video"
                // The click handler writes type again because another row's bind may have changed
                // it since this row was bound.
                binding.viewBottom.linearWhatsApp.setOnClickListener { view ->
                    type = "video/*"
                    // Below API 23 permissions are granted at install time, so sharemsg runs at
                    // once with dataWatermark as the download URL; from API 23 Dexter asks first
                    // and VideoShareFileListener handles the result.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        sharemsg(
                            fileName,
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                            fileName,
                            actionHelp.dataWatermark,
                            actionHelp.caption
                        )
                    } else {
                        Dexter.withActivity(mContext)
                            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(
                                VideoShareFileListener(
                                    this@MainAllVideoAdp_JFs,
                                    fileName,
                                    this@VideoTypeViewModel,
                                    actionHelp
                                )
                            )
                            .withErrorListener {
                                Toast.makeText(
                                    mContext,
                                    "Error occurred! ",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            .onSameThread()
                            .check()
                    }
                }
                binding.viewBottom.linearAllShare.setOnClickListener { view -> bindDataLambda8(this@MainAllVideoAdp_JFs,fileName,this@VideoTypeViewModel,actionHelp,view) }
                binding.relativeCatName.setOnClickListener { view -> bindDataLambda9(this@MainAllVideoAdp_JFs,actionHelp,view) }
                if (actionHelp.userImage.isNullOrEmpty()) {
                    binding.viewHeader.imgUser.setImageResource(id)
                } else {
                    GlideApp.with(mContext).load(MyImageModelFs(actionHelp.userImage))
                        .placeholder(id).error(id).priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.viewHeader.imgUser)
                }
                binding.viewHeader.userLayout.setOnClickListener { view -> bindDataLambda10(this@MainAllVideoAdp_JFs,actionHelp,view) }
                binding.viewHeader.imgMore.setOnClickListener { view -> bindDataLambda11(this@MainAllVideoAdp_JFs,position,actionHelp,this@VideoTypeViewModel,view) }
                if (actionHelp.isFollow == true) {
                    binding.viewHeader.follow.beGone()
                } else {
                    binding.viewHeader.follow.beVisible()
                }
                binding.viewHeader.follow.setOnClickListener { view -> bindDataLambda12(this@MainAllVideoAdp_JFs,actionHelp,view) }
            }

            // Shares the video with any app once storage permission is granted
            private fun bindDataLambda8(adapter: MainAllVideoAdp_JFs, fileName: String, viewModel: VideoTypeViewModel, actionHelp: ActionHelp, view: View) {
                adapter.type = "video/*"
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(VideoShareAllListener(adapter, fileName, viewModel, actionHelp))
                    .onSameThread()
                    .check()
            }

            private fun bindDataLambda9(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
                adapter.categoryRedirect(actionHelp)
            }

            private fun bindDataLambda10(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
                adapter.userRedirectUser(actionHelp)
            }

            // Opens the report dialog anchored to the header's "more" icon
            private fun bindDataLambda11(adapter: MainAllVideoAdp_JFs, position: Int, actionHelp: ActionHelp, viewModel: VideoTypeViewModel, view: View) {
                adapter.showAlert_DialogReport(adapter.mContext, position, adapter.mContext.getString(R.string.givefeedbk), actionHelp, viewModel.binding.viewHeader.imgMore)
            }

            private fun bindDataLambda12(adapter: MainAllVideoAdp_JFs, actionHelp: ActionHelp, view: View) {
                adapter.userRedirectUser(actionHelp)
            }
    }

    /**
     * GIF post. The progress indicator is shown before the GIF load, and GifTypeBindDataListener
     * receives this holder to react to the result. The local file name uses CommonFs.gif, and both
     * share buttons go through sharemsgALL.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBdFsBinding) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(actionHelp: ActionHelp, id: Int, position: Int) {


            val layoutManager =
                    LinearLayoutManager(
                            mContext,
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )


            val tagListAdp: TagListAdp_JFs? = actionHelp.tagList?.let { TagListAdp_JFs(mContext, it, tagId = tagId) }

            binding.tags.recycleviewTags.setHasFixedSize(true)
            binding.tags.recycleviewTags.layoutManager=layoutManager
            binding.tags.recycleviewTags.adapter = tagListAdp


            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getMyDrawable(mContext, R.drawable.video_share))
            }


            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.beGone()
            } else {
                binding.caption.captionlayout.beVisible()
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(id)
            } else {
                GlideApp.with(mContext)
                    .load(MyImageModelFs(actionHelp.userImage))
                    .placeholder(id)
                    .error(id)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)

            }

            binding.progressGif.beVisible()
            binding.viewHeader.txtUserFullName.text = actionHelp.userName
            binding.viewHeader.textUserStatus.text = actionHelp.userStatus


            // asGif() decodes the animated frames, so the view plays the animation; the
            // placeholder and listener apply to this GIF request.
            GlideApp.with(mContext).asGif()
                .placeholder(R.drawable.default_gray_image_behaviour_fs)
                .listener(GifTypeBindDataListener(this))
                .load(MyImageModelFs(actionHelp.data))
                .into(binding.imgMainImage)


            binding.txtCatName.text = actionHelp.categoryName
            binding.viewBottom.txtViewd.text = "0"
            binding.viewBottom.txtWhatsApp.text = actionHelp.share.toString()
            binding.viewBottom.txtLike.text = CommonFs.numberCalculation(actionHelp.like)
            if (UtilsFs(mContext).regIdVdo == 0) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else if (!actionHelp.isLike) binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike) else binding.viewBottom.imgLike.setImageResource(
                R.drawable.vc_like
            )
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.text = CommonFs.numberCalculation(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }
            binding.relativeContent.setOnClickListener { privew(actionHelp, position) }


            // Local name from CommonFs.gif, the id and the extension of data, used for the
            // download state and both shares.
            val fileName = CommonFs.gif + actionHelp.id + CommonFs.getfileExtension(actionHelp.data)
            if (StorageUtilsFs.isFileExistInAppNameFolder(fileName,mContext)) {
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
            // GifTypeAdmobCloseEvent receives the adapter, this holder, file name and item and
            // performs the download after the ad.
            binding.viewBottom.linearDownload.setOnClickListener { view ->
                admobObj!!.showIntrestrialAds(mContext,GifTypeAdmobCloseEvent(this@MainAllVideoAdp_JFs, this, fileName, actionHelp), HoyMyPreferenceManagerFs(mContext).fId())
            }
            type = "image/*"
            typeName = "gif"
            binding.viewBottom.linearWhatsApp.setOnClickListener { view ->
                onWhatsAppClick(
                    fileName,
                    actionHelp,
                    binding,
                    view
                )
            }
            binding.viewBottom.linearAllShare.setOnClickListener { view ->
                onAllShareClick(
                    fileName,
                    actionHelp,
                    binding,
                    view
                )
            }
            binding.relativeCatName.setOnClickListener { view -> categoryRedirect(actionHelp) }
            binding.viewHeader.userLayout.setOnClickListener { view -> userRedirectUser(actionHelp) }
            binding.viewHeader.imgMore.setOnClickListener { view ->
                onMoreClick(
                    actionHelp,
                    binding,
                    position,
                    view
                )
            }

            if (actionHelp.isFollow) {
                binding.viewHeader.follow.beGone()
            } else {
                binding.viewHeader.follow.beVisible()
            }

            binding.viewHeader.follow.setOnClickListener { view -> userRedirectUser(actionHelp) }
        }

        /**
         * Both branches make the same sharemsgALL call, which names no target package.
         * dataWatermark and caption are asserted non-null, so a GIF item without them throws
         * NullPointerException here.
         */
        private fun onWhatsAppClick(
                fileName: String,
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                view: View
        ) {
            if (appInstalledOrNot("com.whatsapp")) {
                sharemsgALL(
                        fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            } else {
                sharemsgALL(
                        fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            }
        }

        // Shares the file, asking for the storage permission first on newer Android versions.
        private fun onAllShareClick(
                fileName: String,
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                view: View
        ) {
            type = "video/*"
            if (Build.VERSION.SDK_INT < 23) {
                val video_prog = binding.viewBottom.videoProg
                val imgViewDownload = binding.viewBottom.imgViewDownload
                val img_done = binding.viewBottom.imgDone
                val linearDownload = binding.viewBottom.linearDownload
                sharemsgALL(
                        fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                        actionHelp.dataWatermark!!, actionHelp.caption!!
                )
            } else {
                Dexter.withActivity(mContext)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            // Shares only when every requested permission is granted; a denial
                            // ends here with no message.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    val video_prog = binding.viewBottom.videoProg
                                    val imgViewDownload = binding.viewBottom.imgViewDownload
                                    val img_done = binding.viewBottom.imgDone
                                    val linearDownload = binding.viewBottom.linearDownload
                                    sharemsgALL(
                                            fileName, video_prog, imgViewDownload, img_done, linearDownload, fileName,
                                            actionHelp.dataWatermark!!, actionHelp.caption!!
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest?>?,
                                    token: PermissionToken
                            ) {
                                // Continues the system prompt without showing a rationale first.
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener {
                            Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT)
                                    .show()
                        }
                        .onSameThread()
                        .check()
            }
        }

        /**
         * Opens the same report menu as the other rows, anchored to the header's more icon.
         */
        private fun onMoreClick(
                actionHelp: ActionHelp,
                binding: ActivityDetailGifBdFsBinding,
                position: Int,
                view: View
        ) {
            showAlert_DialogReport(
                    mContext,
                    position,
                    mContext.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.viewHeader.imgMore
            )
        }
    }
}
