/*
 * Defers MainAllVideoAdp_JFs.callMainAllVideoLambda8 by freezing its thirteen arguments into
 * fields that run hands over unchanged. Nothing is copied or checked on the way through.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The parameter list mirrors the target method's one for one. Reordering same-typed entries
 * (layouts, image views, url/path/name) would silently misroute them.
 */
class CallMainAllVideoLambda8(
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
        // progressRef is shared, not copied, so writes to its element inside the handler are
        // visible wherever this same box is held.
        MainAllVideoAdp_JFs.callMainAllVideoLambda8(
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
