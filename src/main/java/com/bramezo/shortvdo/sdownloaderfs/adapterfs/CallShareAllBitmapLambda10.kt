/*
 * Lets FromUserPostRedirectAdp_JFs.callShareAllBitmapLambda10 run later from a Runnable, since run
 * has no parameters to carry the item's views, file, strings and progress holder. It calls the
 * same method with the same values every time it runs.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Order matters here. The fields are passed positionally, and the three RelativeLayouts, two
 * ImageViews and three Strings would accept one another's values without a compile error.
 */
class CallShareAllBitmapLambda10(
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
        // progressRef is forwarded as the box itself, so element changes made in the handler reach
        // every holder of this reference.
        FromUserPostRedirectAdp_JFs.callShareAllBitmapLambda10(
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
