/*
 * Shows and preloads full-screen interstitial ads, keeping one loaded ad and one waiting dialog in
 * companion-object fields shared by every instance. setAdShowDialog has to run before
 * showIntrestrialAds or the dialog helpers, because adShowDiloag is lateinit and reading it
 * earlier throws. loadInterstitialAds fills mInterstitialAd once its gates pass.
 * showIntrestrialAds then shows the waiting dialog and checks the network, a loaded ad and the
 * UtilsFs show gate. If all pass, it waits briefly and shows the ad on the UI thread; its early
 * returns and listener callbacks hide the dialog and call closeEvent, and most also start the next
 * load.
 */
package com.bramezo.shortvdo.wastickersfs.Utilsfs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.Window

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd as InterstitialAdFs
import com.facebook.ads.InterstitialAdListener as InterstitialAdListenerFs
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd as AdFsmobIntFs
import com.orhanobut.logger.Logger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class AdsGlobalClassFs {

    /**
     * The checks run in a fixed order: network, ad object, activity state with the last-show gate,
     * then isLoaded. A null or unloaded ad triggers a reload, while being offline or failing the
     * gate only closes. For example, online with mInterstitialAd null goes to
     * dismmisEverythingWithLoad, so the caller continues at once and a later call may find a
     * loaded ad.
     */
    fun showIntrestrialAds(
        context: Activity,
        closeEvent: admobCloseEventFs,
        adId: String?
    ) {
        try {
            Logger.e("showI->")
            // This is captured by the listener below and set when the ad is clicked.
            var isClicked = false
            // The dialog appears first so that each return path below has something to dismiss;
            // dismisAdDialog cancels it only when it is showing.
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
            if (context.isFinishing || UtilsFs(context).checkLastTimeShow() == false) {
                Logger.e("finisf->")
                dismmisEverything(context, closeEvent)
                return
            }
            Logger.e("isFinishing->")
            if (mInterstitialAd?.isLoaded != true) {
                Logger.e("loadednot->")
                dismmisEverythingWithLoad(context, closeEvent, adId)
                return
            }
            Logger.e("show->")
            // The 500 ms wait runs in a GlobalScope coroutine that is not tied to the activity,
            // and runOnUiThread moves the show and listener setup back to the main thread.
            // Exceptions thrown inside this block are not caught by the surrounding try.
            GlobalScope.launch {
                delay(500)
                context.runOnUiThread {
                    UtilsFs(context).setLastTimeShow()
                    dismisAdDialog(context)
                    mInterstitialAd!!.show()
                    // This listener replaces the one set in nowLoadFull, so from here on a load
                    // failure no longer nulls mInterstitialAd; it closes the flow instead.
                    mInterstitialAd!!.adListener = object : AdListener() {
                        // Both branches reload, so a closed ad is followed by a new load attempt,
                        // still subject to the gates in loadInterstitialAds.
                        override fun onAdClosed() {
                            super.onAdClosed()
                            if (UtilsFs(context).isPhone_number()) {
                                // Under isPhone_number, closing after a click still fires
                                // closeEvent and loads a new interstitial.
                                dismmisEverythingWithLoad(context, closeEvent, adId)
                            } else {
                                dismmisEverythingWithLoad(context, closeEvent, adId)
                            }
                        }

                        override fun onAdFailedToLoad(errorCode: Int) {
                            super.onAdFailedToLoad(errorCode)
                            Logger.e("onAdFailedToLoad->")
                            dismmisEverything(context, closeEvent)
                        }

                        // Which timestamp gets stored follows the same isPhone_number split that
                        // loadInterstitialAds uses to choose between checkTimeI and checkTimeI24;
                        // phone_number users also get the package flag set.
                        override fun onAdLeftApplication() {
                            Logger.e("onAdLeftApplication->")
                            if (UtilsFs(context).isPhone_number()) {
                                UtilsFs(context).setLastTime()
                                UtilsFs(context).setKaravoPcakge(true)
                            } else {
                                UtilsFs(context).setLastTime24()
                            }
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            isClicked = true
                            Logger.e("onAdClicked")

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception raised before the coroutine starts is handled like a missing ad: the
            // dialog closes, the caller is notified and a reload begins.
            e.printStackTrace()
            Logger.e("Exception->" + Unit)
            dismmisEverythingWithLoad(context, closeEvent, adId)
        }
    }

    /**
     * Ends the flow without reloading; used when there is no network, the activity is finishing,
     * the show gate blocks or the ad fails inside the show listener.
     */
    fun dismmisEverything(context: Activity, closeEvent: admobCloseEventFs) {
        dismisAdDialog(context)
        closeEvent.setAdmobCloseEvent()
    }

    /**
     * Same as dismmisEverything plus a reload, whose own gates may still leave mInterstitialAd
     * null.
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

    fun showAdDailog(context: Activity) {
        // The isFinishing check keeps the dialog from being shown on an activity that is being
        // torn down.
        if (!context.isFinishing) {
            if (adShowDiloag != null)
                adShowDiloag!!.show()
        }
    }

    fun dismisAdDialog(context: Activity) {
        if (!context.isFinishing) {
            if (adShowDiloag != null && adShowDiloag!!.isShowing)
                adShowDiloag!!.cancel()
        }
    }


    companion object {
        /**
         * Process-wide state. A null mInterstitialAd means either that no ad was requested or that
         * the last load failed.
         */
        var interstitialAdFB: InterstitialAdFs? = null
        var mInterstitialAd: AdFsmobIntFs? = null


        /**
         * Set by setAdShowDialog and bound to that activity's context.
         */
        lateinit var adShowDiloag: AdShowingDialogFs


        @JvmStatic
        fun loadInterstitialAds(activity: Activity, fId: String?) {
            // The isPhone_number flag picks which time gate applies. Any failing check (finishing
            // activity, gate, null id, offline) clears mInterstitialAd instead of keeping an older
            // ad, so showIntrestrialAds takes its reload path next time.
            if (UtilsFs(activity).isPhone_number()) {
                if (activity.isFinishing || !UtilsFs(activity).checkTimeI() ||
                    fId == null || !isNetworkAvailable(activity)
                ) {
                    mInterstitialAd = null
                } else {

                    nowLoadFull(activity, fId)
                }
            } else {
                if (activity.isFinishing || !UtilsFs(activity).checkTimeI24() ||
                    fId == null || !isNetworkAvailable(activity)
                ) {
                    mInterstitialAd = null
                } else {
                    nowLoadFull(activity, fId)
                }
            }
        }

        /**
         * Creates a fresh ad object and assigns it before loading, so mInterstitialAd is non-null
         * but not yet loaded until the SDK finishes; showIntrestrialAds checks isLoaded to cover
         * that gap. Exceptions are swallowed, leaving mInterstitialAd as it was when the throw
         * happened.
         */
        fun nowLoadFull(activity: Activity, fId: String?) {
            try {
                // Loads only when the stored number matches a freshly drawn one
                if (UtilsFs(activity).getRandomNum() == UtilsFs(activity).randomNum()
                ) {
                    Logger.e("load->")
                    mInterstitialAd = AdFsmobIntFs(activity)
                    mInterstitialAd!!.setAdUnitId(fId)
                    val adRequest = AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
                    mInterstitialAd!!.loadAd(adRequest)
                    // A load failure nulls the shared field, so the next show attempt goes down
                    // the reload path.
                    mInterstitialAd!!.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(errorCode: Int) {
                            super.onAdFailedToLoad(errorCode)
                            Logger.e("Fload->")
                            mInterstitialAd = null
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        @JvmStatic
        fun setAdShowDialog(context: Activity) {
            adShowDiloag =
                AdShowingDialogFs(context, context.getString(R.string.showingad))
            adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
            adShowDiloag.setCanceledOnTouchOutside(false)
            val window =
                adShowDiloag.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        @JvmStatic
        fun loadInterstitialFB(activity: Activity) {
            if (activity.isFinishing || UtilsFs(activity).fbadId() == null ||
                !UtilsFs(activity).checkLastTimeShow()
            ) {
                interstitialAdFB = null
                return
            }
            try {
                interstitialAdFB =
                    InterstitialAdFs(activity, UtilsFs(activity).fbadId())
                interstitialAdFB!!.loadAd(
                    interstitialAdFB!!.buildLoadAdConfig()
                        .withAdListener(object : InterstitialAdListenerFs {
                            override fun onInterstitialDisplayed(ad: Ad) {}
                            override fun onInterstitialDismissed(ad: Ad) {}
                            override fun onError(ad: Ad, adError: AdError) {}
                            override fun onAdLoaded(ad: Ad) {}
                            override fun onAdClicked(ad: Ad) {
                                UtilsFs(activity).setLastTimef()
                            }

                            override fun onLoggingImpression(ad: Ad) {}
                        }).build()
                )
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Returns true only when an active network exists and reports itself connected; with no
         * active network it returns false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo != null) {
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork.isConnected) {
                    return true
                }
            }
            return false
        }
    }
}
