/*
 * Download callback for a file saved into the folder file under screen.fileName. On completion it
 * has the saved path scanned through CommonUtilsFs and swaps the progress and download views for
 * the done icon. It then shares according to i: 1 calls sharemsg, 2 calls sharemsgALL, and any
 * other value only updates the views. On error, the download button comes back.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File

class StartDownloadAndShareListener(var file: File, var screen: AllPreviewNotificationAct_JFs, var i: Int) : DownloadListener {
    /**
     * On a download error the progress is hidden, the download button is shown again and the user is told.
     */
    override fun onError(error: ANError) {
        screen.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        screen.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(screen.activity!!, R.string.download_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadComplete() {
        // file is treated as the folder, and the path is rebuilt from the current screen.fileName;
        // for example, folder /x/Videos and name a.mp4 give /x/Videos/a.mp4. The name must still
        // match the one the download wrote.
        val video = File(file.absolutePath, screen.fileName)
        val path = video.absolutePath
        CommonUtilsFs.scanFileRefreshGAllery(path, screen.activity!!)
        screen.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        screen.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        screen.imgViewDownload.visibility = View.GONE
        // The done icon is shown but set non-clickable, so taping it triggers no click handling.
        screen.findViewById<ImageView>(R.id.img_done).isClickable = false

        // Sharing runs only after the file is complete and scanned, so the share methods see the
        // finished file.
        when (i) {
            1 -> {
                screen.sharemsg(screen.fileName, screen.caption)
            }
            2 -> {
                screen.sharemsgALL(screen.fileName, screen.caption)
            }
        }
    }
}
