/*
 * Counts down l milliseconds in one-second ticks and shows the whole seconds left on a circular
 * progress view. When the countdown ends, it sets the view's maximum to i, hides the view and
 * calls screen.hoyImpHelper.addCountt with the package name and 2.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.CountDownTimer
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone

class ImpCountDownTimer(private var customProgress: CircleProgressBarFs
                        , private var i: Int, private var screen: AllPreviewNotificationAct_JFs, l: Long) : CountDownTimer(l, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 4,700 ms left shows 4; Math.round on the line
        // after that leaves this whole number unchanged.
        var countTime = millisUntilFinished / 1000
        customProgress.setProgress(countTime)
        customProgress.text = Math.round(countTime.toDouble()).toString()
    }

    override fun onFinish() {
        customProgress.maxValue = i
        customProgress.beGone()
        screen.hoyImpHelper.addCountt(screen.packageName, 2)
    }
}
