package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.NotificationManagerCompat

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import java.io.File

class DownLoadFileCompleteListener(private val file: File, private val fileName: String,
                                   private val fragment: VideoFragmentFs, private val videoProg: CircleProgressBarFs,
                                   private val imgDone: ImageView, private val imgDw: ImageView,
                                   private val rlDown: LinearLayout) : DownloadListener {

    override fun onDownloadComplete() {
        // Asks for a media scan of the saved file so it shows in the gallery, while the fragment
        // is still attached.
        fragment.activity?.let { CommonUtilsFs.scanFileRefreshGAllery(File(file.absolutePath, fileName).absolutePath, it) }
        // Swaps progress for the done icon and makes the download row unclickable, so the same
        // file is not fetched twice.
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        rlDown.isClickable = false
        val notificationManager = NotificationManagerCompat.from(fragment.activity ?: return)
        // Cancels every notification this app has posted, not only the one for this download.
        notificationManager.cancelAll()
    }

    /**
     * On failure the progress view is hidden, the download icon is shown again and the row
     * becomes clickable so the download can be retried.
     */
    override fun onError(error: ANError) {
        //error occured
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
        rlDown.isClickable = true
    }
}
