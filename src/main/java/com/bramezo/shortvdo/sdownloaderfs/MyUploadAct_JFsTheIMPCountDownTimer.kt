/*
 * Timer that, once per second, shows the remaining whole seconds on the CircleProgressBarFs. When
 * it finishes, it hides the bar and records a count of 1 for this package through HoyImpHelper.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.os.CountDownTimer

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone

import kotlin.jvm.internal.Ref

class MyUploadAct_JFsTheIMPCountDownTimer(private val owner: MyUploadAct_JFs, private val seconds: Ref.IntRef, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(incr: Long) {
            // incr is the milliseconds left, and integer division truncates, so 29500 ms shows 29.
            // The rounded text shows the same whole number.
            owner.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress((incr / 1000).toFloat())
            owner.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(Math.round((incr / 1000).toDouble()).toString() + "")
        }

        override fun onFinish() {
            // The maximum is reset from the shared seconds value before the bar is hidden.
            owner.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(seconds.element)
            owner.findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
            val hOYIMPHelper = HoyImpHelper(owner as Context)
            hOYIMPHelper.addCountt(owner.getPackageName(), 1)
        }
    }
