/*
 * Runs when the close event fires and hands the row's file name, its download widgets, watermark
 * data and caption to the adapter's sharemsgALL. On releases before Android 6.0 the call goes
 * straight through, because storage write access is granted at install there. From 6.0 on, Dexter
 * first asks for WRITE_EXTERNAL_STORAGE, and the adapter is called only once that permission is
 * granted. Every widget comes from viewModel.binding.viewBottom, so the share acts on the row this
 * handler was built for.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AdmobCloseEventHandler(private val adapter: FromMyUploadRedirectAdp_JFs,
                             private val fileName: String,
                             private val viewModel: FromMyUploadRedirectAdp_JFs.VideoTypeViewModel,
                             private val actionHelp: ActionHelp) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // SDK_INT below M (API 23) means there is no runtime permission prompt to go through.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adapter.sharemsgALL(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.dataWatermark,
                actionHelp.caption)
        } else {
            Dexter.withActivity(adapter.mContext)
                .withPermissions(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(
                    object :
                        MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // A denial ends here with no share and no message; only Dexter errors
                            // reach the Toast below.
                            if (report.areAllPermissionsGranted()) {
                                adapter.sharemsgALL(fileName,
                                    viewModel.binding.viewBottom.videoProg,
                                    viewModel.binding.viewBottom.imgViewDownload,
                                    viewModel.binding.viewBottom.imgDone,
                                    viewModel.binding.viewBottom.linearDownload,
                                    fileName, actionHelp.dataWatermark, actionHelp.caption)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken,) {
                            // Goes on to the system prompt without showing any rationale first.
                            token.continuePermissionRequest()
                        }
                    })
                .withErrorListener {
                    Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
