/*
 * Finishes the Dexter permission check started by ShareAllAdmobCloseEvent12. It calls sharemsgALL
 * with the preview's file name and caption only when all requested permissions are granted, and it
 * does nothing otherwise.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllAdmobPermissionListener12() : MultiplePermissionsListener {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }


    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            preview.sharemsgALL(preview.fileName,preview.caption)
        }

    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {

        // Moves on to the system permission dialog with no custom rationale shown.
        token.continuePermissionRequest()
    }

}
