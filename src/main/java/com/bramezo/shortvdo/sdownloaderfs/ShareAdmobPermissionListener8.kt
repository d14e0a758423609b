/*
 * Completes the Dexter storage-permission request from ShareAdmobCloseEvent8. It calls sharemsg
 * with the preview's file name and caption only when every requested permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAdmobPermissionListener8() : MultiplePermissionsListener {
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

        // Continues straight to the system prompt without showing a rationale.
        token.continuePermissionRequest()
    }

}
