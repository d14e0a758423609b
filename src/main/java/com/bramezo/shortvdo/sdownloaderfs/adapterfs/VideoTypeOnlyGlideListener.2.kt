/*
 * Handles the Glide image load result for a video-only item. Failures are reported through
 * DataLoadingErFs on the UI thread. On success, the bitmap is placed into the main image by hand,
 * and no badge view is shown.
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

class VideoTypeOnlyGlideListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: FromUserPostRedirectAdp_JFs.VideoTypeOnlyViewModel
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // If the exception is null, e!! throws inside the try, and the error is only logged.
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
        // Returning false keeps Glide's usual failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Any drawable that is not a BitmapDrawable makes this cast throw.
        val bitmap = (resource as BitmapDrawable).bitmap
        fs.mContext!!.runOnUiThread {
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        // Returning true stops Glide from setting the resource on its target, leaving the manually
        // set bitmap in place.
        return true
    }
}
