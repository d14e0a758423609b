/*
 * Passes each download-progress report from the networking library to a second static method on
 * VideoFragmentFs. The fragment, two image views, the circular progress bar and three Ref holders
 * fixed at construction go along with the byte counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.widget.ImageView

import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs

import kotlin.jvm.internal.Ref

class VideoFragmentFsProgressListenerR1k2(fragment: VideoFragmentFs,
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
    /**
     * finalTotal and totalDown are mutable long holders shared with their creator. The listener
     * never reads them itself and only hands them on with every progress tick.
     */
    private val finalTotal = finalTotal
    private val totalDown = totalDown
    private val file = file

    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {

        VideoFragmentFs.`_lambda$r1k2dcYFC30SEIbnoIDiYCxHIL4`(fragment, imageView, progressBar, imageLike, finalTotal, totalDown, file, bytesDownloaded, totalBytes)
    }
}
