/*
 * Glide request listener for a VideoTypeOnlyViewModel row. It works like VideoTypeGlideListener
 * but never changes imgVideo visibility. A failed load creates a DataLoadingErFs on the UI thread
 * from the item id and the error message. A successful load takes the bitmap from the
 * BitmapDrawable and sets it into imgMainImage by hand.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

class VideoTypeOnlyGlideListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val actionHelp:ActionHelp, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeOnlyViewModel):
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.mContext as Activity).runOnUiThread {
            try {
                // With a null exception, e!! throws here, and the catch below only prints it.
                DataLoadingErFs(
                    (adapter.mContext as Activity),
                    actionHelp.id,
                    e!!.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning false keeps Glide's normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Any resource that is not a BitmapDrawable, or a null resource, makes this cast throw.
        val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
        // The bitmap is set by hand, so Glide is told the resource was handled
        (adapter.mContext as Activity).runOnUiThread {
            // Only the image is set here, because this row type has no imgVideo handling.
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        return true
    }
}
