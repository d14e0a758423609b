/*
 * Download callback that, on success, registers the saved file with the media gallery, switches
 * the row's widgets to their done state and then starts a share chosen by shareMode. On failure it
 * puts the widgets back to their download state and shows a short message. All widgets and strings
 * are fixed at construction, so one instance serves one row and one file.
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

class DownloadAndShareListener(
    private val directory: File,
    private val fileName: String,
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgDone: ImageView,
    private val imgViewDownload: ImageView,
    private val linearDownload: LinearLayout,
    private val shareMode: Int,
    private val videoThumb: String,
    private val caption: String
) :
    DownloadListener {

    override fun onDownloadComplete() {
        // The path is rebuilt from directory and fileName, so both must match where the download
        // was written for the gallery scan to find the file.
        val file = File(directory.absolutePath, fileName)
        val path = file.absolutePath
        // mContext must be set here, since !! throws on null.
        CommonUtilsFs.scanFileRefreshGAllery(path, adapter.mContext!!)

        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgViewDownload.visibility = View.GONE
        linearDownload.isClickable = false

        // Mode 1 calls sharemsg and mode 2 calls sharemsgALL; any other value leaves the file
        // saved and the row marked done with no share.
        if (shareMode == 1) {
            adapter.sharemsg(
                fileName,
                videoProg,
                imgViewDownload,
                imgDone,
                linearDownload,
                fileName,
                videoThumb,
                caption
            )
        } else if (shareMode == 2) {
            adapter.sharemsgALL(
                fileName,
                videoProg,
                imgViewDownload,
                imgDone,
                linearDownload,
                fileName,
                videoThumb,
                caption
            )
        }
    }

    /**
     * A failed download ends with no share; the row returns to its download state and the user
     * is told.
     */
    override fun onError(error: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgViewDownload.visibility = View.VISIBLE
        linearDownload.isClickable = true
        adapter.mContext?.let {
            Toast.makeText(it, R.string.download_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
