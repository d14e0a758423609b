/*
 * Receives Dexter's result for the storage permission and calls sharemsgBitmap only when every
 * requested permission is granted; a denial ends the flow without any message.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareBitmapPermissionListener(private val host: MyUploadPreviewAct_JFs) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            host!!.sharemsgBitmap(host.fileName, host.caption)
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
