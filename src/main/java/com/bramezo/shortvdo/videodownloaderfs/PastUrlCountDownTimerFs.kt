/*
 * Counts down in one-second steps, showing the remaining whole seconds on the activity's circular
 * progress view. At the end it sets the view's maximum from counter, hides the view and records
 * one count under the package name.
 */
package com.bramezo.shortvdo.videodownloaderfs

import android.os.CountDownTimer
import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone
import kotlin.jvm.internal.Ref

class PastUrlCountDownTimerFs(val activity: PastUrlActivityFs, val counter: Ref.IntRef, millisInFuture: Long ) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4500 ms left shows 4.
        var time = millisUntilFinished/1000

        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(time)

        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(Math.round(time.toDouble()).toString())
    }

    override fun onFinish() {
        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(counter.element)
        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
        HoyImpHelper(activity).addCountt(activity.packageName, 1)
    }
}
