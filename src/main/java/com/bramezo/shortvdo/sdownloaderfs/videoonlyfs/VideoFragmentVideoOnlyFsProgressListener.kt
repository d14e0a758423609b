/*
 * Relays each download progress callback to the fragment's showVideoDownloadProgress, passing
 * along the views and shared reference holders captured at construction with the byte counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class VideoFragmentVideoOnlyFsProgressListener(
    val fragment: VideoFragmentVideoOnlyFs,
    val firstImage: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImage: ImageView,
    val downloaded: Ref.LongRef,
    val total: Ref.LongRef,
    val ref: Ref.ObjectRef<*>
) : DownloadProgressListener {
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {

        // The same Ref boxes go out on every callback, so values written into them persist between
        // progress updates.
        fragment.showVideoDownloadProgress(
            firstImage,
            progressBar,
            secondImage,
            downloaded, total, ref, bytesDownloaded, totalBytes
        )
    }
}
