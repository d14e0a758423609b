/*
 * Holds thirteen values so MainAllVideoAdp_JFs.callMainAllVideoLambda11 can run later, since
 * Runnable.run takes no arguments. Running it again repeats the call with the same captured
 * values.
 */
package com.bramezo.shortvdo.sdownloaderfs.adapterfs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bramezo.shortvdo.sdownloaderfs.viewfs.CircleProgressBarFs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Constructor order must match the static method's parameter order. Three RelativeLayouts, two
 * ImageViews and three Strings share types, so swapping any two still compiles but hands the wrong
 * view or text to the handler.
 */
class CallMainAllVideoLambda11(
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
        // progressRef is passed as the box itself, so any change the handler makes to its element
        // is seen by every other holder of the same box.
        MainAllVideoAdp_JFs.callMainAllVideoLambda11(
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
