/*
 * Freezes the state FromMyUploadRedirectAdp_JFs.callMyUploadLambda1 needs into a Runnable whose
 * run takes nothing. Each run makes the identical call again.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The fields follow the target's parameter order exactly. Because three RelativeLayouts, two
 * ImageViews and three Strings share types, a swapped pair compiles yet passes the wrong object.
 */
class CallMyUploadLambda1(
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
        // The holder box itself is forwarded, so changes the handler makes to its element are seen
        // by the code that made this Runnable.
        FromMyUploadRedirectAdp_JFs.callMyUploadLambda1(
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
