/*
 * Drives a RecyclerView of short videos: each row shows a rounded thumbnail with download and
 * share controls, and the last row can ask the host for more items. onBindViewHolder binds each
 * row and, at the end of the list, calls the load-more listener; isLoading stays true until the
 * host calls notifyDataChanged or notifyDataChangedNew. Tapping a thumbnail shows an interstitial
 * ad and, from the ad's close callback, opens FullVideoActivityVideoOnlyFs with the whole list.
 * Downloads go through AndroidNetworking into the app folder, updating the row's progress views
 * and a notification. Sharing builds a text message and sends the file through a FileProvider URI,
 * downloading the file first when it is not on disk.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.ReportAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.VideoOnly
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.shimmerfs.ShimmerFrameLayoutFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.utilsfs.themeColornew
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.orhanobut.logger.Logger

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.Random

import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction

import retrofit2.Call

/**
 * arrayList holds the rows and is read by index everywhere; tagId is only forwarded to the
 * full-screen activity in privewVideo.
 */
class VideoOnlyAdapterFs(context: Activity, var arrayList: ArrayList<Any>, val tagId: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mContext:Activity?=null
    private val mAPIService: ApiInterface
    internal var cd: ConnectionDetectorFs

    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Last position handed to onBindViewHolder; notifyDataChangedNew uses it as the start of the
     * inserted range.
     */
    internal var mposition: Int = 0
    internal lateinit var call: Call<String>
    internal var loadMoreListener: OnLoadMoreListener?=null
    /**
     * isLoading blocks repeated load-more calls while a page is pending; isMoreDataAvailable turns
     * the load-more trigger off once the host says the feed is exhausted.
     */
    internal var isLoading = false
    internal var isMoreDataAvailable = true
    internal var sharedpreferences: SharedPreferences
    /**
     * MIME type put on the share intent in sharemsgALL; it stays empty unless the host assigns it.
     */
    var type: String =""
    var typeName: String =""

    private val readMoreOption: ReadMoreOptionFs?

    init {

        mContext=context
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetectorFs(context)
        // Built once per adapter from the Activity; the non-null assertion relies on mContext
        // being set on the line above.
        this.readMoreOption = KTUtilsFs().textReadMore(mContext!!)

    }
    /**
     * Used only by privewVideo to show an interstitial before opening the player.
     */
    var admobObj: HoyAdsGlobalClassFs? = HoyAdsGlobalClassFs()
    internal var kamaoListner: KamaoListaner? = null

    /**
     * Cleared, not disposed, in onDetachedFromRecyclerView, so it can still take new subscriptions
     * afterwards.
     */
    var compositeDisposable = CompositeDisposable()

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /* notifyDataSetChanged is final method so we can't override it
         call adapter.notifyDataChanged() after update the list
         */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        // Resetting the flag after the notify is what lets the next bind of the last row fire
        // onLoadMore again.
        isLoading = false
    }

    fun notifyDataChangedNew(sizen:Int) {
        // Announces sizen new rows starting at the last bound position; for example, with
        // mposition 19 and sizen 10 it reports rows 19 to 28 as inserted.
        notifyItemRangeInserted(mposition, sizen)
        isLoading = false
    }

    fun setKamaoListaner(kamaoListaner: KamaoListaner?) {
        this.kamaoListner = kamaoListaner
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        // VIDEO_TYPE rows get the video layout; every other view type gets the shimmer loader
        // layout.
        if (viewType == VIDEO_TYPE) {
            val view = layoutInflater.inflate(R.layout.videoonly_item_fs, parent, false)
            return VideoTypeViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.row_load_list_bd_fs, parent, false)
            return loadTypeViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item, loader rows included, is cast to VideoOnly.Video, so arrayList must contain
        // only that type.
        val videoOnlyModel = arrayList[position] as VideoOnly.Video
        val r = Random()
        // Picks one of five names, img_0 to img_4; getIdentifier returns 0 if no such drawable
        // exists.
        val resID = "img_" + r.nextInt(5)
        val actImg = mContext!!.getResources().getIdentifier(resID, "drawable", mContext!!.getPackageName())
        mposition = position


        // Fires when the last row binds; with 20 items, binding position 19 sets isLoading and
        // calls onLoadMore once, and later binds are ignored until isLoading is reset.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true

                loadMoreListener!!.onLoadMore()
            }
        }
        // Only video rows are bound; loader rows keep whatever state their layout inflates with.
        if (holder is VideoTypeViewHolder) {
            holder.bindData(videoOnlyModel, actImg, position)
            holder.itemView.setTag(position)

        }
    }

    override fun getItemViewType(position: Int): Int {
        // A row is a video row only when its type is exactly "video"; any other value, including
        // null, gives TYPE_LOAD.
        return if ((arrayList[position] as VideoOnly.Video).type == "video") VIDEO_TYPE else TYPE_LOAD
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holds one video row; thumbKey records which URL this holder is currently waiting for.
     */
    internal inner class VideoTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var imgMainImage: ShapeableImageView
        var linear_share: LinearLayout
        var linear_downlaod: LinearLayout
        internal var imgViewDownload: ImageView
        internal var img_done: ImageView
        internal var video_prog: CircleProgressBarFs
        internal var thumbKey: String? = null

        init {
            imgMainImage = view.findViewById<View>(R.id.imgMainImage) as ShapeableImageView
            linear_share = view.findViewById(R.id.linear_share)
            linear_downlaod = view.findViewById(R.id.linear_downlaod)
            imgViewDownload = view.findViewById<View>(R.id.image_download) as ImageView
            img_done = view.findViewById<View>(R.id.img_done) as ImageView
            video_prog = view.findViewById<View>(R.id.video_prog) as CircleProgressBarFs

        }

        internal fun bindData(videoOnlyModel: VideoOnly.Video, id: Int, position: Int) {
            val shapeAppearanceModel: ShapeAppearanceModel = imgMainImage.shapeAppearanceModel.toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 10f)
                    .build()
            imgMainImage.setShapeAppearanceModel(shapeAppearanceModel)
            // Cleared on each bind so a callback from an earlier bind of this recycled holder no
            // longer matches.
            thumbKey = null
            if (videoOnlyModel.thumbUrl != null && !videoOnlyModel.thumbUrl.isEmpty()) {

                // When a blur string is present it is decoded and shown at once, and the full
                // thumbnail is fetched separately to replace it.
                if (videoOnlyModel.blurImage != null && !videoOnlyModel.blurImage!!.isEmpty()) {
                    // show the blurred preview first, then swap in the full thumbnail once it is loaded
                    imgMainImage.setImageBitmap(CommonFs.getBitmap(videoOnlyModel.blurImage))

                    // Encodes spaces only, so "a b.jpg" becomes "a%20b.jpg"; the encoded string is
                    // also the key checked in onResourceReady.
                    val videoUrl = videoOnlyModel.thumbUrl.replace(" ".toRegex(), "%20")
                    thumbKey = videoUrl
                    mContext!!.let {
                        // submit() loads with no view target, so Glide never sets the image
                        // itself; the listener below does it by hand.
                        GlideApp.with(it)
                                .load(MyImageModelFs(videoUrl))
                                .error(R.drawable.default_gray_image_behaviour_fs)
                                .priority(Priority.IMMEDIATE)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: kotlin.Boolean): kotlin.Boolean {
                                        return false
                                    }

                                    override fun onResourceReady(resourcee: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource?, isFirstResource: kotlin.Boolean): kotlin.Boolean {
                                        // The cast assumes Glide delivers a BitmapDrawable; any
                                        // other drawable type throws inside the callback.
                                        val bitmap = (resourcee as BitmapDrawable).bitmap
                                        // The holder may have been rebound to another item while
                                        // loading, so the bitmap is applied only if thumbKey still
                                        // equals this URL.
                                        mContext!!.runOnUiThread { if (thumbKey == videoUrl) imgMainImage.setImageBitmap(bitmap) }
                                        // Returning true marks the result as handled by this
                                        // listener.
                                        return true
                                    }
                                }).submit()
                    }


                } else {
                    // Without a blur preview, Glide loads straight into the view and shows the
                    // vertical placeholder while loading and on error.
                    mContext!!.let {
                        GlideApp.with(it)
                                .load(MyImageModelFs(videoOnlyModel.thumbUrl))
                                .placeholder(R.drawable.placeholder_vertical_fs)
                                .error(R.drawable.placeholder_vertical_fs)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable?>?, dataSource: DataSource?, isFirstResource: kotlin.Boolean): kotlin.Boolean {
                                        // Returning false lets Glide put the loaded drawable into
                                        // imgMainImage as usual.
                                        return false
                                    }

                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable?>?, isFirstResource: kotlin.Boolean): kotlin.Boolean {
                                        mContext!!.runOnUiThread {
                                            try {
                                                // Reports the failed item's id and error message; e
                                                // is asserted non-null, and anything thrown here is
                                                // caught and printed.
                                                DataLoadingErFs(mContext!!, videoOnlyModel.id, e!!.message)
                                            } catch (ee: Exception) {
                                                ee.printStackTrace()
                                            }
                                        }
                                        // Returning false still lets Glide show the error
                                        // drawable.
                                        return false;
                                    }
                                })
                                .priority(Priority.IMMEDIATE)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imgMainImage)
                    }
                }

            } else {
                // Rows with a null or empty thumbUrl show only the placeholder.
                GlideApp.with(mContext!!).load(R.drawable.placeholder_vertical_fs).into(imgMainImage)
            }


          // The click uses the adapter position captured at bind time, not the holder's current
          // position.
          imgMainImage.setOnClickListener({
              privewVideo(videoOnlyModel, position)

           })


        }
    }


    /**
     * Loader row holding a shimmer view; onBindViewHolder never calls its bindData.
     */
    inner class loadTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal lateinit var shimmer_view_container: ShimmerFrameLayoutFs

        init {
            shimmer_view_container = view.findViewById(R.id.shimmer_view_container)


        }

        internal fun bindData(videoOnlyModel: VideoOnly.Video, id: Int, position: Int) {
            shimmer_view_container.startShimmer()
        }
    }

    internal class LoadHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun getItemId(position: Int): Long {
        /**
         * IDs equal positions, so an item's ID changes whenever rows are inserted before it.
         */
        return position.toLong()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops any subscriptions still held once the adapter leaves its RecyclerView.
        compositeDisposable.clear()
    }


    /**
     * submit().get() blocks the calling thread until Glide has the bitmap; any failure, including
     * interruption, returns the default height of 400.
     */
    fun getHeight(urll: String): Int {
        try {
            return GlideApp
                    .with(mContext!!)
                    .asBitmap()
                    .load(urll)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit()
                    .get()
                    .height

        } catch (e: Exception) {
        }
        return 400
    }


    fun getBitmapH(urll: String): Bitmap {
        try {
            // The time-based signature gives each call a new cache key, so earlier cached results
            // are not reused for this request.
            val options = RequestOptions()
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.placeholder_vertical_fs)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Blocks like getHeight; on any exception the placeholder drawable is decoded and
            // returned instead, so the result is never a failed load.
            val bitmap: Bitmap = GlideApp
                    .with(mContext!!)
                    .asBitmap()
                    .load(urll)
                    .apply(options)
                    .submit()
                    .get()
            return bitmap
        } catch (e: Exception) {
            val bitmap = BitmapFactory.decodeResource(mContext!!.getResources(), R.drawable.placeholder_vertical_fs)
            return bitmap;
        }
    }


    /**
     * FileName is the name looked up on disk for sharing; fileName and data1 (the URL) are what
     * the download uses when the file is missing, and that download calls back here after it
     * finishes.
     */
    fun sharemsgALL(FileName: String, video_prog: CircleProgressBarFs, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        val msg = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val msgAdd =
                mContext!!.getString(R.string.download_app_status_daily_add) + "\n"


        val mShareUrl = UtilsFs(mContext).getsharingurl()
        var finalmsg = ""
        // With no caption the text is app message, share URL and second message, separated by
        // blank lines; with a caption, the caption comes first, followed by the same block.
        if (caption.isEmpty()) {
            finalmsg = msg + " " + "\n" + "\n" + mShareUrl + "\n" + "\n" + msgAdd
        } else {
            finalmsg = caption + " " + "\n" + "\n" + msg + " " + "\n" + "\n" + mShareUrl + "\n" + "\n" + msgAdd
        }

        // Without the storage permission this only requests it, with request code 1, and returns
        // without sharing; the caller has to start the share again after a grant.
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            val file = StorageUtilsFs.returnFile(FileName, mContext!!)
            if (file.exists()) {
                if (kamaoListner != null) {
                    // The host's callback runs before the share intent starts, and only when the
                    // file is already present.
                    kamaoListner!!.kmaijLo()
                }
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for the app.
                val uri = FileProvider.getUriForFile(mContext!!,
                        mContext!!.packageName + ".provider", file)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // An empty type leaves the intent without a usable MIME type, so the host should
                // set type before sharing.
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT, finalmsg)
                shareIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                mContext!!.startActivity(shareIntent)
            } else {
                // Share flag 2 makes the download call sharemsgALL again when it completes.
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 2)

            }
        }
    }

    fun showAlert_Dialog(context: Context?, title: String, message: String, status: Boolean?) {
        // The status argument is not read; the dialog shows one "okay" button with no negative
        // label.
        val cdd = CommonDialogFs(context!!, title, message,  null, context.getString(R.string.okay), true)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)
        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                cdd.dismiss()

            }

            override fun onNegativeButtonClick() {

            }


        })
        // A transparent window background lets the dialog layout draw its own shape without the
        // default frame.
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()




    }

    fun showAlert_DialogReport(context: Context?, title: String, message: String,videoOnlyModel: VideoOnly.Video,view: View) {


        // This sets the default text colour for every QuickAction, not just this popup.
        QuickAction.setDefaultTextColor(Color.BLACK)
        var mQac: QuickAction

        // A single "Report" item; since it is the only entry, any click on the popup opens the
        // report screen.
        val mAddToCart = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        mAddToCart.setSticky(false)
        mQac = QuickAction(context!!, QuickAction.VERTICAL)
        mQac.addActionItem(mAddToCart)

        mQac.setBorderColor(themeColornew(context,android.R.attr.colorPrimary))
        mQac.setColorRes(R.color.white)
        mQac.setOnActionItemClickListener { pos ->
            val intent = Intent(context, ReportAct_JFs::class.java)
            // The report screen receives only the video id, under the key "id".
            intent.putExtra("id", videoOnlyModel.id)
            context.startActivity(intent)
        }

        mQac.show(view)







    }




    /**
     * shareFlag selects what happens after a successful download: 1 only marks the row done, and 2
     * goes on to sharemsgALL.
     */
    fun downLoadFileAndShare(video_prog: CircleProgressBarFs, img_dw: ImageView,img_done:ImageView,rl_down:LinearLayout, FileName: String, videoThumb: String, caption: String, shareFlag: Int) {
        var progress1: Float
        // Like sharemsgALL, a missing permission only triggers a request with code 1, and nothing
        // is downloaded.
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            // A file already in the app folder is treated as downloaded: the row shows the done
            // icon and its download area stops taking clicks.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable=false
            } else {
                val folder = StorageUtilsFs.getAppNameFolder(mContext!!)
                // The download goes to the app folder under FileName; the "downloadTest" tag is
                // shared with downLoadFile.
                AndroidNetworking.download(videoThumb, folder.absolutePath, FileName)
                        .setTag("downloadTest")
                        .setOkHttpClient(CommonFs.protocol())
                        .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                        .build()
                        .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                            img_dw.visibility = View.GONE
                            // Visibility changes are made in the progress callback itself, while
                            // text, progress and notification updates are posted to the UI thread.
                            video_prog.visibility = View.VISIBLE
                            img_done.visibility=View.GONE
                            mContext!!.runOnUiThread {
                                // Whole-percent math on longs: 512 of 2048 bytes gives 25.0, and
                                // 1000 of 3000 gives 33.0 because the division truncates before
                                // conversion.
                                progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                                video_prog.text = Math.round(progress1).toString()
                                video_prog.progress = progress1

                                // A new DpNotificationFs is built on every progress tick to post
                                // the current percentage.
                                val mDpNotification = DpNotificationFs(mContext!!, progress1)
                                mDpNotification.setNotification()
                            }
                        }
                        .startDownload(object : DownloadListener {
                            override fun onDownloadComplete() {
                                val file = File(folder.absolutePath, FileName)
                                // Asks the gallery helper to scan the new file so it appears in
                                // media apps.
                                CommonUtilsFs.scanFileRefreshGAllery(file.absolutePath, mContext!!)
                                video_prog.visibility = View.GONE
                                img_done.visibility=View.VISIBLE
                                img_dw.visibility=View.GONE
                                rl_down.isClickable=false
                                if (shareFlag == 1) {
                                    // flag 1: download only, nothing to share
                                } else if (shareFlag == 2) {
                                    // Re-enters sharemsgALL with FileName in both name slots, so
                                    // the existence check now looks for the file just written.
                                    sharemsgALL(FileName, video_prog, img_dw,img_done,rl_down,FileName, videoThumb, caption)

                                }

                            }

                            // Errors restore the download button and tell the user.
                            override fun onError(anError: ANError) {
                                // Failures restore the download icon and show a toast; rl_down's
                                // clickable state is left as it was.
                                resetDownloadRow(video_prog, img_dw, img_done, anError)
                            }
                        })


            }
        }
    }

    /**
     * Same flow as downLoadFileAndShare without sharing, except the host's kmaijLo callback runs
     * before a new download starts rather than before a share.
     */
    fun downLoadFile(video_prog: CircleProgressBarFs, img_dw: ImageView,img_done:ImageView,rl_down:LinearLayout, FileName: String, videoThumb: String) {
        var progress1: Float
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable=false
            } else {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                val folder = StorageUtilsFs.getAppNameFolder(mContext!!)
                AndroidNetworking.download(videoThumb, folder.absolutePath, FileName)
                        .setTag("downloadTest")
                        .setOkHttpClient(CommonFs.protocol())
                        .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                        .build()
                        .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                            img_dw.visibility = View.GONE
                            video_prog.visibility = View.VISIBLE
                            img_done.visibility=View.GONE
                            mContext!!.runOnUiThread {
                                // Same truncating percentage as in downLoadFileAndShare; 250 of
                                // 1000 bytes shows 25.
                                progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                                video_prog.text = Math.round(progress1).toString()
                                video_prog.progress = progress1

                                val mDpNotification = DpNotificationFs(mContext!!, progress1)
                                mDpNotification.setNotification()
                            }
                        }
                        .startDownload(object : DownloadListener {
                            override fun onDownloadComplete() {
                                val file = File(folder.absolutePath, FileName)
                                video_prog.visibility = View.GONE
                                img_done.visibility=View.VISIBLE
                                img_dw.visibility=View.GONE
                                rl_down.isClickable=false

                                // Here the gallery scan runs after the row is marked done, the
                                // reverse of the order in downLoadFileAndShare.
                                CommonUtilsFs.scanFileRefreshGAllery(file.absolutePath, mContext!!)

                            }

                            override fun onError(anError: ANError) {
                                resetDownloadRow(video_prog, img_dw, img_done, anError)
                            }
                        })


            }
        }
    }

    /**
     * Shared error handler for both download paths; it hides progress and done, shows the download
     * icon again and tells the user.
     */
    private fun resetDownloadRow(video_prog: CircleProgressBarFs, img_dw: ImageView, img_done: ImageView, anError: ANError) {
        video_prog.visibility = View.GONE
        img_done.visibility = View.GONE
        img_dw.visibility = View.VISIBLE
        Toast.makeText(mContext, R.string.download_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * View type ids; only the distinction between the two values matters to
         * onCreateViewHolder.
         */
        val VIDEO_TYPE = 3
        val TYPE_LOAD = 5
        val mypreference = CommonFs.PREFNAME


    }
    /**
     * Opens the full-screen player for the tapped video after an interstitial ad has closed; any
     * exception is printed and nothing opens.
     */
    fun privewVideo(videoOnlyModel: VideoOnly.Video, position: Int) {
        Logger.e("position---->" + position)


        try {
            var tempposi = 0
            var tempArrayList=ArrayList<Any>()
            // A leading item with id 0 is removed from the list handed to the player, and the
            // position shifts down by one, so a tap on position 5 opens index 4; an empty
            // arrayList throws here and is caught below.
            if((arrayList[0] as VideoOnly.Video).id==0) {
                tempArrayList.clear()
                tempArrayList.addAll(arrayList)
                tempArrayList.removeAt(0)
                tempposi = position-1
            }
            else{
                tempArrayList.clear()
                tempArrayList.addAll(arrayList)
                tempposi = position
            }

            if (mContext != null) {
                // The activity starts only from the ad's close callback, so if that callback never
                // fires nothing opens.
                admobObj!!.showIntrestrialAds(mContext!!, object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(mContext, FullVideoActivityVideoOnlyFs::class.java)
                        // The copied list is sent as a Serializable extra together with tagId, the
                        // tapped id and the adjusted index.
                        intent.putExtra("list", tempArrayList)
                        intent.putExtra("tagId", tagId)
                        intent.putExtra("id", videoOnlyModel.id)
                        intent.putExtra("uploadedBy", 0)
                        intent.putExtra("posVideo", tempposi)
                        mContext!!.startActivity(intent)
                    }
                }, HoyMyPreferenceManagerFs(mContext!!).fId())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }




}
