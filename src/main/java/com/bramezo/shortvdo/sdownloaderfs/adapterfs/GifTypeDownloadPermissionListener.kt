/*
 * Dexter multi-permission callback that starts the download of one GIF item only after every
 * requested permission is granted. It passes the item's bottom-bar progress, download, done and
 * container views to the adapter's downLoadFile, together with the file name and actionHelp.data.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**     gifTypeDownloadPermissionListener */
internal class GifTypeDownloadPermissionListener(private val fs: FromUserPostRedirectAdp_JFs,
                                                 private val viewModel: FromUserPostRedirectAdp_JFs.GifTypeViewModel,
                                                 private val fileName: String,
                                                 private val actionHelp:ActionHelp):MultiplePermissionsListener{

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // When any permission is denied, nothing happens: no download starts and the bottom views
        // stay unchanged.
        if (report.areAllPermissionsGranted()) {
            fs.downLoadFile(viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,actionHelp.data)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Goes straight on to the system dialog without showing a rationale first.
        token.continuePermissionRequest()
    }
}
