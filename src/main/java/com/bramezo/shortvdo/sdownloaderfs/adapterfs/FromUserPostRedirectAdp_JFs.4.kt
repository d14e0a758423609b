package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import java.io.File

class FromUserPostRedirectAdp_JFs(
    var mContext: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback fired just before a share intent starts.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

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
        // Kept outside the lambda so each progress callback overwrites the last percent; it stays
        // null until the first callback runs.
        var progress1: Float? = null
        // Without the storage permission this only asks for it and returns; the caller must
        // trigger the download again once the user grants it.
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
            // A file already saved under this name skips the network entirely and the row is shown
            // as done with its button made unclickable.
            if (StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                val path = StorageUtilsFs.getAppNameFolder(mContext!!)
                // The completion listener gets the same views, name and index so it can restore
                // the row when the download ends.
                AndroidNetworking.download(
                    videoThumb,
                    path.absolutePath,
                    FileName
                )
                    .setTag("downloadTest")
                    .setOkHttpClient(CommonFs.protocol())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                        img_dw.beGone()
                        video_prog.beVisible()
                        img_done.beGone()
                        // The progress listener may run off the UI thread, so the view and
                        // notification updates are posted to it; the visibility toggles above are
                        // not posted the same way.
                        mContext!!.runOnUiThread {
                            // bytesDownloaded * 100 is a Long product, so the percent is truncated
                            // before toFloat; e.g. 512 of 2048 bytes gives 25.0. A totalBytes of
                            // zero throws here.
                            progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                            video_prog.text = Math.round(progress1!!).toString()
                            video_prog.progress = progress1!!
                            // A new notification object is built on every progress tick with the
                            // latest percent.
                            DpNotificationFs(mContext!!, progress1!!).setNotification()
                        }
                    }
                    .startDownload(
                        downLoadFileAndShareListener(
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
        // The cancel text goes to the positive slot and the download-and-share text to the
        // negative slot, so the listener must read the buttons in that swapped order.
        val positiveBtnText = context!!.getString(R.string.cancel)
        val negativeBtnText = context.getString(R.string.download_share)
        val dialog = CommonDialogFs(
            context, title, message, positiveBtnText, negativeBtnText, false, false, true
        )
        // The title feature must be requested before show(), otherwise the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(
            dialogDownloadShareListener(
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
        // The transparent background lets the dialog's own layout shape show instead of the
        // default window frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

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
        // A null result means WhatsApp has no launch entry, so the share falls back to the general
        // chooser branch without setPackage.
        val launchIntent = mContext!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val line1 = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        val mySharingURL = UtilsFs(mContext).getsharingurl()
        // With an empty caption the text starts with the first app line; otherwise the caption is
        // placed above it.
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
                if (launchIntent != null) {
                    media = StorageUtilsFs.returnFile(FileName, mContext!!)
                    // The detail panel is shown first so the image layout is drawn before it is
                    // captured.
                    ll_detail.beVisible()
                    // The 200 ms delay gives the panel time to lay out before the bitmap is taken;
                    // capturing sooner can give an empty image.
                    Handler().postDelayed({
                        var b: Bitmap? = null
                        // Drawing cache is on only around the capture and switched off right after
                        // to free it.
                        ll_detail.isDrawingCacheEnabled = true
                        b = getBitmap(relativeImage)
                        ll_detail.isDrawingCacheEnabled = false
                        // A file already on disk is shared at once; otherwise it is downloaded
                        // first and the captured bitmap is passed along.
                        if (media.exists()) {
                            if (kamaoListner != null) kamaoListner!!.kmaijLo()
                            // The authority must match the provider declared in the manifest as
                            // packageName plus ".provider", or getUriForFile throws.
                            val uriShare = FileProvider.getUriForFile(
                                mContext!!, "${mContext!!.packageName}.provider", media
                            )
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            // Limiting the intent to WhatsApp opens it directly instead of the app
                            // chooser.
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
            // On failure the detail panel is hidden after 300 ms so a half-shown overlay does not
            // stay on screen.
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        } finally {
            // This also runs on success, so the panel is hidden 300 ms later, after the 200 ms
            // capture has already finished.
            Handler().postDelayed({
                ll_detail.beGone()
            }, 300)
        }
    }
}
