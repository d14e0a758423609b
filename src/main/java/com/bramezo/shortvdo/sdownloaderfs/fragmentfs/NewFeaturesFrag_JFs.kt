/*
 * Shows a screen of video-maker feature cards with a banner ad below them. onCreateView inflates
 * the binding into bd, wires the card clicks through initView, then asks admobObjE for a banner
 * through showHideG. Five cards open a "Coming soon" dialog and the status-saver card starts
 * StatusAct_JFs. When the banner reports success, theIMP runs a countdown on the banner's progress
 * view and, when it finishes, calls addCountt with the package name and 1. onStop and onDestroy
 * both cancel that countdown through stopProgress.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.bramezo.shortvdo.databinding.FragNewFeaturesJFsBinding
import com.bramezo.shortvdo.dialogsfs.CommonDialogFs
import com.bramezo.shortvdo.sdownloaderfs.StatusAct_JFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.bramezo.silvesterfs.utilsfs.beGone
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.google.android.gms.ads.AdView
import com.orhanobut.logger.Logger
import com.unity3d.services.core.misc.Utilities

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewFeaturesFrag_JFs : Hilt_NewFeaturesFrag_JFs() {

    companion object {

        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance() = NewFeaturesFrag_JFs()
    }

    internal var pref_name = CommonFs.PREFNAME
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until theIMP builds a timer, so stopProgress can tell whether there is anything
     * to cancel.
     */
    var mCountDownTimer: CountDownTimer? = null
    internal lateinit var cd: ConnectionDetectorFs
    internal var mAdView: AdView? = null
    /**
     * Set in onCreateView before initView and showHideG run; reading it before then throws because
     * it is lateinit.
     */
    lateinit var bd: FragNewFeaturesJFsBinding
    /**
     * Must be assigned before showHideG is called, or the null-safe call there skips the banner
     * request.
     */
    var admobObjE: HoyAdsGlobalClassEveryTimeFs? = null
    private var appFailed: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding: FragNewFeaturesJFsBinding = FragNewFeaturesJFsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        bd = binding
        // Must come after bd is set, because initView reads views from it.
        initView()

        admobObjE = HoyAdsGlobalClassEveryTimeFs()
        showHideG()

        return bd.root
    }

    private fun initView() {
        // The cast throws ClassCastException if shapeViewModel returns something that is not a
        // Drawable.
        bd.appBarDownloads.toolbar.background =
            CommonFs.shapeViewModel(requireActivity()) as Drawable

        // This card and the four after it share the same "Coming soon" dialog.
        bd.mcInShot.setOnClickListener {
            showAlert_Dialog("Message", "Coming soon")
        }

        bd.mcPipVideoMaker.setOnClickListener {
            showAlert_Dialog("Message", "Coming soon")
        }

        bd.mcLovePhotoEffectVideoMaker.setOnClickListener {
            showAlert_Dialog("Message", "Coming soon")
        }

        bd.mcBirthDayVideoMaker.setOnClickListener {
            showAlert_Dialog("Message", "Coming soon")
        }

        bd.mcAnimationVideoMaker.setOnClickListener {
            showAlert_Dialog("Message", "Coming soon")
        }

        bd.mcWhatsAppStatusSaver.setOnClickListener {
            startActivity(Intent(requireContext(), StatusAct_JFs::class.java))
        }

    }

    /**
     * Builds a dialog that touches outside it cannot cancel. The positive button dismisses it and
     * the negative button does nothing.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val fs = CommonDialogFs(requireContext(), title, message, null, null, true)
        fs.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fs.setCanceledOnTouchOutside(false)
        fs.setListener(object : CommonDialogFs.OnButtonClick {
            override fun onPositiveButtonClick() {
                fs.dismiss()
            }

            override fun onNegativeButtonClick() {
            }

        })
        // The window!! call throws if the dialog has no window.
        fs.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // show it
        if (!requireActivity().isFinishing) {
            // Skipped while the activity is finishing, so a dialog is not shown on an activity
            // that is closing.
            fs.show()
        }
    }

    /**
     * Passes the banner ID from preferences, the ad view and its overlay image to showBannerAd.
     * The callback makes the ad layout visible on the close event and calls theIMP on success.
     */
    internal fun showHideG() {

        admobObjE.apply {

            this?.showBannerAd(
                requireActivity(),
                object : HoyadmobCloseEventFs {
                    override fun setAdmobCloseEvent() {
                        bd.banerAd.adLAyout.visibility = View.VISIBLE
                    }

                    override fun setSuccess() {
                        theIMP()
                    }

                },
                HoyMyPreferenceManagerFs(activity as Context).gBannerID,
                bd.banerAd.adView, bd.banerAd.ImageOverlayadview
            )
        }
    }

    fun theIMP() {
        val fs = HoyMyPreferenceManagerFs(requireActivity() as Context)
        // The progress view is shown only when both the app id and the banner id are non-empty.
        // The nested checks below use the same rule before starting the timer.
        bd.banerAd.customProgress4.beVisibleIf(
            (!(fs.apppId.isNullOrEmpty()) && !(fs.gBannerID.isNullOrEmpty()))
        )
        if (!fs.apppId.isNullOrEmpty()) {
            if (!fs.gBannerID.isNullOrEmpty()) {
                // The work is posted to the UI thread because a CountDownTimer has to be created
                // on a thread with a Looper.
                GlobalScope.launch {
                    // Counts down tAll seconds on the banner progress, then records one impression
                    Utilities.runOnUiThread {
                        val tAll = fs.tAll
                        bd.banerAd.customProgress4.setMaxValue(tAll.toFloat())
                        bd.banerAd.customProgress4.setProgress(0f)
                        mCountDownTimer =
                            object : CountDownTimer(tAll * 1000L, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Integer division truncates, so a remaining time of 3999 ms
                                    // shows 3. With tAll = 5, the display counts down from about 5
                                    // toward 1.
                                    bd.banerAd.customProgress4.setProgress((millisUntilFinished / 1000).toFloat())
                                    bd.banerAd.customProgress4.text =
                                        Math.round((millisUntilFinished / 1000).toDouble())
                                            .toString()
                                }

                                // Calls requireActivity, which throws if the fragment has been
                                // detached by the time the timer ends.
                                override fun onFinish() {
                                    bd.banerAd.customProgress4.setMaxValue((tAll).toFloat())
                                    bd.banerAd.customProgress4.beGone()
                                    val helper = HoyImpHelper(requireActivity() as Context)
                                    helper.addCountt(requireActivity().packageName, 1)
                                }
                            }
                        mCountDownTimer!!.start()
                    }
                }
            }
        }
    }

    /**
     * Does nothing if no timer was ever started. Any exception from cancelling or hiding the view
     * is caught and printed.
     */
    fun stopProgress() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                bd.banerAd.customProgress4.beGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Cancelling here stops ticks from updating views after the screen stops. The countdown is
        // not resumed later; it starts again only when the banner reports success again.
        stopProgress()
        super.onStop()
        Logger.e("☺--onStop--")
    }


    override fun onDestroy() {
        // Cancels again in case onStop was skipped. Cancelling a timer that is already cancelled
        // is harmless.
        stopProgress()
        super.onDestroy()
        Logger.e("☺--onDestroy--")
    }

}
