/*
 * Handles the end of a plain download. It finds the file by joining the folder with the host's
 * current fileName and scans it into the gallery. It then hides the progress ring and the download
 * button and shows a done icon that cannot be clicked; nothing is shared afterwards.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import java.io.File

import android.view.View
import android.widget.ImageView

class DownloadCompleteListener(private val folder: File, private val host: MyUploadPreviewAct_JFs): DownloadListener
{
    override fun onDownloadComplete() {
        val file = File(folder.absolutePath, host.fileName)
        CommonUtilsFs.scanFileRefreshGAllery(file.absolutePath, host.activity!!)
        host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        host.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        host.imgViewDownload.visibility = View.GONE
        host.findViewById<ImageView>(R.id.img_done).isClickable = false
    }

    override fun onError(error: ANError) {
    }
}
