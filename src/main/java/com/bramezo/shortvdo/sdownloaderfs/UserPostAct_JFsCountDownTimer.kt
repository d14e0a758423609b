/*
 * Counts down from the given milliseconds in one-second steps, showing the remaining whole seconds
 * as both progress and label on the activity's circular progress bar; when it ends it hides the
 * bar and records one count for the app's package through HoyImpHelper.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.CountDownTimer
import com.bramezo.shortvdo.R
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.simplemobiletools.commons.extensions.beGone
import kotlin.jvm.internal.Ref

internal class UserPostAct_JFsCountDownTimer (   val userPost: UserPostAct_JFs ,  val total: Ref.IntRef, l:Long ) : CountDownTimer ( l, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        userPost.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setProgress(  (millisUntilFinished / 1000) )
        // millisUntilFinished / 1000 is already integer division, so rounding its Double changes
        // nothing: 4999 ms shows as 4.
        userPost.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setText( Math.round((millisUntilFinished / 1000).toDouble()).toString() )


    }

    override fun onFinish() {

        userPost.findViewById<CircleProgressBarFs>(R.id.custom_progress4).setMaxValue(total.element)

        userPost.findViewById<CircleProgressBarFs>(R.id.custom_progress4).beGone()

        val hoyImpHelper = HoyImpHelper( userPost )
        hoyImpHelper.addCountt(  userPost.packageName , 1 )




    }
}
