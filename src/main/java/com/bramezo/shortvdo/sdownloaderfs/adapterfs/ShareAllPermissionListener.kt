/*
 * Handles the Dexter storage-permission result for ShareAllCloseEventHandler. After every
 * requested permission is granted, it calls sharemsgALL with the same arguments, caption included,
 * that the handler's pre-API-23 path uses.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllPermissionListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val fileName: String,
    private val viewModel: FromMyUploadRedirectAdp_JFs.GifTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // On any denial, permanent or not, the share does not run and the user sees no message.
        if (report.areAllPermissionsGranted()) {
            adapter.sharemsgALL(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data,
                actionHelp.caption
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Skips any custom rationale; continuing the token lets the system permission prompt be
        // shown again.
        token.continuePermissionRequest()
    }
}
