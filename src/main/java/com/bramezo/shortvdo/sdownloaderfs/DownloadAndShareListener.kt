/*
 * Reacts to a finished AndroidNetworking download. It registers the saved file with the media
 * scanner, swaps the progress indicator for the done icon, and then shares the file. Mode i picks
 * the share path: 1 calls sharemsg, 2 calls sharemsgALL, and any other value only updates the UI.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import java.io.File

class DownloadAndShareListener() : DownloadListener {
    private lateinit var directory: File
    private lateinit var preview: AllPreviewAct_JFs
    private var i: Int = 0
    constructor(directory: File, preview: AllPreviewAct_JFs,i: Int) : this() {
        this.directory = directory
        this.preview = preview
        this.i = i
    }

    override fun onDownloadComplete() {

        // The path is rebuilt from directory and preview.fileName, so fileName must still name the
        // file that was just downloaded.
        val video = File(directory.absolutePath, preview.fileName)
        CommonUtilsFs.scanFileRefreshGAllery(video.absolutePath, preview.activity!!)
        preview.findViewById<View>(R.id.video_prog).visibility = View.GONE
        preview.findViewById<View>(R.id.img_done).visibility = View.VISIBLE
        preview.imgViewDownload.visibility = View.GONE
        preview.findViewById<View>(R.id.img_done).isClickable = false
        if(i == 1){
            preview.sharemsg(preview.fileName,preview.caption)
        }else if(i == 2){
            preview.sharemsgALL(preview.fileName,preview.caption)
        }

    }

    override fun onError(error: ANError) {

    }

}
