/*
 * Forwards each download progress report to the static handler
 * FromUserPostRedirectAdp_JFs.callDownloadShareLambda5. It passes along the views, adapter and
 * holder this listener was built with, because the callback itself carries only the two byte
 * counts.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import com.androidnetworking.interfaces.DownloadProgressListener
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import kotlin.jvm.internal.Ref

class CallDownloadShareLambda5(
    val imageView: ImageView,
    val progressBar: CircleProgressBarFs,
    val secondImageView : ImageView,
    val adapter: FromUserPostRedirectAdp_JFs,
    val progressRef: Ref.ObjectRef<*>
) : DownloadProgressListener {
    /**
     * Both byte counts go on unchanged. Nothing here checks a zero or unknown totalBytes, so any
     * percentage math happens in the handler.
     */
    override fun onProgress(bytesDownloaded: Long, totalBytes: Long) {
        FromUserPostRedirectAdp_JFs.callDownloadShareLambda5(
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
