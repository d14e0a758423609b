/*
 * Counts down on a CircleProgressBarFs and shows the whole seconds left on each one-second tick.
 * When the count ends, it sets the bar's maximum from the shared IntRef, hides the bar, and calls
 * preview.hoyImpHelper.addCountt with the package name and 2.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.CountDownTimer
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone
import kotlin.jvm.internal.Ref

class ProgressCountDownTimer : CountDownTimer {
    private lateinit var progress: CircleProgressBarFs
    private var i: Ref.IntRef? = null
    private lateinit var preview: AllPreviewAct_JFs

    constructor(progress: CircleProgressBarFs, i: Ref.IntRef,preview: AllPreviewAct_JFs,millisInFuture: Long) : this(millisInFuture, 1000) {
        this.progress = progress
        this.i = i
        this.preview = preview
    }

    private constructor(millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        1000
    ) {
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,700 ms left gives 4 and the label shows "4".
        val progressData: Long = millisUntilFinished / 1000
        progress.setProgress(progressData)
        progress.setText(Math.round(progressData.toDouble()).toString())
    }

    override fun onFinish() {
        progress.setMaxValue(i!!.element)
        progress.beGone()

        preview.hoyImpHelper.addCountt(preview.packageName, 2)
    }
}
