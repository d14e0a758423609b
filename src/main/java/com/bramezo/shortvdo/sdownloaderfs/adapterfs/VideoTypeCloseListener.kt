/*
 * Starts sharing a video item once an ad-close event fires, going through adapter.sharemsg. Below
 * API 23 it calls sharemsg at once. Otherwise Dexter checks WRITE_EXTERNAL_STORAGE and passes the
 * result to VideoTypeSharePermissionListener, which makes the same sharemsg call only if the
 * permission is granted.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.os.Build
import android.widget.Toast

import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class VideoTypeCloseListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val fileName:String, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeViewModel, private val actionHelp:ActionHelp):
    HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        // Runtime permission requests are only needed from API 23 on
        if (Build.VERSION.SDK_INT < 23) {
            // fileName is passed twice, as the first and the sixth argument, and this matches the
            // call in VideoTypeSharePermissionListener.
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
        } else {
            // onSameThread makes Dexter call the listener on the thread that calls check(). A
            // failed request only shows a short toast and never reaches sharemsg.
            Dexter.withActivity(adapter.mContext).withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(
                VideoTypeSharePermissionListener(
                    adapter,
                    fileName,
                    viewModel,
                    actionHelp
                )
            ).withErrorListener { error ->
                Toast.makeText(
                    adapter.mContext,
                    "Some Error! ",
                    Toast.LENGTH_SHORT
                ).show()
            }.onSameThread().check()
        }
    }
}
