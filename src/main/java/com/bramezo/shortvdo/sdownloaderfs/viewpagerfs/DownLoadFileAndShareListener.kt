/*
 * Reacts to one finished download. On success it requests a gallery scan of fileName inside the
 * file folder, swaps the progress view for the done icon, makes the row unclickable, cancels the
 * app's notifications and then starts one of the fragment's two share paths. On failure it resets
 * the views for a retry and shows a toast.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import java.io.File

class DownLoadFileAndShareListener(private val file: File, private val fileName: String,
                                   private val fragment: VideoFragmentFs, private val videoProg: CircleProgressBarFs,
                                   private val imgDone: ImageView, private val imgDw: ImageView,
                                   private val rlDown: LinearLayout,
                                   private val i: Int,
                                   private val videoThumb: String,
                                   private val caption: String) : DownloadListener {

    override fun onDownloadComplete() {
        // If the fragment is detached, nothing else in this method runs: no scan, no view update
        // and no share.
        val activity = fragment.activity ?: return
        CommonUtilsFs.scanFileRefreshGAllery(File(file.absolutePath, fileName).absolutePath, activity)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        rlDown.isClickable = false
        val notificationManager = NotificationManagerCompat.from(activity)
        notificationManager.cancelAll()
        // When i is 1 this calls sharemsg, and when it is 2 it calls sharemsgALL. Any other value
        // only updates the views and shares nothing.
        if (i == 1) {
            fragment.sharemsg(fileName, videoProg, imgDw, imgDone, rlDown, fileName, videoThumb, caption)
        } else if (i == 2) {
            fragment.sharemsgALL(fileName, videoProg, imgDw, imgDone, rlDown, fileName, videoThumb, caption)
        }
    }

    /**
     * On error no share happens; the progress view is hidden and the download button is shown
     * again so the download can be retried.
     */
    override fun onError(error: ANError) {
        //error occured
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
        rlDown.isClickable = true
        // The toast is skipped when the fragment has no activity, but the views above are still
        // reset.
        fragment.activity?.let { Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show() }
    }
}
