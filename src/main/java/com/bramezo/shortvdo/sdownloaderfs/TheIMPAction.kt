/*
 * Starts the custom_progress4 countdown on the UI thread, sizes the circle from the saved tAll
 * seconds, and stores the new TheIMPCountTimer on the host.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

internal class TheIMPAction(private val host: OtherCategoryAct_JFs, private val myPreferenceManager: HoyMyPreferenceManagerFs) {


    /**
     * The progress views are touched, so the work is posted to the UI thread.
     */
    fun start() {
        host.runOnUiThread {
            showCountdown(myPreferenceManager, host)
        }

    }

    private fun showCountdown(prefs: HoyMyPreferenceManagerFs, activity: OtherCategoryAct_JFs) {

        val time = prefs.tAll
        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(time.toFloat())
        activity.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)
        // tAll is read as seconds, so 30 gives a max of 30 and a 30000 ms timer.
        val milli = time.toLong() * 1000

        activity.mCountDownTimer = TheIMPCountTimer(activity, time, milli)

        activity.mCountDownTimer!!.start()
    }
}
