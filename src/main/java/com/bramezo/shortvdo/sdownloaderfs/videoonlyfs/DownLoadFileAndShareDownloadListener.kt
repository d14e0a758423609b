/*
 * Handles a download that is meant to be shared. On success it registers the file with the
 * gallery, marks the row as done and passes the file and the row's views to a share method on the
 * fragment.
 */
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

internal class DownLoadFileAndShareDownloadListener(
    private val dir: File,
    private val fileName: String,
    private val fragment: VideoFragmentVideoOnlyFs,
    private val videoProg: CircleProgressBarFs,
    private val imgDone: ImageView,
    private val imgDw: ImageView,
    private val rlDown: LinearLayout,
    private val i: Int,
    private val videoThumb: String,
    private val caption: String
) : DownloadListener {
    override fun onDownloadComplete() {
        val path = File(dir.absolutePath, fileName)
        // If the fragment is no longer attached, this returns before touching any view, so the row
        // keeps its progress state and nothing is shared.
        val activity = fragment.activity ?: return
        CommonUtilsFs.scanFileRefreshGAllery(path.absolutePath, activity)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        rlDown.isClickable = false
        val notificationManager = NotificationManagerCompat.from(activity)
        // This cancels every notification the app has posted, not only one tied to this download.
        notificationManager.cancelAll()
        // The value of i picks the share path: 1 calls sharemsg, 2 calls sharemsgALL, and any
        // other value leaves the file unshared.
        when (i) {
            1 -> fragment.sharemsg(
                fileName,
                videoProg,
                imgDw,
                imgDone,
                rlDown,
                fileName,
                videoThumb,
                caption
            )
            2 -> fragment.sharemsgALL(
                fileName,
                videoProg,
                imgDw,
                imgDone,
                rlDown,
                fileName,
                videoThumb,
                caption
            )
        }
    }

    /**
     * On failure no share happens and the UI returns to its download state.
     */
    override fun onError(anError: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
        rlDown.isClickable = true
    }
}
