/*
 * Receives the Dexter result for the storage permission that DownloadAdmobCloseEvent1 asks for. It
 * starts the download of index i only if every requested permission was granted, and it just logs
 * a denial.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.logger.Logger

class DownloadPermissionListener1() : MultiplePermissionsListener {
    private lateinit var preview: AllPreviewAct_JFs
    private var i: Int = 0

    constructor(preview: AllPreviewAct_JFs,i: Int) : this() {
        this.preview = preview
        this.i = i
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {

            Logger.e("areAllPermissionsGranted")
            preview.startDownload(i)

        }else{
            Logger.e("NOTareAllPermissionsGranted")
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing lets the system permission dialog appear again without showing any custom
        // rationale first.
        token.continuePermissionRequest()

    }

}
