/*
 * Handles the result of a Glide image load for a video item. On failure, it builds a
 * DataLoadingErFs on the UI thread with the item id and the error message. On success, it shows
 * the video badge view and puts the loaded bitmap into the main image itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.simplemobiletools.commons.extensions.beVisible

class VideoTypeGlideListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: FromUserPostRedirectAdp_JFs.VideoTypeViewModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // If Glide passes a null exception, e!! throws inside the try, and the catch only prints
        // the stack trace.
        fs.mContext!!.runOnUiThread {
            try {
                DataLoadingErFs(
                    fs.mContext!!,
                    actionHelp.id,
                    e!!.message
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast expects a BitmapDrawable; any other Drawable type throws ClassCastException
        // here.
        val bitmap = (resource as BitmapDrawable).bitmap
        fs.mContext!!.runOnUiThread {
            viewModel.binding.imgVideo.beVisible()
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        // Returning true tells Glide the resource is handled, so the target does not set it; the
        // bitmap was set by hand above.
        return true
    }
}
