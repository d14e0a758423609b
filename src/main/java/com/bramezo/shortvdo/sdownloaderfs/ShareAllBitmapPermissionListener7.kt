/*
 * Receives the Dexter result requested by ShareAllBitmapAdmobCloseEvent7. It calls
 * sharemsgALLBitmap with the preview's file name and caption only when every requested permission
 * is granted; a denial is ignored.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllBitmapPermissionListener7() : MultiplePermissionsListener {
    private lateinit var preview: AllPreviewAct_JFs
    constructor(preview: AllPreviewAct_JFs) : this() {
        this.preview = preview
    }


    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            preview.sharemsgALLBitmap(preview.fileName,preview.caption)
        }

    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {

        // Lets the system permission dialog appear without a rationale.
        token.continuePermissionRequest()
    }

}
