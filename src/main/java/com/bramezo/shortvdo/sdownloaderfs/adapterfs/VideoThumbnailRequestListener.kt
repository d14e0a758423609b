/*
 * Handles a Glide thumbnail load for a video item: on success it sets the bitmap on the main image
 * itself and shows the video icon; on failure it reports the error with the item id via
 * DataLoadingErFs.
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

class VideoThumbnailRequestListener(
    private val fs: MainAllVideoAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: MainAllVideoAdp_JFs.VideoTypeViewModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        fs.mContext.runOnUiThread {
            try {
                // If e is null, e!! throws inside the try and only a stack trace is printed.
                DataLoadingErFs(fs.mContext, actionHelp.id, e!!.message)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The resource must be a BitmapDrawable; any other Drawable type makes this cast throw.
        val bitmap = (resource as BitmapDrawable).bitmap
        fs.mContext.runOnUiThread {
            // Reveal the video icon and show the loaded bitmap
            viewModel.binding.imgVideo.beVisible()
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        // true stops Glide from setting the resource on the target, so the bitmap set above is
        // what appears.
        return true
    }
}
