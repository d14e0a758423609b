/*
 * Shows one feed post and runs its actions. observeViewModel reads the extras and calls showPost,
 * then wires four buttons that each open an interstitial, whose close event calls back into this
 * activity. showPost sets shared state (actionType, videoUrl, caption, fileName) that drives every
 * later step. Downloads, shares and the wallpaper all use fileName under the app folder, and the
 * shared mime type follows actionType. Download progress swaps imgViewDownload for the circle bar
 * in place.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.KTUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The preview of one feed post (extras from the feed adapters: id, actionType, data,
 * dataWatermark, thumb, caption...): the picture, text or video, with download, share to
 * WhatsApp, share to any app (as the file, or as a picture of the post) and set as wallpaper,
 * each behind an interstitial.
 */
@AndroidEntryPoint
open class AllPreviewAct_JFs : Hilt_AllPreviewAct_JFs() {
    @Inject
    lateinit var prefenrencUtils: UtilsFs

    /**
     * Gives fId for every interstitial request on this screen.
     */
    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper

    /**
     * Null until observeViewModel runs.
     */
    var activity: AllPreviewAct_JFs? = null
    /**
     * lateinit: the download progress callback reads it, and a download only starts after
     * observeViewModel has set it.
     */
    lateinit var imgViewDownload: ImageView
    /**
     * Empty until showPost sets it, so every download, share and wallpaper step depends on
     * showPost having run.
     */
    var fileName = ""
    var caption = ""
    var videoUrl = ""
    /**
     * The post kind from the extras: 1 is text, 3 is video, 4 is GIF, and any other value is
     * treated as a picture.
     */
    var actionType = 0
    /**
     * Added to the wallpaper intent so the chosen app starts in a new task.
     */
    val BINDER_CRASH = Intent.FLAG_ACTIVITY_NEW_TASK
    /**
     * One ad helper shared by all four buttons.
     */
    val admobObj = HoyAdsGlobalClassFs()

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.act_all_preview_j_fs, null)

    override fun observeViewModel() {
        activity = this
        HoyAdsGlobalClassFs.setAdShowDialog(this)
        imgViewDownload = findViewById(R.id.imgViewDownload)
        findViewById<View>(R.id.imgClose).setOnClickListener { finish() }
        // dataWatermark wins over data when both are present. With neither, the url is empty and
        // Glide or the VideoView gets an empty path.
        showPost(intent.getIntExtra("id", 0), intent.getIntExtra("actionType", 0),
            intent.getStringExtra("dataWatermark") ?: intent.getStringExtra("data") ?: "",
            intent.getStringExtra("caption") ?: "")
        // Read once, so any later change to fId is not seen by these buttons.
        val fId = prefenrencHoyMyPreferenceManager.fId()
        findViewById<View>(R.id.linearDownload).setOnClickListener {
            // The close event gets 1 for a text post, the index that startDownload saves as a
            // drawn picture, and 2 for every other kind, which downloads the file.
            admobObj.showIntrestrialAds(this, DownloadAdmobCloseEvent1(this, if (actionType == 1) 1 else 2), fId)
        }
        findViewById<View>(R.id.imgWhatsApp).setOnClickListener {
            // A text post is shared as a picture of the layout, and every other kind as the
            // downloaded file.
            admobObj.showIntrestrialAds(this, if (actionType == 1) ShareBitmapAdmobCloseEvent6(this) else ShareAdmobCloseEvent8(this), fId)
        }
        findViewById<View>(R.id.imageShare).setOnClickListener {
            admobObj.showIntrestrialAds(this, if (actionType == 1) ShareAllBitmapAdmobCloseEvent7(this) else ShareAllAdmobCloseEvent9(this), fId)
        }
        findViewById<View>(R.id.imgWallpaper).setOnClickListener {
            // Before pic_layout has a size, getBitmap returns null and the tap does nothing, not
            // even an ad.
            getBitmap(findViewById(R.id.pic_layout))?.let { admobObj.showIntrestrialAds(this, WallpaperAdmobCloseEvent5(this, it), fId) }
        }
    }

    /** Shows the post: a text post is its caption, a picture or GIF its image, a video plays. */
    fun showPost(id: Int, action: Int, url: String, text: String) {
        // Example: id 42 with action 3 names the file CommonFs.video + 42 + what
        // CommonFs.getfileExtension returns for the url. Action 1 always ends in .jpg.
        actionType = action
        videoUrl = url
        caption = text
        // named as the feeds name a downloaded post, so that My downloads opens it by its prefix
        fileName = (if (action == 3) CommonFs.video else if (action == 4) CommonFs.gif else CommonFs.image) + id +
            if (action == 1) ".jpg" else CommonFs.getfileExtension(url)
        findViewById<TextView>(R.id.txtCaption).text = caption
        val image = findViewById<ImageView>(R.id.imgMainImage)
        // Video: the image is hidden and playback starts at once from the url.
        if (action == 3) {
            image.visibility = View.GONE
            findViewById<VideoView>(R.id.videoView).apply { visibility = View.VISIBLE; setVideoPath(url); start() }
        } else if (action != 1) {
            // Pictures and GIFs load through Glide, with a placeholder until the image arrives.
            Glide.with(this).load(url).placeholder(R.drawable.placeholder_fs).into(image)
        } else {
            // Text: no image is shown, and txtCaption alone shows the post.
            image.visibility = View.GONE
        }
    }

    /** Downloads the post into the app folder; a text post (index 1) is saved as its picture. */
    fun startDownload(index: Int) {
        val folder = StorageUtilsFs.getAppNameFolder(this)
        if (index == 1) {
            // With no bitmap the save is skipped, and the completion listener below still runs.
            getBitmap(findViewById(R.id.pic_layout))?.let { StorageUtilsFs.saveImage(this, fileName, it) }
            DownloadCompleteListener(folder, this).onDownloadComplete()
            return
        }
        // Every other kind fetches videoUrl into the folder under fileName.
        download(folder, DownloadCompleteListener(folder, this))
    }

    /** Downloads the post, then shares it (i 1: WhatsApp, 2: any app). */
    fun startDownloadAndShare(i: Int) {
        val folder = StorageUtilsFs.getAppNameFolder(this)
        // i is passed on to the listener unchanged, so it decides WhatsApp or any app after the
        // download.
        download(folder, DownloadAndShareListener(folder, this, i))
    }

    /** Downloads the post, then offers it as wallpaper. */
    fun startDownloadAndsetWallpaper(i: Int, bitmap: Bitmap) {
        val folder = StorageUtilsFs.getAppNameFolder(this)
        // Failures are ignored here: no chooser opens and the progress bar stays as it last was.
        download(folder, object : DownloadListener {
            // The bitmap was captured before the download, so setWallpaperMy can still fall back
            // to it.
            override fun onDownloadComplete() = setWallpaperMy(bitmap, fileName)
            override fun onError(error: ANError) {}
        })
    }

    private fun download(folder: File, listener: DownloadListener) {
        // AndroidNetworking writes to folder/fileName and reports the result to listener.
        AndroidNetworking.download(videoUrl, folder.absolutePath, fileName).build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                imgViewDownload.visibility = View.GONE
                val progress = findViewById<CircleProgressBarFs>(R.id.video_prog)
                progress.visibility = View.VISIBLE
                // Percent from bytes: 512 of 2048 gives 25. An unknown total of 0 or less leaves
                // the bar unchanged and avoids a division by zero.
                if (totalBytes > 0) progress.setProgress(bytesDownloaded * 100 / totalBytes)
            }
            .startDownload(listener)
    }

    /** The post as it is shown (the view drawn into a bitmap). */
    fun getBitmap(view: View): Bitmap? {
        // A view that has not been measured has zero size, and Bitmap.createBitmap throws for
        // that, so null is returned instead.
        if (view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the view's current content at its own size. ARGB_8888 uses four bytes per pixel.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Sends straight to WhatsApp. The ALL variants pass null and use the system chooser instead.
     */
    fun sharemsg(fileName: String, caption: String) = share(fileName, caption, "com.whatsapp")

    fun sharemsgALL(fileName: String, caption: String) = share(fileName, caption, null)

    fun sharemsgBitmap(fileName: String, caption: String) = shareBitmap(fileName, caption, "com.whatsapp")

    fun sharemsgALLBitmap(fileName: String, caption: String) = shareBitmap(fileName, caption, null)

    /** Shares the downloaded file; when it is not downloaded yet, asks to download it first. */
    private fun share(fileName: String, caption: String, pkg: String?) {
        val file = StorageUtilsFs.returnFile(fileName, this)
        // If the file is missing, sharing to any app downloads and then shares by itself, while
        // WhatsApp first asks in a dialog whose answer is handled by ShareDialogClickListener.
        if (!file.exists()) {
            if (pkg == null) startDownloadAndShare(2)
            else CommonDialogFs(this, getString(R.string.app_name), getString(R.string.download_share), null,
                getString(R.string.download), false).apply { setListener(ShareDialogClickListener(this, this@AllPreviewAct_JFs)) }.show()
            return
        }
        sendFile(file, caption, pkg)
    }

    /** Saves the post's picture into the app folder and shares it. */
    private fun shareBitmap(fileName: String, caption: String, pkg: String?) {
        // Without a drawn layout nothing is saved or shared.
        val bitmap = getBitmap(findViewById(R.id.pic_layout)) ?: return
        // name.gif becomes name.jpg, and a name with no dot just gets .jpg added.
        val name = fileName.substringBeforeLast('.') + ".jpg"
        StorageUtilsFs.saveImage(this, name, bitmap)
        sendFile(StorageUtilsFs.returnFile(name, this), caption, pkg)
    }

    private fun sendFile(file: File, caption: String, pkg: String?) {
        val intent = KTUtilsFs().shareIntent(this, file, caption, if (actionType == 3) "video/*" else "image/*")
        // setPackage targets WhatsApp directly. Without it installed, startActivity throws
        // ActivityNotFoundException.
        if (pkg != null) startActivity(intent.setPackage(pkg))
        else startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    /**
     * Offers the downloaded file to the wallpaper choosers, or, before a download, the picture
     * saved into the app folder.
     */
    fun setWallpaperMy(bitmap: Bitmap, fileName: String) {
        // The downloaded file comes first. Otherwise the given bitmap is written as a .jpg, so a
        // missing name.mp4 turns into name.jpg.
        var file = StorageUtilsFs.returnFile(fileName, this)
        if (!file.exists()) {
            file = StorageUtilsFs.returnFile(fileName.substringBeforeLast('.') + ".jpg", this)
            StorageUtilsFs.saveImage(this, file.name, bitmap)
        }
        val uri = CommonUtilsFs.getURI(this, file.path)
        val intent = Intent(Intent.ACTION_ATTACH_DATA).addCategory(Intent.CATEGORY_DEFAULT)
            .setDataAndType(uri, "image/*").putExtra("mime_type", "image/jpg")
            .addFlags(BINDER_CRASH).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.status_as)))
    }
}
