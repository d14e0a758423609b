/*
 * Hands a multi-permission result to the adapter's sharemsgALLBitmap, passing the file name, the
 * ActionHelp data and caption, and the view model's bottom-bar, play, detail and image views, but
 * only when every requested permission was granted.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AllBitmapShareListener(
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val fileName: String,
    private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeViewModel,
    private val actionHelp: ActionHelp,
) :
 MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A partial or full denial falls through silently, so nothing is shared and the user gets
        // no feedback.
        if (report.areAllPermissionsGranted()) {
            // fileName goes in twice, as the first and the sixth argument.
            adapter.sharemsgALLBitmap(
                fileName, viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName, actionHelp.data, actionHelp.caption,
                viewModel.binding.rtlPlay, viewModel.binding.llDetail, viewModel.binding.relativeImage
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Proceeds straight to the system prompt without showing any rationale.
        token.continuePermissionRequest()
    }

}
