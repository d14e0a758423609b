package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File

/**
 * On a finished download, registers the file with the gallery and switches the row to its done
 * state. The gallery scan is skipped if the fragment is no longer attached.
 */
internal class DownLoadFileDownloadListener(
    private val dir: File,
    private val fileName: String,
    private val fragment: VideoFragmentVideoOnlyFs,
    private val videoProg: CircleProgressBarFs,
    private val imgDone: ImageView,
    private val imgDw: ImageView,
    private val rlDown: LinearLayout
) :
    DownloadListener {
    override fun onDownloadComplete() {
        val path = File(dir.absolutePath, fileName)
        fragment.activity?.let { CommonUtilsFs.scanFileRefreshGAllery(path.absolutePath, it) }
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        // Stops a second download from being started from the same row.
        rlDown.isClickable = false
        val notificationManager = NotificationManagerCompat.from(videoProg.context)
        // Clears every notification this app has posted, not just this download's.
        notificationManager.cancelAll()
    }

    /**
     * Failures hide the progress view and show the download button again.
     */
    override fun onError(anError: ANError) {
        videoProg.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
    }

}
