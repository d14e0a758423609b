package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.simplemobiletools.commons.extensions.beVisible

/**
 * Glide request listener for a video thumbnail: reveals the video icon when the
 * image is ready and reports failures via DataLoadingErFs.
 */
class VideoThumbnailVisibleListener(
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
        // Error reporting touches UI, so it is posted to the UI thread.
        fs.mContext.runOnUiThread {
            try {
                // A null e fails here and is only logged by the catch.
                DataLoadingErFs(fs.mContext, actionHelp.id, e!!.message)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        // False keeps Glide's default failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Reveal the video icon; Glide still sets the image itself
        viewModel.binding.imgVideo.beVisible()
        // Unlike VideoThumbnailRequestListener, false leaves Glide to put the image into the
        // target.
        return false
    }
}
