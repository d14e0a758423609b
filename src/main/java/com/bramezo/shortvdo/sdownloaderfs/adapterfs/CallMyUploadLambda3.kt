/*
 * Stores the arguments for FromMyUploadRedirectAdp_JFs.callMyUploadLambda3 and replays them, in
 * the order declared, when run is called. All fields are read-only after construction.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Keep this parameter order in step with the target. Several neighbours have the same type, so a
 * mismatch would not fail to compile but would misplace views or strings.
 */
class CallMyUploadLambda3(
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
        // The Ref.ObjectRef is the shared mutable box, so any update the handler makes to its
        // element is visible to others holding it.
        FromMyUploadRedirectAdp_JFs.callMyUploadLambda3(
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
