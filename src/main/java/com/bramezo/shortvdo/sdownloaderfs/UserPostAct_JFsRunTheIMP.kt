/*
 * On the UI thread, reads the total seconds from the preference manager's tAll, resets the
 * circular progress bar to zero with that total as its maximum, and starts a countdown of that
 * many seconds, stored in mCountDownTimer.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import kotlin.jvm.internal.Ref

internal fun UserPostAct_JFs.runTheIMP( myPreferenceManager : HoyMyPreferenceManagerFs ) {
    this.runOnUiThread(java.lang.Runnable {
        val total  = Ref.IntRef ()
        total.element = myPreferenceManager.tAll
        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(total.element)

        findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(   0.0f )
        // A tAll of 30 gives a 30000 ms timer ticking once a second.
        val t = 1000L * total.element

        mCountDownTimer = UserPostAct_JFsCountDownTimer( this , total , t ) ;
        mCountDownTimer!!.start()
    })
}
