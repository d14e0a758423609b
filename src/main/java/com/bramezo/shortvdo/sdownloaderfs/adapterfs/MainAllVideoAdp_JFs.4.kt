package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.DpNotificationFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

/**
 * Adapter that downloads or saves media into the app folder, shows progress on the row's views and
 * shares the result.
 */
class MainAllVideoAdp_JFs(val mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {





    interface KamaoListaner{
        fun kmaijLo()
    }


    /**
     * Called just before each share intent starts, if a listener is set.
     */
    internal var kamaoListner: KamaoListaner?=null  // when  this value is not null call Interface Method
    private val TAG = javaClass.simpleName

    /**
     * The MIME type given to every share intent built here.
     */
    var type = "image/*"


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

        var progress = 0F

        // retval = 0 ; Permission Granted
        val retval = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without storage permission the request is shown and this call stops; the user has to
        // start the download again after granting.
        if (retval != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        val isFileExist = StorageUtilsFs.isFileExistInAppNameFolder(FileName, mContext)

        // An existing file is only marked done with no new download, and the row is no longer
        // clickable.
        if (isFileExist) {
            video_prog.beGone()
            img_done.beVisible()
            img_dw.beGone()
            rl_down.isClickable = false

        } else {
            val folder = StorageUtilsFs.getAppNameFolder(mContext)

            // The file is written into the app folder under FileName, which is also the name
            // checked above, so the next call finds it.
            AndroidNetworking.download(videoThumb, folder.getAbsolutePath(), FileName)
                .setTag("downloadTest")
                .setOkHttpClient(CommonFs.protocol())
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->

                    img_dw.beGone()
                    video_prog.beVisible()
                    img_done.beGone()

                    // The listener may run off the main thread, so the progress text, ring and
                    // notification are updated inside runOnUiThread, while the three visibility
                    // calls above it run on the caller's thread.
                    mContext.runOnUiThread {

                        // totalBytes can be zero or negative when the server sends no length, so
                        // this division may fail or give a meaningless percent; e.g. 512 of 2048
                        // bytes gives 25.
                        progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        video_prog.setText(Math.round((progress)).toString())
                        video_prog.setProgress(progress)

                        // A new notification object is built on every progress tick with the
                        // current percent.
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
     * Saves the bitmap under FileName, marks the row done and then shares by shareType.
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
        // As in downLoadFileAndShare, this returns after asking for permission, and the save does
        // not resume by itself.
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
            // Errors from the share step are swallowed by the outer catch, and the views above are
            // already set to the done state even if saving failed.
            try {
                try {
                    // A null bitmap skips the save but still marks the item done and goes on to
                    // share.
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

                // Share type 1 shares through WhatsApp when it is installed, and 2 goes through
                // sharemsgALLBitmap; any other value only saves.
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
     * Captures relativeImage as a bitmap after a short delay, then shares the saved file with the
     * caption, hashtags and app link.
     */
    fun sharemsgBitmap(FileName: String, video_prog: CircleProgressBarFs, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout) {


        val pm: PackageManager
        var toShare = ""

        pm = mContext.packageManager
        val mywpp = pm.getLaunchIntentForPackage("com.whatsapp")

        val status_daily_hashtags = mContext.getString(R.string.download_app_status_daily) + "\n"
        val status_daily_hashtags_add = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val appLink = UtilsFs(mContext).getsharingurl()


        // An empty caption leaves out the leading caption block, so the text starts with the
        // hashtag line.
        if (caption.length == 0)
            toShare = status_daily_hashtags + " \n\n" + appLink + "\n\n" + status_daily_hashtags_add
        else
            toShare = caption + " \n\n" + status_daily_hashtags + " \n\n" + appLink + "\n\n" + status_daily_hashtags_add


        try {
            // retval = 0 ; Permission Granted
            val retval =
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (retval != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(
                    mContext, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            else {

                if (mywpp == null) {
                    val myFile = StorageUtilsFs.returnFile(FileName, mContext)

                    ll_detail.beVisible()

                    // The 200 ms delay lets ll_detail, just made visible, be laid out before
                    // relativeImage is drawn, since getBitmap needs a non-zero width and height.
                    Handler().postDelayed({
                        ll_detail.setDrawingCacheEnabled(true)
                        val bitmap = getBitmap(relativeImage)
                        ll_detail.setDrawingCacheEnabled(false)

                        if (myFile.exists()) {

                            if(kamaoListner!=null)
                                kamaoListner!!.kmaijLo()

                            // The authority must match the provider declared as the package name
                            // plus ".provider", or getUriForFile throws.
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
                            // Here WhatsApp has a launch intent, so the share goes straight to it,
                            // while the other branch leaves the choice of app to the system.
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

            Handler().postDelayed({
                ll_detail.visibility = View.GONE
            }, 300)

        } finally {

            // The finally block hides ll_detail 300 ms later, after the 200 ms capture has run;
            // when an exception is caught, a second hide is queued as well.
            Handler().postDelayed({
                ll_detail.visibility = View.GONE
            }, 300)

        }

    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the view's current size.
     */
    fun getBitmap(view: View): Bitmap   {
        // createBitmap throws when the view has not been measured yet and width or height is zero.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)


        // Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        // Get the view's background
        val bgDrawable = view.background
        // Without a background, white is drawn first so transparent areas do not come out black in
        // the saved image.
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

}
