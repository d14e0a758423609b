/*
 * Handles the result of a multi-permission request for saving an image item. Only when every
 * requested permission is granted does it wait 200 ms, render relativeImage to a bitmap through
 * the adapter, and pass that bitmap to saveBitmap. The item's data and the bottom bar's progress,
 * download, done and container views go along with it. If any permission is denied, nothing
 * happens.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Handler
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone

class ImageTypePermissionListener(
    private val viewModel: FromMyUploadRedirectAdp_JFs.ImageTypeViewModel,
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // Handler() binds to the calling thread's Looper, so the delayed save runs on that
            // same thread.
            val handler = Handler()
            // Renders the image layout to a bitmap and saves it once the views have settled
            handler.postDelayed({
                viewModel.binding.llDetail.isDrawingCacheEnabled = true
                adapter.saveBitmap(
                    viewModel.binding.viewBottom.videoProg,
                    viewModel.binding.viewBottom.imgViewDownload,
                    viewModel.binding.viewBottom.imgDone,
                    viewModel.binding.viewBottom.linearDownload,
                    fileName,
                    actionHelp.data,
                    viewModel.binding.relativeImage,
                    adapter.getBitmap(viewModel.binding.relativeImage)!!
                )
                // The drawing cache is switched on only for the save, and llDetail is hidden
                // afterwards.
                viewModel.binding.llDetail.isDrawingCacheEnabled = false
                viewModel.binding.llDetail.beGone()
            }, 200)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing the token lets the permission request go on instead of stopping for a
        // rationale.
        token.continuePermissionRequest()
    }
}
