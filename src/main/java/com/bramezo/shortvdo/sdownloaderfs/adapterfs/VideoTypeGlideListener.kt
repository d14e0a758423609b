/*
 * Glide request listener for a VideoTypeViewModel row that puts the loaded image into imgMainImage
 * by hand. Failure follows the same path as VideoTypeGlideFailListener: a DataLoadingErFs is built
 * on the UI thread with the item id and error message, and false is returned. On success the
 * drawable is cast to BitmapDrawable. Its bitmap and the imgVideo visibility are then set together
 * on the UI thread.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

class VideoTypeGlideListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val actionHelp:ActionHelp, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeViewModel):
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.mContext as Activity).runOnUiThread {
            try {
                // The e!! throws when Glide gives no exception, and the catch prints that stack
                // trace.
                DataLoadingErFs(
                    (adapter.mContext as Activity),
                    actionHelp.id,
                    e!!.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast throws if the resource is null or is not a BitmapDrawable, because this
        // listener has no fallback.
        val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
        // The bitmap is set by hand, so Glide is told the resource was handled
        (adapter.mContext as Activity).runOnUiThread {
            // imgVideo is made visible in the same UI-thread block that sets the image, so both
            // change together.
            viewModel.binding.imgVideo.visibility = View.VISIBLE
            viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
       return true
    }
}
