/*
 * Forwards each download progress event to the adapter's downLoadFileAndShareProgress, together
 * with the captured views and reference holder. The adapter is both the receiver and an argument,
 * so the same instance is passed in twice.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class VideoOnlyAdapterFsProgressListener(
    val imageView: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImage: ImageView,
    val adapter: VideoOnlyAdapterFs,
    val ref: Ref.ObjectRef<*>
) : DownloadProgressListener {
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {

        adapter.downLoadFileAndShareProgress(
            imageView, progressBar, secondImage,
            adapter,
            ref,
            bytesDownloaded, totalBytes
        )
    }
}
