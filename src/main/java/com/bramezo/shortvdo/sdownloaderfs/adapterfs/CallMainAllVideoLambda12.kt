/*
 * Captures an item's layouts, file, views, strings and progress holder so
 * MainAllVideoAdp_JFs.callMainAllVideoLambda12 can be invoked later with no arguments. The fields
 * never change after construction.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Arguments are forwarded in declaration order. Same-typed neighbours such as url, path and name,
 * or the three RelativeLayouts, must keep matching positions in the target's signature.
 */
class CallMainAllVideoLambda12(
    val layout: RelativeLayout,
    val adapter: MainAllVideoAdp_JFs,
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
        // The Ref.ObjectRef goes on as the same mutable box rather than its current element, so
        // the handler and other holders share one value.
        MainAllVideoAdp_JFs.callMainAllVideoLambda12(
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
