/*
 * Starts the fragment's download once every requested permission is granted. It uses the row views
 * found in the fragment's root view and the watermarked video URL of the fragment's current
 * medium. A denial does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.widget.ImageView
import android.widget.LinearLayout
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class MultiplePermissionsHandler(
    private val fragment: VideoFragmentVideoOnlyFs,
    private val fileName: String
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A partial grant, such as one of two permissions, counts as denied and starts no
        // download.
        if (report.areAllPermissionsGranted()) {
            val videoProg = fragment.mView.findViewById<CircleProgressBarFs>(R.id.video_prog)
            val imgDw = fragment.mView.findViewById<ImageView>(R.id.imgViewDownload)
            val imgDone = fragment.mView.findViewById<ImageView>(R.id.img_done)
            val rlDown = fragment.mView.findViewById<LinearLayout>(R.id.linearDownload)
            val medium = fragment.mMedium
            fragment.downLoadFile(videoProg, imgDw, imgDone, rlDown, fileName, medium.videoUrlWaterMark)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // The request goes ahead without any explanation step being shown to the user.
        token.continuePermissionRequest()
    }

}
