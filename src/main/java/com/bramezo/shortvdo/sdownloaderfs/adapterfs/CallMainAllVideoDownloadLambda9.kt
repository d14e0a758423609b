/*
 * Turns download progress callbacks into calls to
 * MainAllVideoAdp_JFs.callMainAllVideoDownloadLambda9. Each call carries the item's views, adapter
 * and holder, which were fixed when this listener was created.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class CallMainAllVideoDownloadLambda9(
    val imageView: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImageView:  ImageView,
    val adapter: MainAllVideoAdp_JFs,
    val progressRef: Ref.ObjectRef<*>
) : DownloadProgressListener {
    /**
     * bytesDownloaded and totalBytes are passed through as given, with no scaling or zero check
     * before the handler sees them.
     */
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
        MainAllVideoAdp_JFs.callMainAllVideoDownloadLambda9(
            imageView,
            progressBar,
            secondImageView,
            adapter,
            progressRef,
            bytesDownloaded,
            totalBytes
        )
    }
}
