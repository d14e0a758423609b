/*
 * Handles the Glide result for MyUploadAct_JFs's cover image. A failure posts DataLoadingErFs with
 * the activity, 0 and the exception message. A loaded drawable ends in profileCoverImage and then
 * in profileCoverImageCLick, which receives the url this listener was built with; the url has no
 * other use here.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

/**
 * Glide listener for the cover image; unlike the profile listener, the click setup runs on the UI
 * thread after the bitmap is set.
 */
internal class ProfileCoverImageListener(
    private val outer: MyUploadAct_JFs,
    private val url: String
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        // Any exception inside, including one from either !! on a null activity or a null Glide
        // exception, is caught and only printed.
        outer.runOnUiThread {
            try {
                DataLoadingErFs(outer.activity!!, 0, e!!.message)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        // False keeps Glide's default failure behaviour, such as an error placeholder.
        return false
    }

    override fun onResourceReady(
        resourcee: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Cast assumes a BitmapDrawable; other drawable types throw here.
        val bitmap: Bitmap =
            (resourcee as BitmapDrawable).bitmap
        outer.runOnUiThread {
            // Glide is told the resource was handled, so this assignment is the only place the
            // cover image gets set.
            outer.bd.actionBar.profileCoverImage.setImageBitmap(bitmap)
            outer.profileCoverImageCLick(url)

        }

        // True means Glide will not put the drawable on the target itself.
        return true
    }

}
