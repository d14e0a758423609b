/*
 * Bundles an item's layouts, file, views, url, path, name and progress holder for a later call to
 * FromUserPostRedirectAdp_JFs.callShareBitmapLambda6. The values are fixed at construction and
 * passed on unchanged.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Parameters map one to one, by position, onto the target's signature. Same-typed pairs must stay
 * aligned or the wrong layout, image or string is handed over.
 */
class CallShareBitmapLambda6(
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
        // The same mutable box is passed, not its current element, so the handler shares state
        // with whoever created this Runnable.
        FromUserPostRedirectAdp_JFs.callShareBitmapLambda6(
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
