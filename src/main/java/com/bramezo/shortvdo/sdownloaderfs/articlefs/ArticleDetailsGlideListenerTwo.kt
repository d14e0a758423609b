/*
 * Listens to a Glide drawable load tied to one article. Failures post a DataLoadingErFs report
 * with the article id and Glide's message to the UI thread, and successes do nothing. Returning
 * false from both lets Glide go on with its normal target handling.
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

class ArticleDetailsGlideListenerTwo(
    private val fs: ArticleDetailsActivityFs,
    private val articleById: Ref.ObjectRef<ArticleModeById>) : RequestListener<Drawable>
{
    /**
     * Secondary constructor that wraps a plain article in a fresh ObjectRef, so the failure
     * callback can read it through element.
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
            // A null anywhere in the !! chain, or an exception from DataLoadingErFs, is caught and
            // printed here and does not reach the UI thread.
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
