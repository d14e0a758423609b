/*
 * Receives the Dexter result for the storage permission on a video item. Only when every requested
 * permission is granted does it start downloading actionHelp.dataWatermark to fileName, passing
 * the progress, download, done and container views of the bottom bar.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypePermissionListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val viewModel: FromUserPostRedirectAdp_JFs.VideoTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {/* check if all permissions are granted */
        // If any permission is denied, nothing happens: there is no download and no message.
        if (report.areAllPermissionsGranted()) {
            fs.downLoadFile(
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload, viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload, fileName, actionHelp.dataWatermark
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // No rationale is shown; the request just continues, so the system dialog can appear.
        token.continuePermissionRequest()
    }

}
