/*
 * Dexter multi-permission callback that calls the adapter's sharemsg for a GIF item once every
 * requested permission is granted. It differs from the share-all listener only in which adapter
 * method it calls. The same bottom-bar views, file name, actionHelp.data and actionHelp.caption
 * are forwarded.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class GifTypeSharePermissionListener(private val fs: FromUserPostRedirectAdp_JFs,
                                              private val fileName: String,
                                              private val viewModel: FromUserPostRedirectAdp_JFs.GifTypeViewModel,
                                              private val actionHelp: ActionHelp):MultiplePermissionsListener{

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // fileName fills two argument positions: it is passed first and again after the four
            // views.
            fs.sharemsg(fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,actionHelp.data,actionHelp.caption)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues to the system permission dialog without a rationale screen.
        token.continuePermissionRequest()
    }
}
