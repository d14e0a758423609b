/*
 * A Glide listener for one image item that sends both outcomes to the UI thread of the adapter's
 * activity. A failure reports the item's id and the Glide message through DataLoadingErFs. A
 * success takes the decoded bitmap and sets it on the item's main image view itself. Both
 * callbacks need fs.mContext to be non-null when they fire.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

/**
 * fs lends its activity, actionHelp the id used in error reports, and viewModel the binding that
 * receives the image.
 */
internal class ImageTypeOnlyBindData1(private val fs: FromUserPostRedirectAdp_JFs,
                                          private val actionHelp: ActionHelp, private val viewModel: FromUserPostRedirectAdp_JFs.ImageTypeOnlyViewModel
): RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Error reporting is posted to the UI thread because Glide may call this from a background
        // thread.
        fs.mContext!!.runOnUiThread {
            try {
                // If e is null, the !! throws inside the try, and that exception is printed rather
                // than reported.
                DataLoadingErFs(fs.mContext!!,
                    actionHelp.id,e!!.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returning false lets Glide still apply its error placeholder, if one is set.
        return false
    }

    override fun onResourceReady(
        resourcee: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast assumes Glide decoded a BitmapDrawable; any other Drawable type throws here.
        val image : Bitmap = (resourcee as BitmapDrawable).bitmap
        // The bitmap is read on the calling thread and only the view update is posted, since views
        // may only be changed on the main thread.
        fs.mContext!!.runOnUiThread {
            viewModel.binding
                .imgMainImage.setImageBitmap(image)
        }
        // Returning true tells Glide the listener has set the image, so the target is left
        // untouched.
        return true
    }


}
