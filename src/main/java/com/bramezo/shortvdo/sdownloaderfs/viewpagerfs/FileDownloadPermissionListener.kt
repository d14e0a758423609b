/*
 * Handles the result of a multi-permission request made before a download. When every permission
 * is granted, it finds the progress, download, done and row views in the fragment's view and
 * starts the fragment's download of fileName, passing the medium's dataWatermark.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.widget.ImageView
import android.widget.LinearLayout

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class FileDownloadPermissionListener(private val fragment: VideoFragmentFs,
                                     private val fileName: String) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Continues the request at once instead of showing a rationale first.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is denied, nothing happens and the download is not started.
        if (report.areAllPermissionsGranted()) {
            val videoProg: CircleProgressBarFs = fragment.mView.findViewById(R.id.video_prog)
            val imgDownload: ImageView = fragment.mView.findViewById(R.id.imgViewDownload)
            val imgDone: ImageView = fragment.mView.findViewById(R.id.img_done)
            val llDownload: LinearLayout = fragment.mView.findViewById(R.id.linearDownload)
            fragment.downLoadFile(videoProg, imgDownload, imgDone, llDownload, fileName, fragment.mMedium.dataWatermark)
        }
    }
}
