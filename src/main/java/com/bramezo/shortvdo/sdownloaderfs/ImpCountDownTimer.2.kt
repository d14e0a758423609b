/*
 * Counts down once per second on a circular progress view, then hides the view and records a count
 * through the host's helper.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.CountDownTimer

import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone

import kotlin.jvm.internal.Ref

class ImpCountDownTimer( private val progress: CircleProgressBarFs,private val index: Ref.IntRef, private val host: MyUploadPreviewAct_JFs ,millli:Long):CountDownTimer(millli,1000) {
    override fun onTick(millis: Long) {

        // Integer division drops the partial second, so 4999 ms shows 4, and Math.round leaves
        // that whole number unchanged.
        progress.setProgress((millis / 1000).toFloat())
        progress.setText(Math.round((millis / 1000).toDouble()).toString())
    }

    override fun onFinish() {
       progress.setMaxValue(index.element.toFloat())
        progress.beGone()
        host.hoyImpHelper.addCountt(host.packageName, 2)

    }
}
