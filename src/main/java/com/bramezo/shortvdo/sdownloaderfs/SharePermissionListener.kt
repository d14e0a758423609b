/*
 * Dexter listener that calls screen.startDownload with its stored i, but only once every requested
 * permission is granted. A denial does nothing. A rationale prompt is skipped so the request
 * continues straight to the system dialog.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SharePermissionListener(var screen: AllPreviewNotificationAct_JFs, var i: Int) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            screen.startDownload(i)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
