/*
 * Download callback without a share step. When the download completes, it has the saved file
 * scanned through CommonUtilsFs, hides the progress view and the download button, and shows a
 * non-clickable done icon. On error, it brings back the download button and shows no message.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import android.widget.ImageView
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File

class StartDownloadListener(var file: File, var screen: AllPreviewNotificationAct_JFs) : DownloadListener {
    /**
     * On a download error the progress view is hidden and the download button is shown again.
     */
    override fun onError(error: ANError) {
        screen.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        screen.imgViewDownload.visibility = View.VISIBLE
    }
    override fun onDownloadComplete() {

        // The path is built from the folder file and the current screen.fileName, so the name must
        // not change between starting the download and completing it.
        val video = File(file.absolutePath, screen.fileName)
        val path = video.absolutePath
        // The scan runs before the views change, using the activity, which must be non-null here
        // or !! throws.
        CommonUtilsFs.scanFileRefreshGAllery(path, screen.activity!!)
        screen.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        screen.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        screen.imgViewDownload.visibility = View.GONE
        screen.findViewById<ImageView>(R.id.img_done).isClickable = false
    }
}
