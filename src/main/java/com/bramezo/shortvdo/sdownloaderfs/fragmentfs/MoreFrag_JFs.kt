/*
 * Shows a screen with two buttons that each open another activity once an interstitial ad is
 * closed, plus a native ad with a countdown ring. onCreateView creates the interstitial helper and
 * inflates the binding before initView runs, so bd and admobObj are set before the toolbar, native
 * ad and click listeners use them. When the native ad loads, theIMP starts a CountDownTimer whose
 * length comes from preferences, and on finish it hides the ring and calls addCountt with the
 * package name. The timer is kept in mCountDownTimer so stopProgress, called from onStop,
 * onDestroy and onDetach, can cancel it and hide the ring.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.bramezo.shortvdo.databinding.FragMoreJFsBinding
import com.bramezo.shortvdo.sdownloaderfs.DownloadAllAct_JFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.videodownloaderfs.AppListActivityFs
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
class MoreFrag_JFs : Hilt_MoreFrag_JFs(){
    internal lateinit var mainLinear: LinearLayout

    @Inject
    lateinit var prefenrencUtils: UtilsFs
    var index = 1

    @Inject
    lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs

    var admobObj: HoyAdsGlobalClassFs? = null
    /**
     * Holds the most recent countdown so stopProgress can cancel it; it stays null until a native
     * ad has loaded and theIMP has run.
     */
    var mCountDownTimer: CountDownTimer? = null
    @Inject
    lateinit var hoyImpHelper: HoyImpHelper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before initView, because the click listeners read admobObj with a
        // non-null assertion.
        admobObj = HoyAdsGlobalClassFs()
        bd = FragMoreJFsBinding.inflate(inflater, container, false)
        // Binds layout data to the view's lifecycle rather than the fragment's, so bindings stop
        // when the view is destroyed.
        bd.lifecycleOwner = viewLifecycleOwner
        initView()
        return bd.root
    }

    private fun initView() {
        ViewCompat.setBackground(bd.appBarDownloads.toolbar, CommonFs.shapeViewModel(requireActivity()))

        loadGoogleNative()

        bd.allVideoDownloaderButtonLayout.setOnClickListener {

            // The next screen opens only from setAdmobCloseEvent; setFailed and setSuccess just
            // defer to the interface defaults.
            admobObj!!.showIntrestrialAds(requireActivity(), object : HoyadmobCloseEventFs{
                override fun setFailed() {
                    super.setFailed()
                }

                override fun setSuccess() {
                    super.setSuccess()
                }

                override fun setAdmobCloseEvent() {
                    val i = Intent(activity, DownloadAllAct_JFs::class.java)
                    startActivity(i)
                }
            }, HoyMyPreferenceManagerFs(requireActivity()).fId()
            )

        }
        bd.videoDownloaderButtonLayout.setOnClickListener {
            admobObj!!.showIntrestrialAds(requireActivity(), object : HoyadmobCloseEventFs{
                override fun setFailed() {
                    super.setFailed()
                }

                override fun setSuccess() {
                    super.setSuccess()
                }

                override fun setAdmobCloseEvent() {
                    val i = Intent(activity, AppListActivityFs::class.java)
                    startActivity(i)
                }
            }, HoyMyPreferenceManagerFs(activity).fId()
            )

        }
    }

    fun loadGoogleNative() {
        // Skips the request when the fragment is not attached, since activity and the injected
        // preferences would not be usable.
        if (isAdded)
            HoyAdsGlobalClassEveryTimeFs().showAndLoadGoogleNative(activity,prefenrencHoyMyPreferenceManager.nadId(), bd.nadView.container, false, 1,
                bd.nadView.ivOverOneView as ImageView, object : HoyNativeAdListenerFs{
                    // Once the ad is shown, the container is made visible and the countdown starts
                    // on the ring inside the same ad view.
                    override fun setNativeSuccess() {
                        bd.nadView.container.beVisible()
                        theIMP(bd.nadView.customProgress4)
                    }

                    override fun setNativeFailed() {
                    }

                })
    }

    override fun onResume() {
        super.onResume()
        HoyCommonFs.setUpadDialog(requireActivity())
        HoyCommonFs.setUpadDialog(requireActivity())
    }

    override fun onDetach() {
        stopProgress()
        super.onDetach()
    }

    // Shows a countdown over the native ad and records an impression once it finishes.
    fun theIMP(_custom_progress4: CircleProgressBarFs) {
        // The ring is shown only when both the app id and the native ad id are non-empty, and the
        // same check below decides whether a timer starts.
        _custom_progress4.beVisibleIf(
            !prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()
        )
        if (!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty() && !prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()) {
            // The timer and view updates are posted back with runOnUiThread, so the CountDownTimer
            // is created on the main thread, and nothing runs if the fragment has no activity.
            GlobalScope.launch {
                activity?.run {
                    runOnUiThread {
                        val tstart = prefenrencHoyMyPreferenceManager.tStart
                        _custom_progress4.maxValue = tstart
                        _custom_progress4.progress = 0f
                        // With tStart of 5 the timer runs 5000 ms and ticks about every 1000 ms.
                        mCountDownTimer = object : CountDownTimer(tstart * 1000L, 1000) {

                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division gives whole seconds, so 4999 ms left shows as 4
                                // and the ring counts down toward 0.
                                val timetickk = millisUntilFinished / 1000
                                _custom_progress4.progress = timetickk.toFloat()
                                _custom_progress4.text =
                                    Math.round(timetickk.toDouble()).toString()
                            }

                            // Runs only if the timer was not cancelled first, so leaving the
                            // screen before the countdown ends means addCountt is not called.
                            override fun onFinish() {
                                _custom_progress4.maxValue = tstart
                                _custom_progress4.beGone()
                                activity?.packageName?.let {
                                    hoyImpHelper.addCountt(it,2)
                                }
                            }
                        }.start()
                    }
                }
            }
        }
    }


    fun stopProgress() {
        // Any exception here is printed instead of thrown, so the lifecycle callbacks that call
        // this still reach their super calls.
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                bd.nadView.customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStop() {
        stopProgress()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

    fun enableView() {
    }

    fun disableView() {
    }

    internal fun checkDisplayOverlayNativeG1() {
    }

    companion object {
        fun newInstance(): MoreFrag_JFs {
            return MoreFrag_JFs()
        }
    }

    /**
     * Assigned only in onCreateView, so any use before the view is created throws an uninitialized
     * property error.
     */
    lateinit var bd: FragMoreJFsBinding

}
