/*
 * Captures what FromUserPostRedirectAdp_JFs.callUserPostLambda7 needs and replays it on run, which
 * takes no arguments of its own. Running it more than once repeats the call with identical values.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Constructor and call use the same positional order. Because types repeat among the layouts,
 * image views and url/path/name, a swap would compile but misroute the values.
 */
class CallUserPostLambda7(
    val layout: RelativeLayout,
    val adapter: FromUserPostRedirectAdp_JFs,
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
        // progressRef travels as the shared box, so updates to its element inside the handler are
        // visible outside it.
        FromUserPostRedirectAdp_JFs.callUserPostLambda7(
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
