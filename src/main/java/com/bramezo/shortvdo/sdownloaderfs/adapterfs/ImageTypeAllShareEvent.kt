package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class ImageTypeAllShareEvent(
    private val model: MainAllVideoAdp_JFs.ImageTypeViewModel,
    private val fs: MainAllVideoAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String
):HoyadmobCloseEventFs{
    override fun setAdmobCloseEvent() {
        // When model.decide is true only the preview runs, and fs.type is left unchanged.
        if (model.decide) {
            fs.privew(actionHelp, position)
        } else {
            // Set before the version check, so the value holds on both paths, including the later
            // one through the permission listener.
            fs.type = "image/*"
            if (Build.VERSION.SDK_INT < 23) {
                // fileName is passed twice, as the first and the sixth argument.
                fs.sharemsgALLBitmap(
                    fileName,
                    model.binding.viewBottom.videoProg,
                    model.binding.viewBottom.imgViewDownload,
                    model.binding.viewBottom.imgDone,
                    model.binding.viewBottom.linearDownload,
                    fileName,
                    actionHelp.data,
                    actionHelp.caption,
                    model.binding.rtlPlay,
                    model.binding.llDetail,
                    model.binding.relativeImage
                )
            } else {
                // onSameThread delivers Dexter's callbacks on the thread that called check. Errors
                // only show a toast and are not retried.
                Dexter.withActivity(fs.mContext)
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(
                        ImageTypeAllShareEventPermissionListener(
                            fs,
                            fileName,
                            model,
                            actionHelp
                        )
                    )
                    .withErrorListener { Toast.makeText(fs.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
            }
        }
    }
}
