package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ImageShareCloseEvent(
    private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeViewModel,
    private val adapter: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String,
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        // A set decide flag sends the item to privew, so type is left unchanged and no permission
        // is requested.
        if (viewModel.decide) adapter.privew(actionHelp, position)
        else {
            // type is a field on the shared adapter, so this value stays in place for anything
            // that reads it later, even if the permission is then denied.
            adapter.type = "image/*"
            // Below API 23 storage permission is granted at install time
            if (Build.VERSION.SDK_INT < 23) {
                adapter.sharemsgBitmap(
                    fileName, viewModel.binding.viewBottom.videoProg, viewModel.binding.viewBottom.imgViewDownload,
                    viewModel.binding.viewBottom.imgDone,
                    viewModel.binding.viewBottom.linearDownload, fileName,
                    actionHelp.data, actionHelp.caption,
                    viewModel.binding.rtlPlay, viewModel.binding.llDetail, viewModel.binding.relativeImage
                )
            } else {
                // Unlike the download path, sharing runs right inside the permission callback,
                // with no delayed Handler post.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(
                        WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // A denial ends here with no message, since the error listener below
                            // only reports Dexter errors.
                            if (report.areAllPermissionsGranted()) {
                                adapter.sharemsgBitmap(
                                    fileName, viewModel.binding.viewBottom.videoProg,
                                    viewModel.binding.viewBottom.imgViewDownload,
                                    viewModel.binding.viewBottom.imgDone,
                                    viewModel.binding.viewBottom.linearDownload, fileName, actionHelp.data, actionHelp.caption,
                                    viewModel.binding.rtlPlay, viewModel.binding.llDetail, viewModel.binding.relativeImage
                                )
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Proceeds to the system dialog without showing a rationale.
                            token.continuePermissionRequest()
                        }
                    }).withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
            }
        }
    }
}
