/*
 * Receives Dexter's permission result and starts the host's download with the index given at
 * construction. It does so only when every requested permission is granted; otherwise nothing
 * happens.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StartDownloadPermissionListener(private val host: MyUploadPreviewAct_JFs , private val index:Int) :
     MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report!!.areAllPermissionsGranted()) {
            host.startDownload(index)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing skips any rationale, so the system prompt appears directly.
        token!!.continuePermissionRequest()
    }
}
