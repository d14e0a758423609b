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
 * state. The fragment must still be attached, or the activity!! throws.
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
        CommonUtilsFs.scanFileRefreshGAllery(path.absolutePath, fragment.activity!!)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        // Stops a second download from being started from the same row.
        rlDown.isClickable = false
        val notificationManager = NotificationManagerCompat.from(fragment.requireActivity())
        // Clears every notification this app has posted, not just this download's.
        notificationManager.cancelAll()
    }

    /**
     * Failures are ignored, so the progress view stays visible.
     */
    override fun onError(anError: ANError) {}

}
