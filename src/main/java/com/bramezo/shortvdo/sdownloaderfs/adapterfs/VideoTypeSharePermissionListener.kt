/*
 * Dexter listener that shares the item through adapter.sharemsg once every requested permission is
 * granted. It passes fileName twice, the row's bottom-bar views, actionHelp.dataWatermark and
 * actionHelp.caption. VideoTypeCloseListener sends permission results here on API 23 and above. If
 * any permission is denied, nothing is shared and nothing is shown.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypeSharePermissionListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val fileName:String, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeViewModel, private val actionHelp:ActionHelp):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            adapter.sharemsg(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.dataWatermark,
                actionHelp.caption
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing the token lets Dexter proceed without a rationale step.
        token.continuePermissionRequest()
    }
}
