/*
 * Saves the host's content under host.fileName after an ad closes, either by downloading
 * host.videoUrl into the app folder or by capturing a layout as an image. The download shows
 * percent progress on the ring and hands completion to DownloadCompleteListener. The capture shows
 * the detail layout, waits 100 ms and saves a bitmap of the picture layout. In every outcome it
 * then hides the layout and shows the done icon.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.StorageUtilsFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import java.io.File

class StartDownloadAdCloseEvent(private val index:Int , private val host: MyUploadPreviewAct_JFs):
    HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // Index 1 saves a snapshot of the detail layout; anything else downloads the video
        if (index != 1) {
            val folder: File = StorageUtilsFs.getAppNameFolder(host.activity!!)
            // The file is named host.fileName, and that value must stay the same until the
            // download completes, because DownloadCompleteListener reads it again to rebuild the
            // path. The request uses the OkHttp client from CommonFs.protocol().
            val request = AndroidNetworking.download(host.videoUrl, folder.absolutePath, host.fileName)
               .setTag("downloadTest")
               .setOkHttpClient(CommonFs.protocol())
               .setPriority(Priority.MEDIUM)
               .build()

            // Each progress report hides the download button and the done icon and shows the ring.
            // It then posts the number update to the UI thread.
            request.setDownloadProgressListener { bytesDownloaded, totalBytes ->
                host.imgViewDownload.visibility = View.GONE
                host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.VISIBLE
                host.findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                host.activity!!.runOnUiThread {
                    // The percent is worked out in Long integer math before it becomes a Float, so
                    // 512000 of 2048000 bytes gives 25 and 999 of 1000 gives 99.
                    val progress: Float = (bytesDownloaded * 100 / totalBytes).toFloat()
                    host.findViewById<CircleProgressBarFs>(R.id.video_prog).setText(Math.round(progress).toString())
                    host.findViewById<CircleProgressBarFs>(R.id.video_prog).setProgress(progress)
                }
            }
                .startDownload(
                    DownloadCompleteListener(
                        folder,
                        host
                    ))
        }else
        {
            try {
                // The detail layout must be visible before it can be drawn, and the 100 ms delay
                // gives it time for a layout pass before the capture.
                host.findViewById<RelativeLayout>(R.id.ll_detail).beVisible()
                Handler().postDelayed(Runnable {
                    // The drawing cache is on only during the capture, and every outcome below
                    // turns it off again.
                    host.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
                    // If getBitmap returns null, saving is skipped and the run block below runs
                    // instead.
                    val bitmap: Bitmap? =
                        host.getBitmap(host.findViewById<LinearLayout>(R.id.pic_layout))
                    bitmap?.let {
                        try {
                            // A failed save only prints its stack trace, and the finally block
                            // still resets the views, so the done icon appears in both cases.
                            StorageUtilsFs.saveImage(host.activity!!, host.fileName, it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            host.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                                false
                            host.findViewById<RelativeLayout>(R.id.ll_detail).beGone()
                            host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility =
                                View.GONE
                            host.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                            host.imgViewDownload.visibility = View.GONE
                            host.findViewById<ImageView>(R.id.img_done).isClickable = false
                        }
                    }
                        ?: kotlin.run {
                            host.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                                false
                            host.findViewById<RelativeLayout>(R.id.ll_detail).beGone()
                            host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility =
                                View.GONE
                            host.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                            host.imgViewDownload.visibility = View.GONE
                            host.findViewById<ImageView>(R.id.img_done).isClickable = false
                        }
                }, 100)
            } catch (e: java.lang.Exception) {

                // If showing the layout or posting the capture throws, the same view reset still
                // runs after 100 ms, so the screen leaves the capture state.
                Handler().postDelayed(Runnable {
                    host.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                        false
                    host.findViewById<RelativeLayout>(R.id.ll_detail).beGone()
                    host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
                    host.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                    host.imgViewDownload.visibility = View.GONE
                    host.findViewById<ImageView>(R.id.img_done).isClickable = false
                }, 100)
            }
        }
    }
}
