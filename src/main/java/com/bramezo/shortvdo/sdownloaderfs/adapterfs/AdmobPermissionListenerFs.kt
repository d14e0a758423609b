/*
 * Receives Dexter's result for the storage-permission request made by AdmobCloseListenerFs. When
 * every requested permission is granted, it starts the adapter's file download into the row's
 * bottom-bar views.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AdmobPermissionListenerFs(
    private val adapter : FromUserPostRedirectAdp_JFs,
    private val viewModel : FromUserPostRedirectAdp_JFs.VideoTypeViewModel,
    private val fileName : String,
    private val actionHelp : ActionHelp
) : MultiplePermissionsListener{
    override fun onPermissionsChecked(report : MultiplePermissionsReport?) {
        // If any permission is denied nothing is called, so the row's download button stays as it
        // was.
        if (report!!.areAllPermissionsGranted()) {
            adapter.downLoadFile(viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload, fileName,
                actionHelp.dataWatermark)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
