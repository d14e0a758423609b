/*
 * Works like the other fragment progress listener, except that each callback goes to
 * showVideoDownloadProgressAlt instead. Construction captures the views and shared reference
 * holders, and every progress event forwards them with the downloaded and total byte counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class VideoFragmentVideoOnlyFsProgressListener2(
    val fragment: VideoFragmentVideoOnlyFs,
    val firstImage: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImage: ImageView,
    val downloaded: Ref.LongRef,
    val total: Ref.LongRef,
    val ref: Ref.ObjectRef<*>
) : DownloadProgressListener {
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {

        fragment.showVideoDownloadProgressAlt(
            firstImage,
            progressBar,
            secondImage,
            downloaded,
            total,
            ref,
            bytesDownloaded,
            totalBytes
        )
    }
}
