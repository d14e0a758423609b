/*
 * Forwards each download-progress callback to a static method on VideoFragmentFs, together with
 * the fragment, both image views, the circular progress bar and three Ref holders captured at
 * construction.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.widget.ImageView

import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import kotlin.jvm.internal.Ref

class VideoFragmentFsProgressListenerGB4(fragment: VideoFragmentFs,
    imageView: ImageView,
    progressBar: CircleProgressBarFs,
    imageLike: ImageView,
    finalTotal: Ref.LongRef,
    totalDown: Ref.LongRef,
    file: Ref.ObjectRef<*>
) :
    DownloadProgressListener {

    private val fragment = fragment
    private val imageView = imageView
    private val progressBar = progressBar
    private val imageLike = imageLike
    private val finalTotal = finalTotal
    private val totalDown = totalDown
    private val file = file

    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {

        // The Ref holders are passed by reference, so values the called method stores in them stay
        // visible to whoever built this listener.
        VideoFragmentFs.`_lambda$gB4gRK_88Iv3xiwGgznZ8_Gueso`(fragment, imageView, progressBar, imageLike, finalTotal, totalDown, file, bytesDownloaded, totalBytes)
    }
}
