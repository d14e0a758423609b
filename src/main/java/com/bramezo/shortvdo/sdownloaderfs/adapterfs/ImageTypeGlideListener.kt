/*
 * Listens to a Glide image load for an image item. On failure it reports the error for the item's
 * id through DataLoadingErFs on the UI thread. On success it puts the loaded bitmap into the
 * item's main image view itself.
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

class ImageTypeGlideListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: FromMyUploadRedirectAdp_JFs.ImageTypeViewModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        adapter.mContext!!.runOnUiThread {
            try {
                // If Glide passes no exception, e!! throws inside the try and the catch prints the
                // trace instead of reporting.
                DataLoadingErFs(adapter.mContext!!, actionHelp.id, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Any resource that is not a BitmapDrawable is left for the target to set itself.
        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
        adapter.mContext!!.runOnUiThread {
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        // Returning true tells Glide the bitmap is handled, so Glide does not also set the
        // resource on the target.
        return true
    }
}
