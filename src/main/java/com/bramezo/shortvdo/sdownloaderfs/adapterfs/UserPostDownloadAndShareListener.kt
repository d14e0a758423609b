/*
 * Handles the end of one item's download. On success it joins the folder and file name and asks
 * CommonUtilsFs to scan that path into the gallery. It then swaps the progress ring for the done
 * icon, disables the download button, and may pass the same views and data back to the adapter to
 * share. On error it restores the button state so the download can be started again.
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

/**
 * Download callback that refreshes the gallery, shows the done state, then shares the file
 * according to shareType.
 */
class UserPostDownloadAndShareListener(
    private val file : File,
    private val fileName: String,
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val videoProg: CircleProgressBarFs,
    private val imgDone: ImageView,
    private val imgDownload: ImageView,
    private val linearDownload: LinearLayout,
    private val shareType : Int,
    private val videoThumb : String,
    private val caption: String
) : DownloadListener{
    override fun onDownloadComplete() {
        // The file constructor argument is the folder, so this builds the full path of the
        // downloaded file inside it.
        val file = File(file.absolutePath, fileName)
        val path = file.absolutePath
        // adapter.mContext must be non-null here, or the !! throws before any view changes.
        CommonUtilsFs.scanFileRefreshGAllery(
            path,
            adapter.mContext!!
        )
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDownload.visibility = View.GONE
        // Disabling clicks keeps the same item from being downloaded again; onError re-enables
        // them.
        linearDownload.isClickable = false
        // 1 calls sharemsg and 2 calls sharemsgALL. Any other value downloads the file without
        // sharing it.
        if (shareType == 1) {
            // fileName fills both the first and sixth parameters; videoThumb and caption pass
            // through unchanged.
            adapter.sharemsg(
                fileName,
                videoProg,
                imgDownload,
                imgDone,
                linearDownload,
                fileName,
                videoThumb,
                caption
            )
        } else if (shareType == 2) {
            adapter.sharemsgALL(
                fileName,
                videoProg,
                imgDownload,
                imgDone,
                linearDownload,
                fileName,
                videoThumb,
                caption
            )
        }
    }

    /**
     * On error no share happens; the progress view is hidden and the download button is shown again.
     */
    override fun onError(error: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDownload.visibility = View.VISIBLE
        linearDownload.isClickable = true
    }
}
