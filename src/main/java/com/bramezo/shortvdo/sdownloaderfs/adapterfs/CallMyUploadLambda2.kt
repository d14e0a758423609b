/*
 * Carries thirteen fixed values so FromMyUploadRedirectAdp_JFs.callMyUploadLambda2 can be
 * triggered later through the no-argument run. No value is altered on the way through.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Positions must line up with the target method. The compiler cannot catch url, path and name, or
 * the same-typed layouts and image views, being swapped.
 */
class CallMyUploadLambda2(
    val layout: RelativeLayout,
    val adapter: FromMyUploadRedirectAdp_JFs,
    val innerLayout: RelativeLayout,
    val file: File,
    val progressRef: Ref.ObjectRef<*>,
    val progressBar: CircleProgressBarFs,
    val imageView: ImageView,
    val secondImageView: ImageView,
    val linearLayout: LinearLayout,
    val url: String,
    val path: String,
    val name: String,
    val containerLayout: RelativeLayout
) : Runnable {
    override fun run() {
        // progressRef is handed on as the same box, so the handler reads and writes the shared
        // element rather than a snapshot.
        FromMyUploadRedirectAdp_JFs.callMyUploadLambda2(
            layout,
            adapter,
            innerLayout,
            file,
            progressRef,
            progressBar,
            imageView,
            secondImageView,
            linearLayout,
            url,
            path,
            name,
            containerLayout
        )
    }
}
