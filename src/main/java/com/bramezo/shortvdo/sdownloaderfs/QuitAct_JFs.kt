/*
 * Shows a quit-confirmation screen with a native ad: the yes button closes it, and the no button
 * reopens MainAct_JFs and then closes it. When the ad loads, its container is shown and theIMP may
 * run a circular countdown. The countdown runs only if both the app id and the native ad id are
 * non-empty, and lasts getTStart() seconds. Its end hides the progress view and calls
 * hoyImpHelper.addCountt. The timer is kept in mCountDownTimer so that stopProgress can cancel it
 * when the activity stops or is destroyed.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuitAct_JFs : Hilt_QuitAct_JFs() {
    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Holds this instance, used as the context for the ad call and the intent.
     */
    val activity: AppCompatActivity = this

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quit_fs)

        loadGoogleNative()


        findViewById<TextView>(R.id.yes_button).setOnClickListener {

            finish()
        }
        findViewById<TextView>(R.id.no_button).setOnClickListener {
            startActivity(Intent(activity, MainAct_JFs::class.java))
            finish()
        }
    }

    fun loadGoogleNative(){
        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(
            activity,
          prefenrencHoyMyPreferenceManager.nadId(),
            findViewById(R.id.container),
            false,
            1,
            findViewById<AppCompatImageView>(R.id.ivOverOneView),
            object : HoyNativeAdListenerFs {
                // Only a successful load reveals the container and starts the countdown, so a
                // failed load leaves both as the layout defines them.
                override fun setNativeSuccess() {
                    findViewById<FrameLayout>(R.id.container).beVisible()
                    theIMP(findViewById(R.id.custom_progress4))
                }
                override fun setNativeFailed() {
                    // Native ad failed to load
                }
            }
        )
    }

        fun theIMP(customProgress4:CircleProgressBarFs){
            // The countdown is shown only when both the app id and the native ad id are set
            customProgress4.beVisibleIf(!prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty())
            if(!prefenrencHoyMyPreferenceManager.getApppId().isNullOrEmpty()&&!
                prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()) {
                // The coroutine posts straight back to the UI thread, so the timer is built there
                // and its callbacks and view updates run on the main thread.
                GlobalScope.launch() {
                    runOnUiThread {

                        val tStart = prefenrencHoyMyPreferenceManager.getTStart()
                        val res = tStart

                        customProgress4.setMaxValue(res)
                        customProgress4.setProgress(0f)
                        // Ticks every second over res seconds. For example, tStart 5 gives a 5000
                        // ms timer with progress max 5, and a tick at 4999 ms left shows 4 because
                        // of integer division.
                        mCountDownTimer = object : CountDownTimer(res * 1000L, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val tmp = millisUntilFinished / 1000
                                customProgress4.setProgress((tmp.toFloat()))
                                // tmp is already a whole number, so rounding leaves it unchanged.
                                customProgress4.setText(Math.round((tmp.toDouble())).toString())

                            }
                            override fun onFinish() {
                                customProgress4.setMaxValue(res)
                                customProgress4.beGone()
                               // Reached only when the countdown runs to the end. If the activity
                               // stops first, stopProgress cancels the timer and this is skipped.
                               hoyImpHelper.addCountt(packageName,2)
                            }
                        }
                        mCountDownTimer!!.start()

                    }
                }
            }
        }
    /**
     * Does nothing until a timer has been created. Any exception is printed and not rethrown, so
     * lifecycle callbacks still reach super.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val customProgress4 = findViewById< CircleProgressBarFs>(R.id.custom_progress4)
                customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stopping the activity cancels the countdown, so a hidden screen never completes it.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
    }

    /**
     * Also runs after onStop, and cancelling an already cancelled timer has no further effect.
     */
    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }


}
