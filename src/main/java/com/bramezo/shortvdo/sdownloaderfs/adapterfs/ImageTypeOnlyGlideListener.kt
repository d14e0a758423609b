package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

/**
 * Glide listener for one ImageTypeOnlyViewModel row: a failed load is reported through
 * DataLoadingErFs, and a successful load is set on imgMainImage by hand.
 */
class ImageTypeOnlyGlideListener(
    private val adapter: FromMyUploadRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: FromMyUploadRedirectAdp_JFs.ImageTypeOnlyViewModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Glide may call back off the main thread, so both the report and the view update are
        // posted to the UI thread.
        adapter.mContext!!.runOnUiThread {
            try {
                // Any exception here, including one from a null Glide exception, is caught and
                // only printed.
                DataLoadingErFs(adapter.mContext!!, actionHelp.id, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Returning false lets Glide go on to its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A BitmapDrawable is shown through its bitmap; any other Drawable type is set as it is.
        val bitmap = (resource as? BitmapDrawable)?.bitmap
        adapter.mContext!!.runOnUiThread {
            if (bitmap != null) viewModel.binding.imgMainImage.setImageBitmap(bitmap)
            else viewModel.binding.imgMainImage.setImageDrawable(resource)
        }
        // Returning true stops Glide from setting the resource on the target itself, so the image
        // set above is the only one shown.
        return true
    }
}
