/*
 * Holds one image item's file name, view binding and data from the moment storage permission is
 * requested. Dexter's callback can then run the share later with those same values. The share
 * itself, and what it does with the views, belong to the adapter.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Runs sharemsgALLBitmap once WRITE_EXTERNAL_STORAGE is granted, with the same arguments as the
 * direct share below API 23.
 */
class ImageTypePermissionListenerFs(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val fileName: String,
    private val model: FromUserPostRedirectAdp_JFs.ImageTypeViewModel,
    private val actionHelp: ActionHelp
): MultiplePermissionsListener {
    /**
     * areAllPermissionsGranted is false if any requested permission is refused, so a partial grant
     * also shares nothing.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If the permission is denied, nothing is shared and no message is shown.
        if (report.areAllPermissionsGranted()) {
            // fileName fills both the first and sixth parameters; every view comes from the bottom
            // bar and containers of this one item's binding.
            fs.sharemsgALLBitmap(
                fileName,
                model.binding.viewBottom.videoProg,
                model.binding.viewBottom.imgViewDownload,
                model.binding.viewBottom.imgDone,
                model.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data,
                actionHelp.caption,
                model.binding.rtlPlay,
                model.binding.llDetail,
                model.binding.relativeImage
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues the request without a rationale so the system dialog is shown again.
        token.continuePermissionRequest()
    }
}
