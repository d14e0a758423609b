/*
 * Runs a countdown on the activity's circular progress view, sized by the stored tAll seconds,
 * then hides the view and records one count for the app's package. All view work is posted to the
 * UI thread, and the timer is kept in the activity's mCountDownTimer field.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.os.CountDownTimer

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.simplemobiletools.commons.extensions.beGone

internal class ImpCountDownStarter(private val tagAct: TagCategoryAct_JFs, private val preferenceManager: HoyMyPreferenceManagerFs) {
    fun start() {
        tagAct.runOnUiThread {
            val t_all = preferenceManager.tAll
            tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(t_all)
            tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = 0f
            // The timer ticks every second for tAll seconds, so a tAll of 5 gives a 5000 ms timer.
            tagAct.mCountDownTimer = object : CountDownTimer(t_all * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops partial seconds, so 4300 ms left shows 4 and the bar
                    // counts down from its max.
                    tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).progress = (millisUntilFinished / 1000).toFloat()
                    tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).text = Math.round((millisUntilFinished / 1000).toDouble()).toString()
                }

                override fun onFinish() {
                    tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(t_all)
                    tagAct.findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()
                    // Once the timer ends, adds 1 to the count stored under this package name.
                    val add_coins = HoyImpHelper((tagAct as Context?)!!)
                    add_coins.addCountt(tagAct.packageName, 1)
                }
            }
            tagAct.mCountDownTimer!!.start()
        }
    }
}
