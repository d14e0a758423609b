/*
 * Shows a start screen that loads a native ad into a container and, once it shows, runs a
 * countdown on a circular progress bar that records a count in hoyImpHelper when it ends. Pressing
 * the start button shows an interstitial ad, and its close event leads into redirectM, which picks
 * the next screen from the language preferences. observeViewModel uses bd and admobObjEveryHoy,
 * which geViewBinding sets, and onStop and onDestroy cancel any running countdown.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActivityStartBdFsBinding
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.utilsfs.LanguageChangeFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StartAct_JFs : Hilt_StartAct_JFs() {

    val activity: AppCompatActivity = this@StartAct_JFs
    var admobObjEveryHoy: HoyAdsGlobalClassEveryTimeFs? = null
    lateinit var bd: ActivityStartBdFsBinding
    /**
     * Set to 1 by the start button; redirectM only navigates when it is 1, so any other value
     * leaves this screen open.
     */
    var fromWhere: Int = 0

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    private lateinit var mAPIService: ApiInterface
    lateinit var adShowDiloag: AdShowingDialogFs

    var isFbShowed = false
    /**
     * Kept so stopProgress can cancel the countdown that theIMP started.
     */
    var mCountDownTimer: CountDownTimer? = null


    /**
     * Also creates the ad helper and the API service here, so both exist before observeViewModel
     * reads admobObjEveryHoy.
     */
    override fun geViewBinding(): View {
        bd = ActivityStartBdFsBinding.inflate(layoutInflater)
        admobObjEveryHoy = HoyAdsGlobalClassEveryTimeFs()
        mAPIService = ApiUtils.getAPIService(activity)
        return bd.root
    }

    override fun observeViewModel() {


        admobObjEveryHoy?.showAndLoadGoogleNative(
            activity,
            prefenrencHoyMyPreferenceManager.nadId(),
            findViewById<FrameLayout>(R.id.container), false, 1,
            findViewById<AppCompatImageView>(R.id.ivOverOneView),
            object : HoyNativeAdListenerFs {
                // Only a successful native load shows the container and starts the countdown; a
                // failed load leaves both hidden.
                override fun setNativeSuccess() {
                    findViewById<FrameLayout>(R.id.container).beVisible()
                    theIMP(findViewById(R.id.custom_progress4))
                }

                override fun setNativeFailed() {

                }
            })

        bd.startButton.setOnClickListener {
            fromWhere = 1
            admobObjEveryHoy?.showIntrestrialAds(this, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() { redirectM()
                }
            }, prefenrencHoyMyPreferenceManager.fId())
        }
    }

    /**
     * Runs from the interstitial close callback. If language choice is allowed, it opens
     * MainAct_JFs when a language was already picked and LanguageSelectionAct_JFs otherwise. If
     * not, it stores the first entry of getLanguageArr() as the locale and opens MainAct_JFs. Each
     * path finishes this activity.
     */
    fun redirectM() {
        prefenrencUtils.setStartAdShowCount()

        if (fromWhere == 1) {
            prefenrencUtils.setFirtTimeStart()
            if (prefenrencUtils.isLanguageSelectable()) {
                if (prefenrencUtils.getLanguageSelectionDone()){
                    startActivity(Intent(this@StartAct_JFs, MainAct_JFs::class.java))
                    finish()
                }else {
                    startActivity(
                        Intent(
                            this@StartAct_JFs,
                            LanguageSelectionAct_JFs::class.java
                        )
                    )
                    finish()
                }
            } else {
                // The !! and the [0] index mean getLanguageArr() must return a non-null, non-empty
                // array here.
                prefenrencUtils.setLanguageLocale(
                    prefenrencUtils.getLanguageArr()!![0].locale
                )
                LanguageChangeFs().storeUserLanguage(this@StartAct_JFs)
                prefenrencUtils.setLocalLanguageString(prefenrencUtils.getLanguageArr()!![0].loacalLanguage)
                prefenrencUtils.setLocalLanguageCode(prefenrencUtils.getLanguageArr()!![0].languageCode)
                startActivity(Intent(this@StartAct_JFs, MainAct_JFs::class.java))
                finish()
            }
        }
    }

    /**
     * The bar is shown, and the timer started, only when both the app id and the native ad id are
     * non-empty. The same two checks gate both steps.
     */
    fun theIMP(customProgress4: CircleProgressBarFs) {
        customProgress4.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()
        )
        if (!prefenrencHoyMyPreferenceManager.getApppId().isNullOrEmpty())
            if (!prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty())
                GlobalScope.launch {
                    // The timer is built inside runOnUiThread, so its ticks and finish run on the
                    // main thread, where the view updates must happen.
                    runOnUiThread {
                        val tStart = prefenrencHoyMyPreferenceManager.getTStart()
                        customProgress4.setMaxValue(tStart)
                        customProgress4.setProgress(0F)
                        // For example, a tStart of 5 gives a 5000 ms countdown that ticks once a
                        // second.
                        val timerDuration: Long = tStart * 1000L // Convert to milliseconds
                        val timerInterval: Long = 1000 // Interval time in milliseconds (1 second)

                        mCountDownTimer = object : CountDownTimer(timerDuration, timerInterval) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division drops the fraction, so 3999 ms left shows as 3.
                                // The Math.round below therefore never changes the value.
                                val seconds: Long = millisUntilFinished / 1000

                                customProgress4.setProgress(seconds)
                                customProgress4.setText(Math.round(seconds.toDouble()).toString())
                            }

                            override fun onFinish() {

                                customProgress4.setMaxValue(tStart)
                                customProgress4.beGone()
                                // Reached only when the countdown runs to the end without
                                // stopProgress cancelling it first.
                                hoyImpHelper.addCountt(packageName, 2)
                            }
                        }
                        (mCountDownTimer as CountDownTimer).start()
                    }
                }
    }

    /**
     * Cancels the countdown and hides the bar, but only if a timer was ever created. Exceptions
     * are printed and not rethrown, so the lifecycle callbacks that call this always go on to
     * their super calls.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                (mCountDownTimer as CountDownTimer).cancel()
                val customProgress4 = findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaving the screen stops the countdown, so the finish step, and its count, is skipped.
     */
    override fun onStop() {
        stopProgress()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(this)
    }
}
