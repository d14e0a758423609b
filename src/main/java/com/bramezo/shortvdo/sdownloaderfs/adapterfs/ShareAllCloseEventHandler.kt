/*
 * Runs the adapter's share-to-all action once the ad-close callback fires. Below API 23 it calls
 * sharemsgALL at once; on newer devices it first asks for storage write permission through Dexter
 * and leaves the call to ShareAllPermissionListener. Besides the bottom-bar views and ActionHelp
 * data, both paths also pass the ActionHelp caption.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class ShareAllCloseEventHandler(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val fileName: String,
    private val viewModel: FromMyUploadRedirectAdp_JFs.GifTypeViewModel,
    private val actionHelp: ActionHelp
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        // Runtime permission requests only exist from Android 6.0 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adapter.sharemsgALL(
                fileName,
                viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data,
                actionHelp.caption
            )
        } else {
            // Because of onSameThread, the listener runs on the thread that calls check and not on
            // the main thread.
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(
                    ShareAllPermissionListener(adapter, fileName, viewModel, actionHelp)
                )
                .withErrorListener {
                    // Reached only on a Dexter request error, not when the user denies the
                    // permission.
                    Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
