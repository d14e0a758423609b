/*
 * Download callback for a plain save with no share: success registers the file with the media
 * gallery and marks the row done, and failure restores the row and shows a message. It matches
 * DownloadAndShareListener except that it has no share step.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File

class DownloadCompleteListener(
    private val directory: File,
    private val fileName: String,
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgDone: ImageView,
    private val imgViewDownload: ImageView,
    private val linearDownload: LinearLayout
) : DownloadListener {

    override fun onDownloadComplete() {
        val file = File(directory.absolutePath, fileName)
        val path = file.absolutePath
        // Unlike onError, this call needs a non-null mContext, since !! throws on null.
        CommonUtilsFs.scanFileRefreshGAllery(path, adapter.mContext!!)

        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgViewDownload.visibility = View.GONE
        // The done row stops taking clicks; onError sets this back to true.
        linearDownload.isClickable = false
    }

    /**
     * Errors restore the row so the download can be tried again.
     */
    override fun onError(error: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgViewDownload.visibility = View.VISIBLE
        linearDownload.isClickable = true
        adapter.mContext?.let { Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show() }
    }
}
