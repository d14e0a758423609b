/*
 * Shows a screen whose button opens a web page taken from UtilsFs, with an optional full-screen
 * interstitial and a native ad. onCreate builds the waiting dialog first, then requests the
 * interstitial only when an ad id exists and the UtilsFs time check passes. A loaded interstitial
 * shows the dialog for half a second before appearing, and errors or dismissal close the dialog.
 * After the native ad loads, a circular progress view counts down tStart seconds and, at the end,
 * records a count through hoyImpHelper. Stopping or destroying the screen cancels that countdown.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.db.HoyImpHelper
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs
import com.bramezo.silvesterfs.hoymainfs.HoyAdsGlobalClassEveryTimeFs
import com.bramezo.silvesterfs.utilsfs.CircleProgressBarFs
import com.bramezo.silvesterfs.utilsfs.beVisibleIf
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.act_game_in_tag_j_fs.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameInTagAct_JFs : Hilt_GameInTagAct_JFs() {
    /**
     * Self reference for use inside listeners and posted lambdas, where a bare this would mean the
     * anonymous object.
     */
    val activity: GameInTagAct_JFs = this@GameInTagAct_JFs

    @Inject lateinit var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs
    @Inject lateinit var prefenrencUtils: UtilsFs
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = CommonFs.PREFNAME

    var nativeAd: UnifiedNativeAd? = null
    lateinit var adShowDiloag: AdShowingDialogFs
    private var interstitialAdFB: InterstitialAd? = null
    var admobObjEveryHoy: HoyAdsGlobalClassEveryTimeFs? = null
    @Inject
    lateinit var hoyImpHelper: HoyImpHelper

    /**
     * Assigned only from theIMP after the native ad succeeds and both ids are present, so it stays
     * null otherwise and stopProgress must check it.
     */
    var mCountDownTimer: CountDownTimer?=null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_game_in_tag_j_fs)
        admobObjEveryHoy = HoyAdsGlobalClassEveryTimeFs()
        sharedPreferences=(getSharedPreferences(pref_name, Context.MODE_PRIVATE))

        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        ViewCompat.setBackground(toolbar, CommonFs.shapeViewModel(this))
        // Must run before any ad callback, because the show and dismiss helpers read the lateinit
        // adShowDiloag and would throw if it were still unset.
        setAdShowDialog()
        // The interstitial is requested only while the activity is alive, an ad id is configured
        // and checkLastTimeShow returns true; otherwise no interstitial is loaded at all.
        if(!activity.isFinishing&&UtilsFs(activity).fbadId()!=null){
            if(UtilsFs(activity).checkLastTimeShow()){
                loadInterstitialFB()
            }
        }

        loadGoogleNative()

        findViewById<TextView>(R.id.game_button).setOnClickListener{
            // The string template turns a null URL into the text "null", which Uri.parse still
            // accepts, so the intent is always built.
            val clicklink = "${prefenrencUtils.festivalWebPageUrl()}"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(clicklink)
            startActivity(intent)
        }

    }
    internal fun loadInterstitialFB() {
        interstitialAdFB = InterstitialAd(activity, UtilsFs(activity).fbadId())
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    dismisAdDialog()
                }

                // Showing starts as soon as the load completes, so the interstitial appears
                // without any user action on this screen.
                override fun onAdLoaded(ad: Ad) {
                    showInterstitialFB()
                }

                override fun onAdClicked(ad: Ad) {
                    UtilsFs(activity).setLastTimef()
                }

                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onInterstitialDisplayed(ad: Ad) {

                }

                override fun onInterstitialDismissed(ad: Ad) {
                    dismisAdDialog()
                }
            })
        interstitialAdFB!!.loadAd()


    }

    fun showInterstitialFB() {
        showAdDailog()
        try {
            // The 500 ms delay keeps the waiting dialog visible briefly. The activity and the load
            // state are checked again because the screen may close during the wait. The dialog is
            // dismissed on both branches, and before show() on the success path.
            Handler().postDelayed({if(!activity.isFinishing&& interstitialAdFB !=null&& interstitialAdFB!!.isAdLoaded) {
                dismisAdDialog()
                interstitialAdFB!!.show()
            }else{
                dismisAdDialog()
            }
            },500)
        }catch (E:Exception){
            dismisAdDialog()
        }
    }

    fun setAdShowDialog() {
        adShowDiloag = AdShowingDialogFs(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    fun showAdDailog() {
        if(!isFinishing&&adShowDiloag!=null) adShowDiloag.show()
    }

    fun dismisAdDialog() {
        if(!isFinishing&&adShowDiloag!=null&&adShowDiloag.isShowing) adShowDiloag.cancel()
    }

    fun loadGoogleNative(){
        // Success and failure are reported through the listener; only success makes the container
        // visible and starts the countdown.
        if(admobObjEveryHoy!=null) admobObjEveryHoy!!.showAndLoadGoogleNative(activity, prefenrencHoyMyPreferenceManager.nadId(), container, false, 1, ivOverOneView, object : HoyNativeAdListenerFs {

            override fun setNativeSuccess() {
                container.beVisible()
                // progress
                theIMP(custom_progress4)

            }

            override fun setNativeFailed() {

            }

        })
    }

    fun theIMP(_custom_progress4: CircleProgressBarFs){
        // Visibility and the timer share the same condition, so the progress view is shown exactly
        // when a countdown will run.
        _custom_progress4.beVisibleIf(!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty()&&!prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty())
        if(!prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty()&&!prefenrencHoyMyPreferenceManager.nadId().isNullOrEmpty()){
            GlobalScope.launch {
                activity.runOnUiThread {
                    val tStart=prefenrencHoyMyPreferenceManager.tStart
                    _custom_progress4.maxValue=tStart
                    _custom_progress4.setProgress(0f)
                    // A tStart of 10 gives a 10000 ms timer that ticks once per second and
                    // finishes after about ten seconds.
                    mCountDownTimer= object : CountDownTimer(tStart*1000.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the fraction, so 7400 ms remaining shows 7;
                            // the later rounding only formats a whole number.
                            val cur=millisUntilFinished / 1000
                             _custom_progress4.setProgress(cur)
                            _custom_progress4.text=Math.round(cur.toDouble()).toString()
                        }
                        override fun onFinish() {
                            _custom_progress4.setMaxValue(tStart)
                            _custom_progress4.beGone()
                            // Reached only if the timer runs to the end; a cancel from
                            // stopProgress skips this count.
                            hoyImpHelper.addCountt(packageName,2)
                        }
                    }
                    mCountDownTimer!!.start()
                }

            }
        }

    }

    /**
     * Hides the progress view only when a timer exists, and catches exceptions so both lifecycle
     * callbacks can call it safely.
     */
    fun stopProgress(){
        try {
            if(mCountDownTimer!=null){
                mCountDownTimer!!.cancel()
                custom_progress4.beGone()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onStop() {
        // Cancelling here stops the countdown while the screen is not visible, so onFinish does
        // not record a count in the background.
        stopProgress()
        super.onStop()
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

}
