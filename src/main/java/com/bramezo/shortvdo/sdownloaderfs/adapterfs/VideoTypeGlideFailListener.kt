/*
 * Glide request listener for a VideoTypeViewModel row. On failure it builds a DataLoadingErFs on
 * the UI thread with the item id and the Glide error message. On success it only shows imgVideo
 * and lets Glide put the drawable into its target.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

class VideoTypeGlideFailListener(private val adapter:FromMyUploadRedirectAdp_JFs, private val actionHelp:ActionHelp, private val viewModel:FromMyUploadRedirectAdp_JFs.VideoTypeViewModel):
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        (adapter.mContext as Activity).runOnUiThread {
            try {
                // If Glide passes a null exception, e!! throws inside the try, and the catch below
                // prints that stack trace instead.
                DataLoadingErFs(
                    (adapter.mContext as Activity),
                    actionHelp.id,
                    e!!.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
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
        viewModel.binding.imgVideo.visibility = View.VISIBLE
        // Returning false means Glide still sets the drawable on the target itself, unlike
        // VideoTypeGlideListener.
        return false
    }
}
