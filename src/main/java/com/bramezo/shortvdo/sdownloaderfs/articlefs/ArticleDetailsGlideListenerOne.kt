/*
 * Watches a Glide image load for one article. On failure it reports the article id and Glide's
 * error message through DataLoadingErFs on the UI thread, and success is ignored. Both callbacks
 * return false, so Glide still handles the result itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bramezo.shortvdo.sdownloaderfs.model.ArticleModeById
import com.bramezo.shortvdo.utilsfs.DataLoadingErFs

import kotlin.jvm.internal.Ref

class ArticleDetailsGlideListenerOne(
    private val fs: ArticleDetailsActivityFs,
    private val articleById: Ref.ObjectRef<ArticleModeById>) : RequestListener<Drawable>
{
    /**
     * Lets callers pass a plain article, which is wrapped in a new ObjectRef whose element the
     * failure callback reads later.
     */
    constructor(fs: ArticleDetailsActivityFs, article: ArticleModeById) :
        this(fs, Ref.ObjectRef<ArticleModeById>().apply { element = article })

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean
    {

        fs.runOnUiThread {
            // If activity, artical, articalId or the exception is null, or building
            // DataLoadingErFs throws, the error is caught and only printed, so the report never
            // crashes the UI thread.
            try {
                DataLoadingErFs(
                    fs.activity!!,
                    articleById.element.artical!!.articalId!!,
                    e!!.message
                )

            }
            catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean
    {
        return false
    }

}
