/*
 * Handles the storage permission result for the GIF share-all action. Once every permission is
 * granted, it calls sharemsgALL with the bottom bar views, the file name, and the ActionHelp data
 * and caption. A partial or full denial is ignored.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.GifTypeViewModel
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeShareAllListener(private val fs: MainAllVideoAdp_JFs,private val fileName:String,private val viewModel: GifTypeViewModel,private val actionHelp: ActionHelp): MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // fileName is passed twice, as both the first and the sixth argument, and the caption
            // comes last.
            fs.sharemsgALL(fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data,
                actionHelp.caption)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Skips any custom rationale and lets the request continue to the system dialog.
        token.continuePermissionRequest()
    }
}
