/*
 * Shows a menu of post types (text, image, video, gif), and each option opens the upload screen
 * only after an interstitial ad closes. Before opening that screen, the chosen type is written to
 * shared preferences. On setup a native ad is loaded into a container. If it loads, a circular
 * countdown runs over it, and when the countdown finishes a count is recorded through the injected
 * helper. The countdown timer is kept in a field so onStop and onDestroy can cancel it.
 * geViewBinding must run before observeViewModel, because it creates the ad object, the binding
 * and the preferences that observeViewModel dereferences.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.ActCreateMenuJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.uploaddatafs.KUploadPostActivtiyFs
import com.bramezo.shortvdo.utilsfs.CommonFs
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
class CreateMenuAct_JFs : Hilt_CreateMenuAct_JFs() {
    /**
     * Holds the countdown started in theIMP so stopProgress can cancel it. It stays null until a
     * native ad loads.
     */
    var mCountDownTimer: CountDownTimer? = null

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper

    var admobObjEvery: HoyAdsGlobalClassEveryTimeFs? = null

    lateinit var bd: ActCreateMenuJFsBinding
    val activity: CreateMenuAct_JFs = this
    var sharedPreferences: SharedPreferences? = null
    /**
     * Name of the preferences file opened in geViewBinding, which the click handlers write to
     * before opening the upload screen.
     */
    var pref_name = CommonFs.PREFNAME

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    /**
     * Creates the ad helper, inflates the binding and opens private preferences; observeViewModel
     * uses all three with non-null assertions.
     */
    override fun geViewBinding(): View {
        admobObjEvery = HoyAdsGlobalClassEveryTimeFs()
        bd = ActCreateMenuJFsBinding.inflate(layoutInflater)
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)

        return bd.root
    }

    override fun observeViewModel() {
        // Loads the native ad into the container view. On success it reveals the container and
        // starts the countdown over it. On failure nothing is shown or started.
        admobObjEvery?.showAndLoadGoogleNative(
            this,
            prefenrencHoyMyPreferenceManager.nadId(),
            findViewById(R.id.container),
            false,
            1,
            findViewById<AppCompatImageView>(R.id.ivOverOneView),
            object : HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    findViewById<FrameLayout>(R.id.container).beVisible()
                    theIMP(findViewById<CircleProgressBarFs>(R.id.custom_progress4))
                }

                override fun setNativeFailed() {
                }
            })
        // One editor is shared by all four handlers. commit writes synchronously, so the values
        // are stored before startActivity opens the next screen.
        val editor: SharedPreferences.Editor = sharedPreferences!!.edit()
        bd.textButtonLayout.setOnClickListener {
            // Each handler opens the upload screen only from the ad's close callback, after
            // setting isFromERM to false and post_type_id to its own number: text 1, image 2,
            // video 3, gif 4.
            admobObjEvery!!.showIntrestrialAds(this, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    editor.putBoolean("isFromERM", false)
                    editor.putInt("post_type_id", 1)
                    editor.commit()
                    startActivity(Intent(activity, KUploadPostActivtiyFs::class.java))
                }
            }, prefenrencHoyMyPreferenceManager.fId())
        }
        bd.imageButtonLayout.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(this, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    editor.putBoolean("isFromERM", false)
                    editor.putInt("post_type_id", 2)
                    editor.commit()
                    startActivity(Intent(activity, KUploadPostActivtiyFs::class.java))
                }
            }, prefenrencHoyMyPreferenceManager.fId())
        }
        bd.videoButtonLayout.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(this, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    editor.putBoolean("isFromERM", false)
                    editor.putInt("post_type_id", 3)
                    editor.commit()
                    startActivity(Intent(activity, KUploadPostActivtiyFs::class.java))
                }
            }, prefenrencHoyMyPreferenceManager.fId())
        }
        bd.gifButtonLayout.setOnClickListener {
            admobObjEvery!!.showIntrestrialAds(this, object : HoyadmobCloseEventFs {
                override fun setAdmobCloseEvent() {
                    editor.putBoolean("isFromERM", false)
                    editor.putInt("post_type_id", 4)
                    editor.commit()
                    startActivity(Intent(activity, KUploadPostActivtiyFs::class.java))
                }
            }, prefenrencHoyMyPreferenceManager.fId())
        }

        // When the launching intent sets isFromErnHome, only the image and video options stay
        // available; the extra defaults to false, which shows all four.
        if (intent.getBooleanExtra("isFromErnHome", false)) {
            bd.textButtonLayout.beGone()
            bd.gifButtonLayout.beGone()

        } else {
            bd.textButtonLayout.beVisible()
            bd.gifButtonLayout.beVisible()
        }
    }

    // Runs the countdown over the native ad only when both the app id and the native ad id are set.
    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        // The ring is shown under the same condition that starts the timer below, so it never
        // appears without a countdown.
        _custom_progress4.beVisibleIf(
            ((!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty())
                    && (!prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()))
        )
        if (((!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty())
                    && (!prefenrencHoyMyPreferenceManager.nadId()
                .isNullOrEmpty()))
        ) {
            // The coroutine immediately posts back to the UI thread, since the views are touched
            // and the CountDownTimer is created there.
            GlobalScope.launch {
                runOnUiThread {
                    val targetProgress = prefenrencHoyMyPreferenceManager.tStart
                    _custom_progress4.setMaxValue(targetProgress)
                    _custom_progress4.setProgress(0f)
                    // With tStart set to 5, the timer lasts 5000 ms and ticks every 1000 ms.
                    // onTick gets the remaining milliseconds, so 4300 becomes 4 by integer
                    // division and "4" is shown. Math.round then leaves that whole number
                    // unchanged.
                    mCountDownTimer = object : CountDownTimer(
                        targetProgress * 1000L,
                        1000
                    ) {
                        override fun onTick(l: Long) {
                            _custom_progress4.setProgress((l / 1000).toFloat())
                            val toShow = Math.round((l / 1000).toDouble()).toString()
                            _custom_progress4.setText("" + toShow)
                        }

                        // Hides the ring and records a count for this package with the value 2;
                        // this runs only if the timer was not cancelled first.
                        override fun onFinish() {
                            _custom_progress4.setMaxValue(targetProgress)
                            _custom_progress4.beGone()
                            hoyImpHelper.addCountt(getPackageName(), 2)
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Does nothing if no countdown was ever started. Any exception from cancelling or hiding is
     * printed and not rethrown.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                val _custom_progress4 =
                    findViewById<CircleProgressBarFs>(R.id.custom_progress4)
                _custom_progress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Cancelling here stops further ticks once the screen leaves the foreground. Coming back
        // does not restart the countdown, because only the native ad success callback calls
        // theIMP.
        stopProgress()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Sets up the dialog on every resume, and any exception it throws is ignored.
            HoyCommonFs.setUpadDialog(this)
        } catch (e: Exception) {
        }
    }
}
