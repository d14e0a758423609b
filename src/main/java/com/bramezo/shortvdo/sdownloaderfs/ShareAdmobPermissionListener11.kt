/*
 * Completes the Dexter storage-permission request from ShareAdmobCloseEvent11. When all requested
 * permissions are granted, it shares the preview's file and caption through sharemsg; on denial it
 * does nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAdmobPermissionListener11() : MultiplePermissionsListener {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }


    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            preview.sharemsg(preview.fileName,preview.caption)
        }

    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {

        // Lets the request go on to the system dialog without showing a rationale.
        token.continuePermissionRequest()
    }

}
