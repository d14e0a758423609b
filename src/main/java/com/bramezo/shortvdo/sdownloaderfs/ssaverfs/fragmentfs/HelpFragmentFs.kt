/*
 * Shows a help screen with a native ad and a button that opens WhatsApp once an interstitial ad
 * closes. On view creation, binidData reads display settings and wires the button so that the
 * interstitial's close callback calls replaceScreen. It then loads the native ad. When that ad
 * loads, theIMP runs a per-second countdown on a circular progress bar and calls
 * hoyImpHelper.addCountt when the countdown finishes. onStop and onDestroy cancel the countdown
 * through stopProgress.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.databinding.FragHelpBdJFsBinding
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beVisible
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.simplemobiletools.commons.extensions.beGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpFragmentFs : Hilt_HelpFragmentFs() {

    /**
     * Created in theIMP; stopProgress cancels it only when it is non-null.
     */
    var mCountDownTimer: CountDownTimer? = null

    var admobObj: HoyAdsGlobalClassFs? = null
    internal var activity: FragmentActivity? = null

    lateinit var bd: FragHelpBdJFsBinding

    internal var pref_name: String = CommonFs.PREFNAME;

    /**
     * whichAdFirst and displayad are read from prefenrencUtils in binidData.
     */
    internal var whichAdFirst = 0
    internal var displayad = 0
    /**
     * The button sets this to 1, and replaceScreen launches WhatsApp only when it equals 1.
     */
    internal var whichActivitytoStart = 0

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    @Inject
    lateinit var hoyImpHelper: HoyImpHelper

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager:HoyMyPreferenceManagerFs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bd = FragHelpBdJFsBinding.inflate(inflater, container, false)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()
        return bd.root
    }

    private fun binidData() {
        // Stored here so the ad calls below and the native ad load receive the host activity.
        activity = getActivity()

        admobObj = HoyAdsGlobalClassFs()

        displayad = prefenrencUtils.getdisplayAd()
        whichAdFirst = prefenrencUtils.getwhichAdFirst()

        bd.whatsappbtn.setOnClickListener {
            // Captures the fragment so the anonymous close callback can call replaceScreen on it.
            val _thisteds = this@HelpFragmentFs
            whichActivitytoStart = 1

            // The WhatsApp launch is not run directly from the click; it runs only when the
            // interstitial reports its close event.
            admobObj!!.showIntrestrialAds(
                requireActivity(),
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        _thisteds.replaceScreen()
                    }
                },HoyMyPreferenceManagerFs(activity).fId())
        }

        // The ad container is made visible before the native load starts.
        bd.mainadRela.beVisible()
        loadGoogleNative()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception from the dialog setup is swallowed, so onResume always completes.
            HoyCommonFs.setUpadDialog(requireActivity())
        } catch (e: Exception) {

        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun replaceScreen() {
        try {
            if (whichActivitytoStart == 1) {
                // getLaunchIntentForPackage returns null when no launchable WhatsApp package is
                // found. Any exception from this launch is shown as a toast rather than crashing.
                startActivity(
                    requireActivity().packageManager.getLaunchIntentForPackage(
                        "com.whatsapp"
                    )
                )
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): HelpFragmentFs {
            return HelpFragmentFs()
        }
    }

    private var appFailed = 0

    // load and show google native ad method
    fun loadGoogleNative() {

        HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(
            activity,HoyMyPreferenceManagerFs(activity).nadId(),
            bd.nadView.container, false, 1,
            bd.nadView.ivOverOneView, object :
                HoyNativeAdListenerFs {
                override fun setNativeSuccess() {
                    bd.nadView.container.beVisible()
                    theIMP(bd.nadView.customProgress4)
                }

                override fun setNativeFailed() {}
            })
    }

    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        // The same two-ID check both shows the progress bar and gates the countdown below. If
        // either ID is null or empty, the bar is hidden and no count is recorded.
        _custom_progress4.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()
        )
        if (!prefenrencHoyMyPreferenceManager.getApppId()
                .isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()
        ) {
            // countdown on the progress bar, counted as an impression when it finishes
            GlobalScope.launch {
                // The coroutine only hops back to the UI thread, because the timer and the
                // progress bar view are created and updated there.
                requireActivity().runOnUiThread {
                    val tStart =prefenrencHoyMyPreferenceManager.getTStart()
                    _custom_progress4.setMaxValue(tStart.toFloat())
                    _custom_progress4.setProgress(0F)
                    mCountDownTimer =
                        object : CountDownTimer(tStart * 1000L, 1000) {
                            @SuppressLint("NewApi")
                            override fun onTick(l: Long) {
                                // Integer division turns the remaining milliseconds into whole
                                // seconds. For example, 3999 ms gives 3, so the bar and its label
                                // both show 3.
                                val ll = l / 1000
                                _custom_progress4.setProgress(ll.toFloat())
                                _custom_progress4.setText(
                                    Math.round(ll.toDouble()).toString()
                                )
                            }
                            override fun onFinish() {
                                _custom_progress4.setMaxValue(tStart.toFloat())
                                _custom_progress4.beGone()
                                // This runs only if the timer reaches the end without being
                                // cancelled. It passes the package name and 2 to addCountt.
                                hoyImpHelper.addCountt(requireActivity().packageName, 2)
                            }
                        }
                    mCountDownTimer!!.start()
                }

            }

        }
    }

    fun stopProgress(){
        // when fragment or screen has done this will stop progressbar and cancel countdown timer
        try {
            // Exceptions from cancelling the timer or hiding the bar are caught and printed. An
            // exception from the view lookup is handled the same way.
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                view?.findViewById<View>(R.id.custom_progress4)!!.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Cancelling here means a countdown interrupted by leaving the screen never reaches
        // onFinish, so it records no count.
        stopProgress()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()

        super.onDestroy()
    }

}
