/*
 * Hides the GIF item's progressGif indicator and txtGif label once Glide's GIF request ends,
 * whether it succeeded or failed, so neither stays on screen afterwards.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.GifTypeViewModel
import com.simplemobiletools.commons.extensions.beGone

class GifTypeBindDataListener(private val viewModel: GifTypeViewModel):RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        viewModel.binding.progressGif.beGone()
        viewModel.binding.txtGif.beGone()
        // Returning false lets Glide go on to report the failure to its target as usual.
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
        // False leaves Glide to place the GIF into the target itself.
        return false
    }
}
