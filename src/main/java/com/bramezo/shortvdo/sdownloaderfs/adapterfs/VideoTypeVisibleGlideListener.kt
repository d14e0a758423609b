/*
 * Glide listener for a video item that reveals the video badge view once the image is ready,
 * leaving the loaded drawable for Glide to place in its target. Failures are reported through
 * DataLoadingErFs on the UI thread.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs
import com.simplemobiletools.commons.extensions.beVisible

class VideoTypeVisibleGlideListener(
    private val fs: FromUserPostRedirectAdp_JFs,
    private val actionHelp: ActionHelp,
    private val viewModel: FromUserPostRedirectAdp_JFs.VideoTypeViewModel
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // A null exception makes e!! throw, and the catch only prints the stack trace.
        fs.mContext!!.runOnUiThread {
            try {
                DataLoadingErFs(
                    fs.mContext!!,
                    actionHelp.id,
                    e!!.message
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Returning false lets Glide continue its normal failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?, target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Unlike the other success handlers, this is not posted through runOnUiThread.
        viewModel.binding.imgVideo.beVisible()
        // Returning false lets Glide set the resource on its target as usual.
        return false
    }
}
