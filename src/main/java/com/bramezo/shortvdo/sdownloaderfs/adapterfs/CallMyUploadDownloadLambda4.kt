/*
 * Relays download progress to FromMyUploadRedirectAdp_JFs.callMyUploadDownloadLambda4. It adds the
 * two image views, progress bar, adapter and holder that were bound in at construction to the byte
 * counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class CallMyUploadDownloadLambda4(
    val imageView: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImageView:  ImageView,
    val adapter: FromMyUploadRedirectAdp_JFs,
    val progressRef: Ref.ObjectRef<*>
) : DownloadProgressListener {
    /**
     * Counts go through untouched. A totalBytes of zero or an unknown size reaches the handler as
     * is, with no guard here.
     */
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
        FromMyUploadRedirectAdp_JFs.callMyUploadDownloadLambda4(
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
