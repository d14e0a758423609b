/*
 * Download callbacks for one video row. On completion it builds the saved file's path, asks
 * CommonUtilsFs to scan that path into the gallery, and swaps the progress view for the done icon.
 * On error it brings back the download button.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File

class DownloadFileListener(
    private val file : File,
    private val fileName : String,
    private val adapter: FromUserPostRedirectAdp_JFs, private val videoProg: CircleProgressBarFs, private val imgDone: ImageView,
    private val imgDownload : ImageView, private val linearDownload : LinearLayout
) : DownloadListener{
    override fun onDownloadComplete() {
        // The constructor's file is used as the directory and fileName is joined to it; for
        // example, directory /x and name a.mp4 give /x/a.mp4 for the gallery scan.
        val file = File(file.absolutePath, fileName)
        val path = file.absolutePath
        CommonUtilsFs.scanFileRefreshGAllery(path, adapter.mContext!!)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDownload.visibility = View.GONE
        // Clicks are turned off so a finished row cannot start the same download again; onError
        // turns them back on.
        linearDownload.isClickable = false
    }

    /**
     * On error the progress view is hidden and the download button is shown again.
     */
    override fun onError(error: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDownload.visibility = View.VISIBLE
        linearDownload.isClickable = true
    }
}
