/*
 * Loads and shows Google Mobile Ads interstitial, native and banner ads, plus a Facebook Audience
 * Network interstitial, keeping each loaded ad in a shared companion-object field. Instance
 * methods later show those ads. Loads are gated by the activity not finishing, a non-null ad id,
 * network availability for interstitials, and UtilsFs time checks; isPhone_number picks between
 * paired checks such as checkTimeI and checkTimeI24. Call setAdShowDialog before
 * showIntrestrialAds, since the progress dialog is shown and cancelled around each interstitial.
 * Most show and failure paths notify the caller through admobCloseEventFs and start a fresh load,
 * so a new ad is requested for the next call. ImageView overlays passed with native and banner ads
 * get a no-op click listener and are made GONE or VISIBLE from UtilsFs click and time checks.
 */
package com.bramezo.shortvdo.utilsfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.NativeAdListenerFs
import com.bramezo.shortvdo.sdownloaderfs.interfacfs.NativeAdLoadListenerFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.orhanobut.logger.Logger
import com.simplemobiletools.commons.extensions.beVisible
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Instance methods keep no state of their own and work only on the companion fields, so every
 * instance shows and reloads the same shared ads.
 */
open class AdsGlobalClassEveryTime {

    /**
     * Each ad type has a single shared slot, so a load started from one Activity replaces whatever
     * another Activity loaded.
     */
    companion object {
        /**
         * Null means no interstitial is pending. It is cleared when a load gate fails or a load
         * fails, and showIntrestrialAds takes its reload path when it finds null.
         */
        var mInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
        /**
         * Filled by loadInterstitialFB; no method in this class shows it.
         */
        var interstitialAdFB: InterstitialAd? = null
        /**
         * Must be assigned by setAdShowDialog before showAdDailog or dismisAdDialog reads it;
         * reading a lateinit property before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adShowDiloag: AdShowingDialogFs


        /**
         * The two branches differ only in the time gate: checkTimeI when isPhone_number is true,
         * checkTimeI24 otherwise. Any failed gate sets mInterstitialAd to null, dropping an ad
         * from an earlier load. Example: isPhone_number true and checkTimeI false gives null, so
         * the next showIntrestrialAds call closes at once and calls this method again.
         */
        @JvmStatic
        fun loadInterstitialAds(activity: Activity, fId: String?) {
            if(UtilsFs(activity).isPhone_number()) {
                if (activity.isFinishing) {
                    mInterstitialAd = null
                } else if (UtilsFs(activity).checkTimeI() && fId != null && isNetworkAvailable(activity)) {
                    nowLoadFull(activity, fId)
                } else {
                    mInterstitialAd = null
                }
            }else{
                if (activity.isFinishing) {
                    mInterstitialAd = null
                } else if (UtilsFs(activity).checkTimeI24() && fId != null && isNetworkAvailable(activity)) {
                    nowLoadFull(activity, fId)
                } else {
                    mInterstitialAd = null
                }
            }
        }

        /**
         * Creates a new InterstitialAd on every call and replaces the previous one, including one
         * still loading. Exceptions are printed and swallowed, so the caller gets no failure
         * signal.
         */
        fun nowLoadFull(activity: Activity, fId: String?) {
            try {
                Logger.e("fId->")
                mInterstitialAd = com.google.android.gms.ads.InterstitialAd(activity)
                // fId is non-null when reached through loadInterstitialAds, which checks it first.
                mInterstitialAd!!.adUnitId = fId
                val adRequest =
                    AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
                mInterstitialAd!!.loadAd(adRequest)
                mInterstitialAd!!.adListener = (object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("load->")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Logger.e("Fload->" + p0.message)
                        // Clearing the field on failure sends the next showIntrestrialAds down its
                        // null path, which reloads instead of waiting on a failed ad.
                        mInterstitialAd = null
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * The dialog is built on this Activity, so calling again from another Activity replaces
         * the shared instance. It has no title, ignores outside touches and has a transparent
         * window background.
         */
        @JvmStatic
        fun setAdShowDialog(context: Activity) {
            adShowDiloag = AdShowingDialogFs(context, context.getString(R.string.showingad))
            adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
            adShowDiloag.setCanceledOnTouchOutside(false)
            adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * Clears interstitialAdFB and skips loading when the activity is finishing, fbadId() is
         * null or checkLastTimeShow() is false. Of the listener callbacks, only a click does
         * anything: it records setLastTimef. Exceptions during the load are ignored, so the field
         * may hold an ad that never loaded.
         */
        @JvmStatic
        fun loadInterstitialFB(activity: Activity) {
            if (activity.isFinishing || UtilsFs(activity).fbadId() == null || !UtilsFs(activity).checkLastTimeShow()) {
                interstitialAdFB = null
            } else {
                try {
                    interstitialAdFB = com.facebook.ads.InterstitialAd(
                        activity,
                        UtilsFs(activity).fbadId()
                    )
                    val interstitialAdConfig =
                        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object :
                            InterstitialAdListener {
                            override fun onInterstitialDisplayed(ad: Ad) {
                            }

                            override fun onAdLoaded(ad: Ad) {
                            }

                            override fun onAdClicked(ad: Ad) {
                                UtilsFs(activity).setLastTimef()
                            }

                            override fun onLoggingImpression(ad: Ad) {
                            }

                            override fun onInterstitialDismissed(ad: Ad) {
                            }

                            override fun onError(ad: Ad, adError: AdError) {
                            }

                        }).build()
                    interstitialAdFB!!.loadAd(interstitialAdConfig)
                } catch (e: Exception) {

                }
            }
        }


        /**
         * Returns true only when there is an active network and it reports connected; with no
         * active network the first check short-circuits before the !! read.
         */
        @SuppressLint("MissingPermission")
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
        }


        /**
         * Holds the latest native ad. Each successful load replaces it, and showNativeGoogle reads
         * it.
         */
        var gnativeAd: UnifiedNativeAd? = null
        var nativeAdContainer: ViewGroup? = null
        /**
         * Last overlay passed to showAndLoadGoogleNative; a native ad click handler re-checks this
         * image, which may belong to a later screen than the ad that was clicked.
         */
        var universalImage: ImageView? = null

        /**
         * A null activity or id reports failure to the listener at once without loading. The
         * listener may be null, as in the background preloads that follow a show, in which case
         * results are only logged.
         */
        fun loadGoogleNative(
            activity: Activity?,
            nadId: String?,
            nativeAdLoadListener: NativeAdLoadListenerFs?
        ) {
            if (activity != null && nadId != null) {
                val builder = AdLoader.Builder(activity, nadId)


                // Every loaded native ad overwrites the shared gnativeAd, including preloads
                // started after a show.
                builder.forUnifiedNativeAd { unifiedNativeAd ->
                    gnativeAd = unifiedNativeAd
                }

                // Video native ads start muted.
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()

                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(adOptions)

                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        Logger.e("native roror->$errorCode")
                        if (nativeAdLoadListener != null) {
                            nativeAdLoadListener.setNativeFailed()
                        }

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("native success")
                        if (nativeAdLoadListener != null) {
                            nativeAdLoadListener.setNativeSuccess()
                        }
                    }

                    // A click records the native-video time (setnatvvideoLastTime or its 24
                    // variant, chosen by isPhone_number), then re-runs the overlay check on the
                    // companion universalImage.
                    override fun onAdClicked() {
                        super.onAdClicked()
                        Logger.e("native clickeds")
                        if(UtilsFs(activity).isPhone_number()) {
                            UtilsFs(activity).setnatvvideoLastTime()
                        }else{
                            UtilsFs(activity).setnatvvideoLastTime24()
                        }
                        checkDisplayOverlay(activity, universalImage)
                    }
                }).build()

                adLoader.loadAd(AdRequest.Builder()
                    .build())
            } else {
                if (nativeAdLoadListener != null) {
                    nativeAdLoadListener.setNativeFailed()
                }
            }
        }


        /**
         * The no-op listener makes the image clickable, so while it is VISIBLE it consumes taps on
         * its area. When isPhone_number is true, checkTimenatvvideo alone decides GONE; otherwise
         * checkTimenatvvideo24 decides. Unlike checkDisplayOverlayNativeG1, it ignores isClkNative
         * and getIsfullclk.
         */
        internal fun checkDisplayOverlay(activity: Activity, universalImage: ImageView?) {
            if (universalImage != null) {
                universalImage.setOnClickListener {}
                if(UtilsFs(activity).isPhone_number()) {
                    Logger.e("native mathi ayo")
                    if (UtilsFs(activity).checkTimenatvvideo()) {
                        universalImage.visibility = View.GONE
                    } else {
                        universalImage.visibility = View.VISIBLE
                    }
                }else{
                    if (UtilsFs(activity).checkTimenatvvideo24()) {
                        universalImage.visibility = View.GONE
                    } else {
                        universalImage.visibility = View.VISIBLE
                    }
                }
            }
        }


        /**
         * loadbanner and loadbannerVideo both write this one field, so whichever ran last decides
         * what showBannerAd and showBannerAdVdo display.
         */
        var mAdView: AdView? = null

        /**
         * Builds a new BANNER-size AdView on each call. A load failure sets the field to null, so
         * a later showBannerAd takes its reload-only path.
         */
        fun loadbanner(activity: Activity, bannerId: String?) {
            if (activity.isFinishing || bannerId == null) {
                mAdView = null
            } else {
                mAdView = AdView(activity)
                mAdView!!.adSize = AdSize.BANNER
                mAdView!!.adUnitId = bannerId
                val builderTop =
                    AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("9F1F7A0FEDFB9B3B9BC25CB4259E5B01").build()
                mAdView!!.loadAd(builderTop)
                mAdView!!.adListener = (object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("onAdLoaded ---")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + p0.cause)
                        mAdView = null
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }
                })
            }
        }

        /**
         * Same steps and listener as loadbanner. The show methods reload through
         * onLoadagainBanner, which calls loadbanner, not this method.
         */
        fun loadbannerVideo(activity: Activity, bannerId: String?) {
            if (activity.isFinishing || bannerId == null) {
                mAdView = null
            } else {
                mAdView = AdView(activity)
                mAdView!!.adSize = AdSize.BANNER
                mAdView!!.adUnitId = bannerId
                val builderTop =
                    AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("9F1F7A0FEDFB9B3B9BC25CB4259E5B01").build()
                mAdView!!.loadAd(builderTop)
                mAdView!!.adListener = (object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("onAdLoaded ---")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + p0.cause)
                        mAdView = null
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }
                })
            }
        }
    }

    /**
     * Shows the progress dialog, then checks in order: network, a cached ad, the activity not
     * finishing, and the ad being loaded. Each failed check cancels the dialog and fires
     * closeEvent; all but the no-network and finishing cases also start a new load. Example:
     * online, mInterstitialAd non-null but isLoaded false (still loading) →
     * dismmisEverythingWithLoad, which replaces the in-flight load with a new one.
     */
    fun showIntrestrialAds(
        context: Activity,
        closeEvent: admobCloseEventFs,
        adId: String?
    ) {
        var isClicked = false
        try {
            Logger.e("showI->")
            showAdDailog(context)

            if (!isNetworkAvailable(context)) {
                Logger.e("return")
                dismmisEverything(context, closeEvent)
                return
            }

            if (mInterstitialAd == null) {
                Logger.e("return null")
                dismmisEverythingWithLoad(context, closeEvent, adId)
                return
            }

            if (!context.isFinishing) {
                Logger.e("isFinishing->")
                if (mInterstitialAd != null && mInterstitialAd!!.isLoaded) {
                    Logger.e("show->")
                    // The listener is attached after show() and replaces the load listener, so its
                    // callbacks only cover this one display; isClicked is captured here and set
                    // in onAdClicked.
                    GlobalScope.launch {
                        // Short pause, then show the interstitial on the UI thread
                        delay(500)
                        context.runOnUiThread(java.lang.Runnable {
                            // The show time is recorded before the null check below, so it is set
                            // even when no ad ends up shown.
                            UtilsFs(context).setLastTimeShow()
                            dismisAdDialog(context)
                            // Checked again because the load-failure listener can set the field to
                            // null during the 500 ms delay.
                            if (mInterstitialAd != null) {
                                mInterstitialAd!!.show()
                                mInterstitialAd!!.adListener = (object : AdListener() {
                                    override fun onAdClosed() {
                                        super.onAdClosed()
                                        if(UtilsFs(context).isPhone_number()) {
                                        // With isPhone_number true, closing after a click still
                                        // fires closeEvent and loads a new interstitial.
                                        dismmisEverythingWithLoad(context, closeEvent, adId)
                                        }else{
                                            dismmisEverythingWithLoad(context, closeEvent, adId)
                                        }
                                    }

                                    // This path only closes; unlike onAdClosed it does not reload.
                                    override fun onAdFailedToLoad(p0: Int) {
                                        super.onAdFailedToLoad(p0)
                                        Logger.e("onAdFailedToLoad->")
                                        dismmisEverything(context, closeEvent)
                                    }

                                    // Leaving the app records setLastTime or setLastTime24, chosen
                                    // by isPhone_number; the phone branch also calls
                                    // setKaravoPcakge(true).
                                    override fun onAdLeftApplication() {
                                        Logger.e("onAdLeftApplication->")
                                        if(UtilsFs(context).isPhone_number()) {
                                            UtilsFs(context).setLastTime()
                                            UtilsFs(context).setKaravoPcakge(true)
                                            if(UtilsFs(context).isClkInt()){
                                                UtilsFs(context).isPhone_number()
                                            }
                                        }else{
                                            UtilsFs(context).setLastTime24()
                                        }
                                    }

                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        isClicked = true
                                        Logger.e("onAdClicked")
                                    }
                                })
                            } else {
                                dismmisEverythingWithLoad(context, closeEvent, adId)
                            }
                        })
                    }

                } else {
                    Logger.e("loadednot->")
                    dismmisEverythingWithLoad(context, closeEvent, adId)
                }
            } else {
                Logger.e("finisf->")
                dismmisEverything(context, closeEvent)
            }
        } catch (e: Exception) {
            Logger.e("Exception->")
            dismmisEverythingWithLoad(context, closeEvent, adId)
        }
    }

    /**
     * Cancels the dialog and notifies the caller without reloading. It is used when offline or
     * when the activity is finishing, and loadInterstitialAds would clear the field in either case
     * anyway.
     */
    fun dismmisEverything(context: Activity, closeEvent: admobCloseEventFs) {
        dismisAdDialog(context)
        closeEvent.setAdmobCloseEvent()
    }

    /**
     * Same as dismmisEverything, plus a new loadInterstitialAds call, which applies its gates
     * again and may leave mInterstitialAd null.
     */
    fun dismmisEverythingWithLoad(
        context: Activity,
        closeEvent: admobCloseEventFs,
        adId: String?
    ) {
        dismisAdDialog(context)
        closeEvent.setAdmobCloseEvent()
        loadInterstitialAds(context, adId)
    }

    /**
     * Shows the dialog only while the activity is not finishing.
     */
    fun showAdDailog(context: Activity) {
        if (!context.isFinishing) {
            if (adShowDiloag != null) {
                Logger.e("showDialog")
                adShowDiloag.show()
            }
        }
    }

    /**
     * Uses cancel() rather than dismiss(), and only when the dialog is showing and the activity is
     * not finishing.
     */
    fun dismisAdDialog(context: Activity) {
        if (!context.isFinishing) {
            if (adShowDiloag != null && adShowDiloag.isShowing) {
                adShowDiloag.cancel()
            }
        }
    }

    /**
     * Stores the container and overlay in the companion and updates the overlay first. With no
     * cached ad, it loads one, shows it on success and then starts a preload. With a cached ad and
     * wantToShow, it shows that ad and preloads the next. With wantToShow false, it only preloads
     * and never calls nativeEvent. Example: which=3, cached ad, non-null activity → unified layout
     * shown, setNativeSuccess, then loadGoogleNative(null listener) replaces gnativeAd if it
     * succeeds.
     */
    fun showAndLoadGoogleNative(
        activity: Activity?,
        nadId: String?,
        nativeAdContainerG: FrameLayout?,
        wantToShow: Boolean = true,
        which: Int,
        universalImage: ImageView?,
        nativeEvent: NativeAdListenerFs
    ) {
        nativeAdContainer = nativeAdContainerG
        Companion.universalImage = universalImage
        if (activity != null) {
            checkDisplayOverlayNativeG1(activity, universalImage)
        }
        // The cached ad stays in gnativeAd after being shown, so calls made before the preload
        // finishes show the same ad again.
        if (gnativeAd == null) {
            loadGoogleNative(activity, nadId, object : NativeAdLoadListenerFs {
                override fun setNativeSuccess() {
                    if (activity != null && nativeAdContainerG != null) {
                        showNativeGoogle(activity, nativeAdContainerG, which, nativeEvent)
                        loadGoogleNative(activity, nadId, null)
                    } else {
                        nativeEvent.setNativeFailed()
                    }
                }

                override fun setNativeFailed() {
                    nativeEvent.setNativeFailed()
                }
            })

        } else {
            // With a cached ad but a null container, this reports failure and skips the preload.
            if (nativeAdContainerG != null) {
                if (wantToShow) {
                    try {
                        if (activity != null) {
                            showNativeGoogle(activity, nativeAdContainerG, which, nativeEvent)
                            loadGoogleNative(activity, nadId, null)
                        }else{
                            nativeEvent.setNativeFailed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        nativeEvent.setNativeFailed()
                    }
                } else {
                    // The empty listener discards the result; a successful preload still replaces
                    // gnativeAd.
                    loadGoogleNative(activity, nadId, object : NativeAdLoadListenerFs {
                        override fun setNativeSuccess() {

                        }

                        override fun setNativeFailed() {

                        }
                    })
                }
            } else {
                nativeEvent.setNativeFailed()
            }
        }
    }


    /**
     * which picks the layout and populate method: 1 uses the start layout, 2 the dialog layout,
     * and 3 and 4 share populateUnifiedNativeAdViewUnifi with different layouts. Any other value
     * changes nothing and never calls nativeEvent. The container is cleared before adding, so it
     * holds only the new ad view.
     */
    fun showNativeGoogle(activity: Activity, nativeAdContainerG: FrameLayout, which: Int, nativeEvent: NativeAdListenerFs) {
        when (which) {
            1 -> {
                nativeAdContainerG.beVisible()
                Logger.e("native Show-> 1")
                val adView = activity.layoutInflater
                    .inflate(R.layout.native_single_start_fs, null) as UnifiedNativeAdView
                NativeGoogleFs().populateUnifiedNativeAdViewStart(gnativeAd, adView)
                nativeAdContainerG.removeAllViews()
                nativeAdContainerG.addView(adView)
                nativeEvent.setNativeSuccess()
            }
            2 -> {
                nativeAdContainerG.beVisible()
                Logger.e("native Show-> 2")
                val adView = activity.layoutInflater
                    .inflate(R.layout.native_g_dialog_fs, null) as UnifiedNativeAdView
                NativeGoogleFs().populateUnifiedNativeAdViewD(gnativeAd, adView)
                nativeAdContainerG.removeAllViews()
                nativeAdContainerG.addView(adView)
                nativeEvent.setNativeSuccess()
            }
            3 -> {
                nativeAdContainerG.beVisible()
                Logger.e("native Show-> 3")
                val adView = activity.layoutInflater
                    .inflate(R.layout.native_single_gad_unified_fs, null) as UnifiedNativeAdView
                NativeGoogleFs().populateUnifiedNativeAdViewUnifi(gnativeAd, adView)
                nativeAdContainerG.removeAllViews()
                nativeAdContainerG.addView(adView)
                nativeEvent.setNativeSuccess()
            }
        4 -> {
            nativeAdContainerG.beVisible()
            Logger.e("native Show-> 4")
            val adView = activity.layoutInflater
                .inflate(R.layout.native_single_gad_vd_fs, null) as UnifiedNativeAdView
            NativeGoogleFs().populateUnifiedNativeAdViewUnifi(gnativeAd, adView)
            nativeAdContainerG.removeAllViews()
            nativeAdContainerG.addView(adView)
            nativeEvent.setNativeSuccess()
         }
        }
    }

    /**
     * When isPhone_number is true, the overlay is hidden only if isClkNative, checkTimenatvvideo
     * and getIsfullclk are all true; otherwise checkTimenatvvideo24 alone decides.
     */
    fun checkDisplayOverlayNativeG1(activity: Activity, universalImage: ImageView?) {
        if (universalImage != null) {
            universalImage.setOnClickListener {}
            if(UtilsFs(activity).isPhone_number()) {
                if (UtilsFs(activity).isClkNative() && UtilsFs(activity).checkTimenatvvideo() && UtilsFs(activity).getIsfullclk()) {
                    universalImage.visibility = View.GONE
                } else {
                    universalImage.visibility = View.VISIBLE
                }
            }else{
                if (UtilsFs(activity).checkTimenatvvideo24()) {
                    universalImage.visibility = View.GONE
                } else {
                    universalImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With a cached banner, this shows the container, updates the overlay, moves mAdView into the
     * container and replaces its listener. It then calls onLoadagainBanner right away, which fires
     * closeEvent and assigns a new AdView to mAdView, so the displayed view is no longer held by
     * the field. closeEvent fires on every path, including a successful show.
     */
    fun showBannerAd(
        activity: Activity,
        closeEvent: admobCloseEventFs,
        bannerId: String?,
        adContainer: LinearLayout,
        view: ImageView?
    ) {
        try {
            if (mAdView != null) {
                adContainer!!.visibility = View.VISIBLE
                Logger.e("adContainer ---")
                checkDisplayOverlayBannerG(activity, view)
                if (adContainer!!.childCount > 0) adContainer!!.removeAllViews()
                adContainer!!.addView(mAdView)
                mAdView!!.adListener = (object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("onAdLoaded ---")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + p0.cause)
                        // A failure of the displayed banner triggers one more closeEvent and
                        // reload, on top of the reload already started below.
                        onLoadagainBanner(activity, closeEvent, bannerId)
                    }

                    // Leaving the app records setLastTimeB or setLastTimeB24, then re-runs the
                    // overlay check so the image can switch to GONE right after the click.
                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                        if(UtilsFs(activity).isPhone_number()) {
                            UtilsFs(activity).setLastTimeB()
                        }else{
                            UtilsFs(activity).setLastTimeB24()
                        }
                        checkDisplayOverlayBannerG(activity, view)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }
                })
                onLoadagainBanner(activity, closeEvent, bannerId)
            } else {
                Logger.e("no adContainer ---")
                onLoadagainBanner(activity, closeEvent, bannerId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any exception while attaching the banner still notifies the caller and reloads.
            onLoadagainBanner(activity, closeEvent, bannerId)
        }
    }


    /**
     * Same flow as showBannerAd, except that leaving the app records the time without re-running
     * the overlay check, and reloads use loadbanner.
     */
    fun showBannerAdVdo(
        activity: Activity,
        closeEvent: admobCloseEventFs,
        bannerId: String?,
        adContainer: LinearLayout,
        view: ImageView?
    ) {
        try {
            if (mAdView != null) {
                adContainer!!.visibility = View.VISIBLE
                Logger.e("adContainer ---")
                checkDisplayOverlayBannerG(activity, view)
                if (adContainer!!.childCount > 0) adContainer!!.removeAllViews()
                adContainer!!.addView(mAdView)
                mAdView!!.adListener = (object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Logger.e("onAdLoaded ---")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Logger.e("onAdFailedToLoad onAdFailedToLoad-" + p0.cause)
                        onLoadagainBanner(activity, closeEvent, bannerId)
                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                        if(UtilsFs(activity).isPhone_number()) {
                            UtilsFs(activity).setLastTimeB()
                        }else{
                            UtilsFs(activity).setLastTimeB24()
                        }
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Logger.e("onAdClosed ---")
                    }
                })
                onLoadagainBanner(activity, closeEvent, bannerId)
            } else {
                Logger.e("no adContainer ---")
                onLoadagainBanner(activity, closeEvent, bannerId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            onLoadagainBanner(activity, closeEvent, bannerId)
        }
    }

    /**
     * Notifies the caller, then synchronously replaces mAdView through loadbanner, or sets it to
     * null when the activity is finishing or bannerId is null.
     */
    fun onLoadagainBanner(
        activity: Activity,
        closeEvent: admobCloseEventFs,
        bannerId: String?
    ) {
        closeEvent.setAdmobCloseEvent()
        loadbanner(activity, bannerId)
    }


    /**
     * When isPhone_number is true, the banner overlay is hidden only if isClk, checkTimeB and
     * getIsfullclk are all true; otherwise checkTimeB24 alone decides. The no-op listener makes
     * the visible image consume taps over the banner.
     */
    internal fun checkDisplayOverlayBannerG(activity: Activity, admobBanner: ImageView?) {
        if (admobBanner != null) {
            admobBanner.setOnClickListener {}
            if(UtilsFs(activity).isPhone_number()) {
                if (UtilsFs(activity).isClk() && UtilsFs(activity).checkTimeB() && UtilsFs(activity).getIsfullclk()) {
                    Logger.e("banner image gone")
                    admobBanner.visibility = View.GONE
                } else {
                    Logger.e("banner image show")
                    admobBanner.visibility = View.VISIBLE
                }
            }else{
                if (UtilsFs(activity).checkTimeB24()) {
                    admobBanner.visibility = View.GONE
                } else {

                    admobBanner.visibility = View.VISIBLE
                }
            }
        }
    }

}
