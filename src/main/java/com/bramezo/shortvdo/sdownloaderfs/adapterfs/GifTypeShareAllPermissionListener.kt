/*
 * Dexter multi-permission callback that shares a GIF item through the adapter's sharemsgALL, but
 * only after every requested permission is granted. It forwards the bottom bar's progress,
 * download, done and container views so the adapter can show progress, along with actionHelp.data
 * and actionHelp.caption for the shared content.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * gifTypeShareAllPermissionListener
 * */
internal class GifTypeShareAllPermissionListener(private val fs: FromUserPostRedirectAdp_JFs,
                                                 private val fileName: String,
    private val viewModel: FromUserPostRedirectAdp_JFs.GifTypeViewModel,
                                                 private val actionHelp:ActionHelp): MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // On any denial nothing is shared, and this callback gives no feedback.
        if (report.areAllPermissionsGranted()) {
            fs.sharemsgALL(fileName,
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
        // Lets Dexter go on to the system permission dialog without a custom rationale.
        token.continuePermissionRequest()
    }
}
