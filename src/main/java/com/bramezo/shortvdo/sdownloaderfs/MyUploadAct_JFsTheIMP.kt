/*
 * Starts the activity's countdown on the UI thread. The duration in seconds comes from the
 * preference tAll, the CircleProgressBarFs is reset to that maximum with zero progress, and the
 * started timer is kept in mCountDownTimer.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

import kotlin.jvm.internal.Ref

internal fun MyUploadAct_JFs.theIMP(myPreferenceManager: HoyMyPreferenceManagerFs) {
    runOnUiThread {
        val seconds = Ref.IntRef()
        seconds.element = myPreferenceManager.tAll
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(seconds.element)
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(0f)
        // seconds is shared by reference with the timer. The Long conversion before multiplying
        // avoids Int overflow for large values; tAll 30 gives 30000 ms.
        mCountDownTimer = MyUploadAct_JFsTheIMPCountDownTimer(this, seconds, (seconds.element.toLong() * 1000))
        mCountDownTimer!!.start()
    }
}
