/*
 * Runs when an ad is closed and starts the GIF download for one list item. Below Android 6.0 it
 * calls downLoadFile on the adapter directly. From 6.0 on it passes the same arguments to
 * GifTypePermissionDownloadListener through a Dexter storage request, and that listener calls
 * downLoadFile only when the permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.GifTypeViewModel
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class GifTypeAdmobCloseEvent(private val fs: MainAllVideoAdp_JFs,private val viewModel: GifTypeViewModel,private val fileName:String,private val actionHelp: ActionHelp): HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // Before API 23 storage permission is granted at install, so no runtime request is needed
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fs.downLoadFile(viewModel.binding.viewBottom.videoProg,
                viewModel.binding.viewBottom.imgViewDownload,
                viewModel.binding.viewBottom.imgDone,
                viewModel.binding.viewBottom.linearDownload,
                fileName,
                actionHelp.data)
        } else {
            Dexter.withActivity(fs.mContext)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(GifTypePermissionDownloadListener(fs,viewModel,fileName,actionHelp))
                .withErrorListener {
                    // Only errors from Dexter itself reach this listener; a plain denial goes to
                    // GifTypePermissionDownloadListener instead.
                    Toast.makeText(fs.mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
