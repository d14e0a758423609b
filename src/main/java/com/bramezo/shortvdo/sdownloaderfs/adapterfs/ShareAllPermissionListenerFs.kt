/*
 * Receives Dexter's permission result for the share-to-all action. When every requested permission
 * is granted, it calls the adapter's sharemsgALL with the row's bottom-bar views, the post's
 * watermark data and its caption.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllPermissionListenerFs(
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val fileName : String,
    private val viewModel: FromUserPostRedirectAdp_JFs.VideoTypeViewModel,
    private val actionHelp : ActionHelp
) : MultiplePermissionsListener{
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // fileName is passed twice, as the first and the sixth argument, so both of those
            // parameters of sharemsgALL get the same name.
            adapter.sharemsgALL(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName, actionHelp.dataWatermark,
                actionHelp.caption
            )
        }
    }

    /**
     * The token is continued at once, so no rationale is shown before the system prompt appears.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
