/*
 * Forwards each download progress callback, with the views, adapter and reference captured at
 * construction, unchanged to ArticleAdapterFs.handleProgress, which does all the progress
 * handling.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import android.widget.ImageView

import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import kotlin.jvm.internal.Ref

    class ArticleAdapterFsProgressListener(
        private val imageView: ImageView,
        private val progressBar: CircleProgressBarFs,
        private val thumbView: ImageView,
        private val adapter: ArticleAdapterFs,
        private val ref: Ref.ObjectRef<*>
    ) : DownloadProgressListener {
        override fun onProgress(bn: Long, totalByte: Long) {
            ArticleAdapterFs.handleProgress(imageView, progressBar, thumbView, adapter, ref, bn, totalByte)
        }
    }
