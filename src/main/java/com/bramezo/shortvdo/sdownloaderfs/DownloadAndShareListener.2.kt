/*
 * Handles the end of a download that is meant to be shared. On completion, it builds the file path
 * from the folder and the host's current fileName and asks the gallery to scan that file. It then
 * replaces the progress ring with a done icon that cannot be clicked, hides the download button
 * and runs the share routine that index selects.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import android.view.View
import android.widget.ImageView

import java.io.File

class DownloadAndShareListener(private val folder: File, private val host: MyUploadPreviewAct_JFs, private val index:Int):
    DownloadListener {
    override fun onDownloadComplete() {
        val file = File(folder.absolutePath, host.fileName)
       CommonUtilsFs.scanFileRefreshGAllery(file.absolutePath, host.activity!!)
        host.findViewById<CircleProgressBarFs>(R.id.video_prog).visibility = View.GONE
        host.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        host.imgViewDownload.visibility = View.GONE
        host.findViewById<ImageView>(R.id.img_done).isClickable = false
        // Index 1 runs sharemsg and index 2 runs sharemsgALL; any other value only updates the
        // views.
        when(index)
        {
            1->{
                host.sharemsg(host.fileName,host.caption)
            }
            2->{
                host.sharemsgALL(host.fileName,host.caption)
            }
        }

    }

    override fun onError(error: ANError) {
    }
}
