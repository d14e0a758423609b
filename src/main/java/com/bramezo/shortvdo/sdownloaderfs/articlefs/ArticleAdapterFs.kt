/*
 * Shows a paged list of articles in a RecyclerView. Items whose type is "article" get a cover
 * image and title, and every other item gets a shimmering loading row. Binding the last row asks
 * the load-more listener for the next page once, and isLoading blocks repeat requests until the
 * host calls notifyDataChanged or notifyDataChangedNew. Tapping an article runs the interstitial
 * ad flow and opens the detail screen only after the ad reports it closed. The remaining helpers
 * check write permission, download a file into a folder named after the app on external storage,
 * show progress on views the caller passes in and in a notification, and share the file through a
 * FileProvider.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ArticleItemFsBinding
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.glideRulesfs.MyImageModelFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeL
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs.ReadMoreOptionFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.bramezo.shortvdo.utilsfs.GlideApp
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.beGoneIf
import com.google.android.material.shape.CornerFamily

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.ArrayList

import retrofit2.Call

/**
 * arrayList is typed as Any, but getItemViewType and onBindViewHolder cast each element to
 * ArticleModeL.Artical. Every entry, loading placeholders included, must therefore be of that
 * type, and only its type field tells the two row kinds apart.
 */
class ArticleAdapterFs(context: Activity, var arrayList: ArrayList<Any>, val tagId: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set to true just before onLoadMore is called and cleared only by notifyDataChanged or
     * notifyDataChangedNew. While it is true, binding the last row again sends no second page
     * request.
     */
    internal var isLoading = false
    /**
     * Holds the position of the most recently bound row, and notifyDataChangedNew uses it as the
     * start of the inserted range. For example, if row 19 was bound last and 10 items arrive,
     * positions 19 through 28 are reported as inserted.
     */
    internal var mposition = 0
    /**
     * Used as the MIME type of the share intent in sharemsgALL, so the caller must set it before a
     * share starts.
     */
    var type = ""
    var typeName = ""
    internal lateinit var call: Call<String>
    /**
     * When false, reaching the end of the list no longer calls onLoadMore; it is changed through
     * setMoreDataAvailable.
     */
    internal var isMoreDataAvailable: Boolean = true
    /**
     * Optional callback. Its kmaijLo runs in two places: before an already downloaded file is
     * shared in sharemsgALL, and before a new download starts in downLoadFile.
     * downLoadFileAndShare does not call it.
     */
    internal var kamaoListner: KamaoListaner? = null
    private var mContext: Activity? = context
    var admobObj: AdsGlobalClassFs? = AdsGlobalClassFs()
    private val mAPIService: ApiInterface = ApiUtils.getAPIService(context)
    internal var cd: ConnectionDetectorFs = ConnectionDetectorFs(
        context
    )
    /**
     * Cleared in onDetachedFromRecyclerView, so subscriptions added here end when the adapter
     * leaves its RecyclerView.
     */
    var compositeDisposable = CompositeDisposable()
    private var readMoreOption: ReadMoreOptionFs? = null

    /**
     * getItemViewType returns one of these view-type codes and onCreateViewHolder matches on them.
     * Only ARTICLE_TYPE is compared, so any other code produces the loading row.
     */
    companion object {
        val ARTICLE_TYPE = 3
        val TYPE_LOAD = 5
    }

    init {
        val obj = KTUtilsFs()
        // Builds the read-more text option from the activity once, when the adapter is created; it
        // needs mContext to be set.
        readMoreOption = obj.textReadMore(mContext!!)
    }

    fun setLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = onLoadMoreListener
    }

    fun setKamaoListaner(kamaoListaner: KamaoListaner?) {
        this.kamaoListner = kamaoListaner
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean)
    {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    /**
     * Rebinds every row, then clears isLoading so the next bind of the last row can ask for
     * another page.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Reports only the new range, starting at mposition, instead of rebinding everything, then
     * clears isLoading the same way notifyDataChanged does.
     */
    fun notifyDataChangedNew(lastItemsSize: Int) {
        notifyItemRangeInserted(mposition,lastItemsSize)
        isLoading = false
    }

    class LoadHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * Holder for article rows. It keeps the pending background cover request in coverTarget so
     * that, when the holder is reused for another item, the request from the earlier item can be
     * cancelled and ignored.
     */
    inner class ArticleViewModel(val binding: ArticleItemFsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var coverTarget: FutureTarget<Drawable>? = null


        @SuppressLint("ClickableViewAccessibility")
        internal fun bindData(
            articleModel: ArticleModeL.Artical,
            position1 :Int
        ) {
            binding.apply {
            // Cancels the previous item's background request before anything is bound; after this
            // coverTarget is null until a new request is submitted.
            coverTarget?.let { GlideApp.with(mContext!!).clear(it) }
            coverTarget = null



            // Rebuilds the image's shape on every bind so that all four corners are rounded by 8f.
            articleImage.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 8f).build().run {
                articleImage.shapeAppearanceModel = this
            }
            articleText.text = CommonFs.getFinalString(articleModel.title)
            // Hides the play icon when the article is a cover image. The !! means isCoverImage
            // must not be null.
            play.beGoneIf(articleModel.isCoverImage!!)

             // Chooses one of three paths. With no coverData, the placeholder is shown. With a
             // non-empty coverThumb, the inline thumbnail is decoded at once and the real image is
             // fetched in the background. Otherwise, the URL is loaded straight into the view.
             if (articleModel.coverData == null) {
                 GlideApp.with(mContext!!)
                     .load(R.drawable.placeholder_vertical_fs)
                     .into(articleImage)

            } else if (articleModel.coverThumb!=null && !articleModel.coverThumb!!.isEmpty()) {
                 // Clears any earlier Glide load bound to this reused view so it cannot later
                 // replace the thumbnail bitmap that is about to be set.
                 GlideApp.with(mContext!!).clear(articleImage)
                         // CommonFs.getBitmap turns the stored thumbnail string into a bitmap, so
                         // the row shows something before the network image arrives.
                         articleImage.setImageBitmap(CommonFs.getBitmap(articleModel.coverThumb!!))
                         // Uses submit() instead of into(), so Glide does not fill the view
                         // itself; onResourceReady sets the bitmap. Spaces in the URL become %20
                         // (for example "a b.jpg" becomes "a%20b.jpg"), and the decoded size is
                         // limited to 100 by 100.
                         coverTarget = GlideApp.with(mContext!!)
                             .load(MyImageModelFs(articleModel.coverData!!.replace(" ", "%20")))
                             .apply(RequestOptions().override(100, 100))
                             .error(R.drawable.default_gray_image_behaviour_fs)
                             .priority(com.bumptech.glide.Priority.IMMEDIATE)
                             .diskCacheStrategy(DiskCacheStrategy.ALL)
                             .listener(object : RequestListener<Drawable> {
                                 override fun onLoadFailed(
                                     e: GlideException?,
                                     model: Any?,
                                     target: Target<Drawable?>,
                                     isFirstResource: Boolean
                                 ): Boolean {
                                     // log exception
                                     mContext!!.runOnUiThread {
                                         try {
                                             // Records the failure with the article id and error
                                             // message. It is wrapped in try because the !! on
                                             // articalId or on the exception throws if either is
                                             // null, and that would otherwise escape the UI-thread
                                             // block.
                                             DataLoadingErFs(mContext!!,articleModel.articalId!!,e!!.message)
                                         } catch (ex: Exception) {
                                             ex.printStackTrace()
                                         }
                                     }
                                     return false // important to return false so the error placeholder can be placed
                                 }

                                 override fun onResourceReady(
                                     resource: Drawable?,
                                     model: Any,
                                     target: Target<Drawable?>?,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean
                                 ): Boolean {


                                     // The cast assumes Glide produced a BitmapDrawable for this
                                     // model.
                                     val bitmapDraw: BitmapDrawable = resource as BitmapDrawable
                                     val mBitmap: Bitmap = bitmapDraw.bitmap
                                     mContext!!.runOnUiThread {
                                         // Applies the bitmap only if this holder is still waiting
                                         // on this exact request. After a rebind, coverTarget is
                                         // cleared or replaced, so a late result from the earlier
                                         // item is dropped.
                                         if (target === coverTarget) {
                                             binding.articleImage.setImageBitmap(mBitmap)
                                         }
                                     }

                                     // Returning true marks the result as handled, so Glide does
                                     // not deliver it to the target itself; the bitmap reaches the
                                     // view only through the check above.
                                     return true
                                 }
                             })
                             .submit()

                }  else {
                    //load from url
                    GlideApp.with(mContext!!)
                        .load(MyImageModelFs(articleModel.coverData!!))
                        .placeholder(R.drawable.placeholder_vertical_fs)
                        .error(R.drawable.placeholder_vertical_fs)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                
                                // log exception
                                mContext!!.runOnUiThread {
                                    try {
                                        // Same failure logging as the thumbnail path, with the
                                        // same guard against the !! throwing.
                                        DataLoadingErFs(mContext!!,articleModel.articalId!!,e!!.message)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                                return false // important to return false so the error placeholder can be placed
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide place the drawable into articleImage
                                // as usual.
                                return false
                            }
                        })
                        .priority(com.bumptech.glide.Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(articleImage)
                }
            // The detail screen opens only from the ad's close callback, so navigation waits until
            // the interstitial flow reports it has finished. The third argument comes from
            // UtilsFs.googleInterstitialArticle.
            mainRelativeLayout.setOnClickListener {
                admobObj!!.showIntrestrialAds(mContext!!, object : admobCloseEventFs {
                        override fun setAdmobCloseEvent() {
                            privewVideo(articleModel, position1)
                        }

                    }, UtilsFs(mContext!!).googleInterstitialArticle())
                }
            }
        }



    }

    inner class LoadTypeViewModel(val binding: RowLoadListBdFsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData() {
            // Restarts the shimmer each time a loading row is bound, including when its holder is
            // reused.
            binding.shimmerViewContainer.startShimmer()
        }

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than ARTICLE_TYPE inflates the loading-row layout.
        if (viewType == ARTICLE_TYPE) {
            return ArticleViewModel(
                ArticleItemFsBinding.inflate(layoutInflater,parent,false)
            )
        } else {
            return LoadTypeViewModel(
                RowLoadListBdFsBinding.inflate(layoutInflater,parent,false)
            )
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before the holder type is checked, so loading rows must also be Artical
        // entries or binding throws.
        val data: ArticleModeL.Artical = arrayList[position] as ArticleModeL.Artical
         mposition = position
        // True only when the last row is bound. For example, with 20 items, binding position 19
        // triggers it. isLoading is set before the listener runs, so a bind that happens during
        // the callback does not request the page twice.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        if (holder is ArticleViewModel ) {
            // Stores the adapter position on the item view as its tag.
            holder.bindData(data,position)
            (holder.itemView).tag=position
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Only an exact match with "article" gives an article row; null or any other value gives a
        // loading row.
        val viewType = (arrayList[position] as ArticleModeL.Artical).type

        return if (viewType == "article") {
            ARTICLE_TYPE
        } else {
            TYPE_LOAD
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }





    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.clear()
    }


    /**
     * Two file-name parameters are used: FileName is checked on disk, while fileName and data1
     * (the URL) are passed to the download when the file is missing. When caption is empty, the
     * text is shareText1, the sharing URL and shareText2, separated by blank lines; otherwise
     * caption is placed in front of that same text.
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
        val shareText1 = "${mContext!!.getString(R.string.download_app_status_daily)}\n"
        val shareText2 = "${mContext!!.getString(R.string.download_app_status_daily_add)}\n"
        val urlDownloadData = UtilsFs(mContext).getsharingurl()
        val finalCaption = if(caption.isEmpty()) {
            "$shareText1 \n\n$urlDownloadData\n\n$shareText2"
        } else{
            "$caption \n\n$shareText1 \n\n$urlDownloadData\n\n$shareText2"
        }


        //region Permission Code
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Requests permission with request code 1 and returns without sharing, so the user has
            // to start the share again after granting.
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
            return
        } else {
            // The target folder is the external storage root plus the app_name string; the same
            // path is rebuilt in both download methods.
            val string = Environment.getExternalStorageDirectory()
                .toString() + "/" + mContext!!.resources.getString(R.string.app_name)

            var file = File(string, FileName)
            if (file.exists()) {

                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }

                // The authority is the package name plus ".provider", and it must match a
                // FileProvider entry in the manifest, or getUriForFile throws.
                val contentUri = FileProvider.getUriForFile(
                    mContext!!, mContext!!.packageName + ".provider",
                    file
                )
                val shareImage = Intent()
                shareImage.action = (Intent.ACTION_SEND)
                // The MIME type comes from the adapter's type field, and the caption goes with the
                // file as EXTRA_TEXT.
                shareImage.type = type
                shareImage.putExtra(Intent.EXTRA_TEXT, finalCaption)
                shareImage.putExtra(
                    Intent.EXTRA_TITLE,
                    mContext!!.resources.getString(R.string.app_name)
                )
                shareImage.putExtra(Intent.EXTRA_STREAM, contentUri)


                mContext!!.startActivity(shareImage)

            } else {
                // Action 2 makes the download's completion call sharemsgALL again. On that call
                // the file now exists, so the share intent is sent.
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
            //endregion
        }
    }


    //Download File And Share It
    fun downLoadFileAndShare(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        action: Int
    ) {
        // Checks the same permission as sharemsgALL. If the file already exists, it only switches
        // the views to the done state and does not share it, even with action 2. Otherwise it
        // downloads the file and, on completion, acts according to action.
        var percentage: Float?
        //region Permission Code
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
            return
        } else {
            val string = Environment.getExternalStorageDirectory()
                .toString() + "/" + mContext!!.resources.getString(R.string.app_name)


            // When the file exists, the progress view and download icon are hidden, the done icon
            // is shown, and the row stops accepting clicks.
            if (File(string, FileName).exists()) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.setClickable(false)
            } else {
                val string = Environment.getExternalStorageDirectory()
                    .toString() + "/" + mContext!!.resources.getString(R.string.app_name)
                val file1 = File(string)
                // Downloads videoThumb into the app folder under FileName, using the client from
                // CommonFs.protocol and the tag "downloadTest".
                AndroidNetworking.download(videoThumb, file1.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE
                        mContext!!.runOnUiThread {

                            // Integer percent is computed before the conversion to Float. For
                            // example, 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25".
                            percentage = (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText("" + Math.round(percentage!!))
                            video_prog.setProgress(percentage!!)
                            //update notification
                            val DpNotificationFs =
                                DpNotificationFs(mContext!!, percentage!!)
                            DpNotificationFs.setNotification()


                        }
                    }
                    .startDownload(object : DownloadListener {
                        override fun onDownloadComplete() {


                            val file = File(file1.absolutePath, FileName)



                            // Asks the media scanner to index the new file so gallery apps can see
                            // it.
                            CommonUtilsFs.scanFileRefreshGAllery(
                                file.absolutePath,
                                mContext!!
                            )
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.VISIBLE
                            img_dw.visibility = View.GONE
                            rl_down.setClickable(false)
                            // Action 1 stops after the views are updated. Action 2 calls
                            // sharemsgALL again, using FileName for both name parameters.
                            if (action == 1) {


                            } else if (action == 2) {
                                sharemsgALL(
                                    FileName, video_prog, img_dw,
                                    img_done, rl_down, FileName, videoThumb, caption
                                )
                            }
                        }

                        override fun onError(error: ANError) {

                        }
                    })
            }
        }
        //endregion

    }


    //Download File
    fun downLoadFile(
        video_prog: CircleProgressBarFs,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        // Same download flow as downLoadFileAndShare but without sharing. kmaijLo runs only when a
        // new download starts, not when the file is already present.
        var percentage: Float?
        //region Permission Code
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
            return
        } else {
            //region status Download Code
            val string = Environment.getExternalStorageDirectory()
                .toString() + "/" + mContext!!.resources.getString(R.string.app_name)


            if (File(string, FileName).exists()) {

                // An existing file skips the download and only switches the views to the done
                // state.
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE

                rl_down.setClickable(false)
            } else {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }

                val string = Environment.getExternalStorageDirectory()
                    .toString() + "/" + mContext!!.resources.getString(R.string.app_name)
                val file1 = File(string)
                AndroidNetworking.download(videoThumb, file1.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->

                        img_dw.visibility = View.GONE
                        video_prog.visibility = View.VISIBLE
                        img_done.visibility = View.GONE
                        mContext!!.runOnUiThread {

                            // Same integer-percent rule as above: 1500 of 3000 bytes gives 50.
                            percentage = (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.setText("" + Math.round(percentage!!))
                            video_prog.setProgress(percentage!!)
                            //update notification
                            val DpNotificationFs =
                                DpNotificationFs(mContext!!, percentage!!)
                            DpNotificationFs.setNotification()


                        }

                    }
                    .startDownload(object : DownloadListener {
                        override fun onDownloadComplete() {

                            val file = File(file1.absolutePath, FileName)
                            // When the download completes, the views switch to the done state and
                            // the file is scanned so it appears in the gallery.
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.VISIBLE
                            img_dw.visibility = View.GONE
                            rl_down.setClickable(false)
                            CommonUtilsFs.scanFileRefreshGAllery(
                                file.absolutePath,
                                mContext!!
                            )
                        }

                        override fun onError(error: ANError) {

                        }
                    })


            }

            //endregion
        }
    }


    /**
     * Opens ArticleDetailsActivityFs. Both the "articalId" and "tagName" extras carry
     * articleModel.articalId, and position is not used.
     */
    fun privewVideo(articleModel: ArticleModeL.Artical, position: Int) {


        val articlePreview = Intent(mContext, ArticleDetailsActivityFs::class.java)
        articlePreview.putExtra("articalId",articleModel.articalId)
        articlePreview.putExtra("tagName",articleModel.articalId)
        mContext!!.startActivity(articlePreview)
    }

    /**
     * Shows a one-button CommonDialogFs with the okay label. The dialog cannot be dismissed by
     * touching outside it, and only the positive button closes it. context must not be null, and
     * status is not read.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        val yes = context!!.getString(R.string.okay)
        val cdd: CommonDialogFs? =
            CommonDialogFs(context, title, message, null, yes, true)
        // The title bar is removed before show() is called; requestWindowFeature must run before
        // the dialog's content is created.
        cdd!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)
        cdd.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                cdd.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        })
        // The transparent window background leaves only the dialog's own layout visible.
        cdd.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        cdd.show()
    }



    /**
     * Callback that the host implements. It is called just before an existing file is shared and
     * before a fresh downLoadFile download starts.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }


}
