/*
 * Receives the Dexter result for the storage permission requested by DownloadCloseEventHandler.
 * Once the permission is granted, it makes the same adapter download call that the pre-API-23 path
 * makes directly.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class DownloadPermissionListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val viewModel: FromMyUploadRedirectAdp_JFs.GifTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any requested permission is denied, including permanently, no download starts and no
        // message is shown.
        if (report.areAllPermissionsGranted()) {
            adapter.downLoadFile(
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // No rationale is shown; continuing the token lets the system permission dialog appear
        // straight away.
        token.continuePermissionRequest()
    }
}
