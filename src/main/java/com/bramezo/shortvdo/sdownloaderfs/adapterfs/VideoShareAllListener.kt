/*
 * Completes the share-anywhere flow once Dexter has checked the storage permission, handing the
 * file name, watermark data, caption and the holder's progress and download views to
 * fs.sharemsgALL.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * WRITE_EXTERNAL_STORAGE permission listener for the "share anywhere" action.
 *
 * On grant, takes the 4 bottom views from the holder binding and starts
 * fs.sharemsgALL(..) with fileName, actionHelp.dataWatermark and actionHelp.caption.
 */
class VideoShareAllListener(
    private val fs: MainAllVideoAdp_JFs,
    private val fileName: String,
    private val viewModel: MainAllVideoAdp_JFs.VideoTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // A denied permission ends the flow silently; no share starts and no message is shown.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The views go in progress, download icon, done icon, container order, the same order
            // used for fs.downLoadFile.
            fs.sharemsgALL(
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
        // Continuing the token without a rationale moves straight to the system dialog.
        permissionToken.continuePermissionRequest()
    }
}
