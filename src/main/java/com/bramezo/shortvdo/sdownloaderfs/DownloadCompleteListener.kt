/*
 * Listens to an AndroidNetworking download that is not followed by a share. On success it has the
 * saved file scanned into the gallery and replaces the progress view and download button with a
 * non-clickable done icon. On failure it only logs the error body, code and detail.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.view.View
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs.CommonUtilsFs
import com.orhanobut.logger.Logger
import java.io.File

class DownloadCompleteListener() : DownloadListener {
    private lateinit var directory: File
    private lateinit var preview: AllPreviewAct_JFs

    constructor(directory: File, preview: AllPreviewAct_JFs) : this() {
        this.directory = directory
        this.preview = preview
    }

    override fun onDownloadComplete() {

        Logger.e("onDownloadComplete")
        val video = File(directory.absolutePath, preview.fileName)
        // Throws if preview.activity is null when the download finishes.
        CommonUtilsFs.scanFileRefreshGAllery(video.absolutePath, preview.activity!!)
        preview.findViewById<View>(R.id.video_prog).visibility = View.GONE
        preview.findViewById<View>(R.id.img_done).visibility = View.VISIBLE
        preview.imgViewDownload.visibility = View.GONE
        preview.findViewById<View>(R.id.img_done).isClickable = false

    }

    override fun onError(error: ANError) {
        Logger.e("error->" + error.errorBody)
        Logger.e("error->" + error.errorCode)
        Logger.e("error->" + error.errorDetail)

    }

}
