/*
 * Counts down once per second on the custom_progress4 circle, showing whole seconds left. It then
 * hides the circle and records one count for the app's package through HoyImpHelper.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.CountDownTimer

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone

internal class TheIMPCountTimer(private val host: OtherCategoryAct_JFs, private val total: Int, duration: Long) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 29500 ms left shows 29, and the later round
        // works on a number that is already whole.
        host.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress((millisUntilFinished / 1000).toFloat())
        host.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText(Math.round((millisUntilFinished / 1000).toDouble()).toString())
    }

    /**
     * The bar's max is reset to the full total before it is hidden, and addCountt adds 1 under
     * host.packageName.
     */
    override fun onFinish() {
        host.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(total.toFloat())
        host.findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
        val helper = HoyImpHelper(host)
        helper.addCountt(host.packageName, 1)
    }


}
