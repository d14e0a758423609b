/*
 * Receives the result of the storage request made after an ad closes. Only if every requested
 * permission was granted does it start the GIF download, passing the item's bottom bar views, the
 * file name and the ActionHelp data. A denial does nothing: no download starts and no message is
 * shown.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.GifTypeViewModel
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypePermissionDownloadListener(private val fs: MainAllVideoAdp_JFs,private val viewModel: GifTypeViewModel,private val fileName:String,private val actionHelp: ActionHelp):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            fs.downLoadFile(viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Goes straight on to the system dialog without showing any rationale of its own.
        token.continuePermissionRequest()
    }
}
