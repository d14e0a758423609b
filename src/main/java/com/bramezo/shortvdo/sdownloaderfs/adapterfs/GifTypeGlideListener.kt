/*
 * Glide listener for a GIF item that hides the item's progress spinner and its text label once
 * loading ends, whether the load succeeded or failed.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.simplemobiletools.commons.extensions.beGone

internal class GifTypeGlideListener(private val viewModel: FromUserPostRedirectAdp_JFs.GifTypeViewModel):
    RequestListener<GifDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.binding.progressGif.beGone()
        viewModel.binding.txtGif.beGone()
        // Returning false lets Glide go on to its own failure handling for the target, such as
        // showing an error drawable if one is set.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.binding.progressGif.beGone()
        viewModel.binding.txtGif.beGone()
        // Returning false lets Glide set the GifDrawable on the target itself.
        return false
    }

}
