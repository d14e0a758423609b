/*
 * Glide listener for an image item that sets the loaded picture on the item's main image view
 * itself and reports load failures. Both callbacks post their work through the adapter's
 * mContext.runOnUiThread, so mContext must be non-null when Glide calls back, or the !! throws.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

internal class ImageTypeGlideListener(private val fs: FromUserPostRedirectAdp_JFs,
                                      private val actionHelp: ActionHelp, private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeViewModel
): RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        fs.mContext!!.runOnUiThread {
            try {
                // If the GlideException is null, e!! throws inside the try, so the catch prints
                // the stack trace and DataLoadingErFs is never constructed.
                DataLoadingErFs(fs.mContext!!,
                    actionHelp.id,e!!.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning false leaves Glide's own failure handling on the target in place.
        return false
    }

    override fun onResourceReady(
        resourcee: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Uses the bitmap when the result is a BitmapDrawable; any other Drawable is set as is.
        val image : Bitmap? = (resourcee as? BitmapDrawable)?.bitmap
        // The view update is posted through runOnUiThread. A null resourcee reaches
        // setImageDrawable and clears the view.
        fs.mContext!!.runOnUiThread {
            if (image != null) viewModel.binding.imgMainImage.setImageBitmap(image)
            else viewModel.binding.imgMainImage.setImageDrawable(resourcee)
        }
        // True stops Glide from also setting the resource, since the image is applied manually
        // above.
        return true
    }

}
