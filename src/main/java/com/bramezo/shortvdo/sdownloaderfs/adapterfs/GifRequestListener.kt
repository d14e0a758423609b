/*
 * Hides the GIF loading spinner and its caption when a Glide GIF request ends, whether it succeeds
 * or fails, so neither stays on screen once the request is done.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifRequestListener(
    private val viewModel: FromMyUploadRedirectAdp_JFs.GifTypeViewModel
) : RequestListener<GifDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.binding.progressGif.visibility = View.GONE
        viewModel.binding.txtGif.visibility = View.GONE
        // Returning false leaves Glide to do its own failure handling on the target, such as
        // showing an error drawable if one was set.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.binding.progressGif.visibility = View.GONE
        viewModel.binding.txtGif.visibility = View.GONE
        // Returning false lets Glide put the loaded GIF on the target itself.
        return false
    }
}
