/*
 * Completes the file-share flow after the storage check; it differs from the share-anywhere
 * listener only in calling fs.sharemsg instead of fs.sharemsgALL with the same arguments.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * WRITE_EXTERNAL_STORAGE permission listener for the video-file share action.
 *
 * On grant, takes the 4 bottom views from the holder binding and starts
 * fs.sharemsg(..) with fileName, actionHelp.dataWatermark and actionHelp.caption.
 */
class VideoShareFileListener(
    private val fs: MainAllVideoAdp_JFs,
    private val fileName: String,
    private val viewModel: MainAllVideoAdp_JFs.VideoTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Only an all-granted report proceeds; a single denial means the share never starts and
        // the user is not told.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The views are read from viewModel.binding when the callback runs, not when the
            // listener was built.
            fs.sharemsg(
                fileName, viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName, actionHelp.dataWatermark, actionHelp.caption
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // The rationale step is passed over and the system dialog is shown directly.
        permissionToken.continuePermissionRequest()
    }
}
