/*
 * Runs when an ad closes for an image item: it either opens the preview for the item at this
 * position, or shares the image, first asking for storage write permission on newer Android
 * versions. The listener keeps the view holder's bindings, the item and the file name, so the
 * share call gets every view it updates. On API 23 and up, ImageTypePermissionListenerFs carries
 * on once Dexter reports the permission result.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter

class ImageTypeAdmobCloseListener(
    private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeViewModel,
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String
) : HoyadmobCloseEventFs {
    override fun setAdmobCloseEvent() {
        // When decide is true, only the preview opens, with no share and no permission request.
        if (viewModel.decide) {
            fs.privew(actionHelp, position)
        } else {
            // The share MIME type is set before either share path runs.
            fs.type = "image/*"
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below API 23 there are no runtime permissions, so the share starts at once;
                // fileName is passed in both the first and the sixth argument.
                fs.sharemsgALLBitmap(
                    fileName,
                    viewModel.binding.viewBottom.videoProg,
                    viewModel.binding.viewBottom.imgViewDownload,
                    viewModel.binding.viewBottom.imgDone,
                    viewModel.binding.viewBottom.linearDownload,
                    fileName,
                    actionHelp.data,
                    actionHelp.caption,
                    viewModel.binding.rtlPlay,
                    viewModel.binding.llDetail,
                    viewModel.binding.relativeImage
                )
            } else {
                // On API 23 and up, the write permission is requested first and
                // ImageTypePermissionListenerFs carries on once the result is known.
                Dexter.withActivity(fs.mContext)
                    .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(
                        ImageTypePermissionListenerFs(fs, fileName, viewModel, actionHelp)
                    )
                    .withErrorListener {
                        // On a Dexter error, a short toast is the only outcome and the share does
                        // not start.
                        Toast.makeText(
                            fs.mContext, "Some Error! ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .onSameThread()
                    .check()
            }
        }
    }

}
