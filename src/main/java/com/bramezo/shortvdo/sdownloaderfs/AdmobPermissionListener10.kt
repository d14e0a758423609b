/*
 * Receives the result of the storage request that AdmobCloseEvent10 starts. If every requested
 * permission was granted, it calls screen.sharemsg with the screen's fileName and caption. A
 * denial ends the flow silently.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AdmobPermissionListener10(var screen: AllPreviewNotificationAct_JFs) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            screen.sharemsg(screen.fileName, screen.caption)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Going on without showing a rationale lets the system permission dialog appear, rather
        // than leaving the request pending.
        token.continuePermissionRequest()
    }
}
