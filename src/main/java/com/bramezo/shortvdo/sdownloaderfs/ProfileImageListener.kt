/*
 * Handles the Glide result for MyUploadAct_JFs's profile image. Each outcome is paired with a
 * return value that tells Glide whether to handle the target itself. A failure posts
 * DataLoadingErFs with the activity, 0 and the exception message to the UI thread. A success
 * extracts the bitmap on the callback thread, posts only its assignment, and passes url on to the
 * activity's click setup.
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
 * Glide listener for the profile image; on success it shows the bitmap in the action bar and then
 * calls profileImageCLick with the same url.
 */
internal class ProfileImageListener(
    private val outer: MyUploadAct_JFs,
    private val url: String
): RequestListener<Drawable>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
    // The error display is posted to the UI thread, like the image assignment in onResourceReady.
    outer.runOnUiThread {
        try {
            // The error text comes from the Glide exception; any throw here, including a null
            // activity or exception, is caught and only printed.
            DataLoadingErFs(outer.activity!!, 0, e!!.message)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resourcee: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Throws ClassCastException if the drawable is not a BitmapDrawable, or is null.
        val bitmap: Bitmap =
            (resourcee as BitmapDrawable).bitmap

        outer.runOnUiThread {
            // The bitmap is captured by the lambda, so the drawable cast, and any throw from it,
            // happens before anything is posted.
            outer.bd.actionBar.profileImage.setImageBitmap(bitmap)
        }
        // Runs on the calling thread, not inside runOnUiThread, so it can run before the image is
        // set.
        outer.profileImageCLick(url)
        // Returning true tells Glide the resource was handled, so it does not set it on the
        // target.
        return true
    }

}
