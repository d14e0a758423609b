/*
 * Glide listener for an image item. When a load fails, it builds a DataLoadingErFs from the item's
 * id and the error message on the UI thread. When a load succeeds with a bitmap drawable, it sets
 * that bitmap straight onto imgMainImage and marks the request handled. Any other drawable is left
 * for Glide to set.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.adapterfs.MainAllVideoAdp_JFs.ImageTypeViewModel
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

class ImageTypeBindDataListener(private val fs: MainAllVideoAdp_JFs,private val actionHelp: ActionHelp,private val viewModel: ImageTypeViewModel):
    RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        fs.mContext.runOnUiThread{
            try {
                // If Glide passes a null exception, the !! throws NullPointerException. The catch
                // prints it, along with any exception thrown by DataLoadingErFs itself.
                DataLoadingErFs(fs.mContext,actionHelp.id, e!!.message)
            } catch (e1:Exception){
                e1.printStackTrace()
            }
        }
        // False also lets Glide hand the failure on to its target.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Any drawable that is not a BitmapDrawable, such as a GIF, is left for Glide to set.
        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
        fs.mContext.runOnUiThread { viewModel.binding.imgMainImage.setImageBitmap(bitmap)
        }
        // True stops Glide from setting the drawable itself, because the bitmap has already been
        // posted to imgMainImage.
        return true    }
}
