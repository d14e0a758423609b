/*
 * Handles the setAdmobCloseEvent callback for an image item by either calling fs.privew for the
 * item or saving the item's image. Saving first makes llDetail visible. Below API 23 it then waits
 * 200 ms, captures relativeImage with fs.getBitmap and passes the bitmap to fs.saveBitmap along
 * with the bottom-bar views, fileName and data. From API 23 on, a Dexter WRITE_EXTERNAL_STORAGE
 * check runs instead and ImageTypeSaveListener receives the result.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.os.Build
import android.os.Handler
import android.widget.Toast
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.karumi.dexter.Dexter
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class ImageTypeBitmapCloseEvent(
    private val model: MainAllVideoAdp_JFs.ImageTypeViewModel,
    private val fs: MainAllVideoAdp_JFs,
    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String
) : HoyadmobCloseEventFs {

    override fun setAdmobCloseEvent() {
        if (model.decide) {
            fs.privew(actionHelp, position)
        } else {
            // llDetail is shown on both paths, but this method hides it again only on the pre-23
            // path.
            model.binding.llDetail.beVisible()
            // Below API 23 storage access needs no runtime permission request
            if (Build.VERSION.SDK_INT < 23) {
                // Handler() posts to the current thread's Looper. The 200 ms delay lets a layout
                // pass run after llDetail became visible, before the capture.
                Handler().postDelayed({
                    // The drawing cache is enabled on llDetail only while the save runs and is
                    // disabled right after it.
                    model.binding.llDetail.isDrawingCacheEnabled = true
                    // The !! throws if fs.getBitmap returns null. In that case the cache is not
                    // disabled and llDetail stays visible.
                    fs.saveBitmap(
                        model.binding.viewBottom.videoProg,
                        model.binding.viewBottom.imgViewDownload,
                        model.binding.viewBottom.imgDone,
                        model.binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data,
                        model.binding.relativeImage,
                        fs.getBitmap(model.binding.relativeImage)!!
                    )
                    model.binding.llDetail.isDrawingCacheEnabled = false
                    model.binding.llDetail.beGone()
                }, 200)
            } else {
                // onSameThread delivers Dexter's callbacks on the calling thread. Errors only show
                // a toast.
                Dexter.withActivity(fs.mContext)
                    .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(
                        ImageTypeSaveListener(
                            model,
                            fs,
                            fileName,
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
