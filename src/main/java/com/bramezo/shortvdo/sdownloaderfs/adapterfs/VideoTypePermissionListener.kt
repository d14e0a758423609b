/*
 * Dexter listener that starts a download of fileName through adapter.downLoadFile, using the row's
 * bottom-bar progress, download, done and layout views plus actionHelp.dataWatermark. It acts only
 * when every requested permission is granted. If any is denied, nothing happens and no message is
 * shown.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * The constructor takes viewModel before fileName, which is the reverse of
 * VideoTypeSharePermissionListener, so callers must pass the arguments in this order.
 */
class VideoTypePermissionListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeViewModel, private val fileName:String, private val actionHelp:ActionHelp):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            adapter.downLoadFile(
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.dataWatermark
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing the token lets Dexter go on with the system request without showing a
        // rationale.
        token.continuePermissionRequest()
    }
}
