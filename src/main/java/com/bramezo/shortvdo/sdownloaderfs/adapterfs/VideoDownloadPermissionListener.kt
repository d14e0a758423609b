/*
 * Finishes the download flow after Dexter's storage check: Dexter calls onPermissionsChecked with
 * the outcome and may first call onPermissionRationaleShouldBeShown, which here just lets the
 * request go on.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * WRITE_EXTERNAL_STORAGE permission listener for the video download flow.
 *
 * On grant, takes the 4 bottom views from the holder binding and starts
 * fs.downLoadFile(..) with fileName and actionHelp.dataWatermark.
 */
class VideoDownloadPermissionListener(
    private val fs: MainAllVideoAdp_JFs,
    private val viewModel: MainAllVideoAdp_JFs.VideoTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // If any permission is denied, including permanently, nothing runs and the user gets no
        // message.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            fs.downLoadFile(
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
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Dexter waits for either continue or cancel on the token, so this call lets the system
        // dialog appear without a rationale being shown.
        permissionToken.continuePermissionRequest()
    }
}
