/*
 * Handles the result of a multi-permission request for an image item. When every requested
 * permission is granted, it hands the adapter's sharemsgALLBitmap the file name, the item's data
 * and caption, and the bottom bar, play, detail and image views. If any permission is denied,
 * nothing is called.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ImageTypeShareAllPermissionListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val fileName: String,
    private val viewModel: FromMyUploadRedirectAdp_JFs.ImageTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // fileName fills both the first and the sixth argument.
            adapter.sharemsgALLBitmap(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data,
                actionHelp.caption,
                viewModel.binding.rtlPlay,
                viewModel.binding.llDetail,
                viewModel.binding.relativeImage
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing the token lets the permission request go on instead of stopping for a
        // rationale.
        token.continuePermissionRequest()
    }
}
