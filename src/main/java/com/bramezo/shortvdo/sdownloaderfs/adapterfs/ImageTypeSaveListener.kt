/*
 * Saves an image item once every storage permission is granted. After 200 ms it captures
 * relativeImage as a bitmap through fs.getBitmap and passes it to fs.saveBitmap, along with the
 * bottom bar views, the file name and the ActionHelp data. It then hides llDetail. A denial does
 * nothing.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Handler
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.ImageTypeViewModel
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.simplemobiletools.commons.extensions.beGone

class ImageTypeSaveListener(
    private val viewModel: ImageTypeViewModel, private val fs: MainAllVideoAdp_JFs, private val fileName: String,private val actionHelp: ActionHelp
):MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // Handler() binds to the looper of the thread running this callback, so the delayed
            // block runs on that same thread.
            val handler = Handler()
            handler.postDelayed(Runnable {
                // The drawing cache on llDetail is on only for the capture and is switched off as
                // soon as saveBitmap returns.
                viewModel.binding.llDetail.isDrawingCacheEnabled = true
                // getBitmap runs before saveBitmap. If it returns null, the !! throws, which skips
                // the save and the cleanup lines below.
                fs.saveBitmap(viewModel.binding.viewBottom.videoProg,
                    viewModel.binding.viewBottom.imgViewDownload,viewModel.binding.viewBottom.imgDone,viewModel.binding.viewBottom.
                    linearDownload,fileName,actionHelp.data, viewModel.binding.relativeImage,fs.getBitmap(viewModel.binding.relativeImage)!!)
                viewModel.binding.llDetail.isDrawingCacheEnabled = false
                viewModel.binding.llDetail.beGone()
            }, 200)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
