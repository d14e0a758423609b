/*
 * Shows a Facebook Audience Network interstitial behind a waiting dialog and hands control back
 * through the caller's close callback. setAdShowDialog must run first to build the shared dialog.
 * loadInterstitialFB must have stored a loaded ad, or showIntrestrialAds goes straight to the
 * callback. The show path sets showListenerFB just before calling show, and the listener given at
 * load time forwards dismiss and error events to it once. After a dismissal, or when the ad is
 * still loading, a new load starts.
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
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.dialogsfs.AdShowingDialogFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.shortvdo.wastickersfs.Interfacefs.admobCloseEventFs
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsGlobalClassFBFs {
    /**
     * Chooses between showing the stored ad and going straight to the close callback. It skips
     * without reloading when offline, when no ad is stored, when the activity is finishing, when
     * checkLastTimeShow is false or when the two UtilsFs random numbers differ. It skips and
     * reloads when the ad is not loaded yet or when anything throws.
     */
    fun showIntrestrialAds(
        context: Activity,
        closeEvent: admobCloseEventFs,
        adId: String?
    ) {
        try {
            Logger.e("showI->")
            // The waiting dialog goes up before any check, so every exit below must cancel it,
            // which both dismiss helpers do.
            showAdDailog(context)
            if (!isNetworkAvailable(context) || interstitialAdFB == null) {
                Logger.e("return")
                dismmisEverything(context, closeEvent)
                return
            }
            if (!context.isFinishing && UtilsFs(context).checkLastTimeShow()) {
                Logger.e("isFinishing->")
                if (interstitialAdFB != null) {
                    if (interstitialAdFB!!.isAdLoaded) {
                        Logger.e("show->")
                        if (UtilsFs(context).getRandomNum() == UtilsFs(context).randomNum()) {
                            // Waits 500 ms off the main thread, then returns to the UI thread,
                            // because dialog work must run there.
                            GlobalScope.launch {
                                delay(500)
                                context.runOnUiThread(Runnable {
                                    // Records the show time before displaying the ad;
                                    // checkLastTimeShow reads it on later show and load calls.
                                    UtilsFs(context).setLastTimeShow()
                                    dismisAdDialog(context)
                                    // Must be assigned before show(), because the load-time
                                    // listener forwards dismiss and error events only to what this
                                    // holds at that moment.
                                    showListenerFB = object : InterstitialAdListener {
                                            override fun onInterstitialDisplayed(ad: Ad) {
                                            }

                                            // Closing the ad fires the close callback and starts
                                            // loading the next interstitial.
                                            override fun onInterstitialDismissed(ad: Ad) {
                                                dismmisEverythingWithLoad(
                                                    context,
                                                    closeEvent,
                                                    adId
                                                )
                                            }

                                            // A display error ends the flow without a reload, and
                                            // the load-time listener has already set
                                            // interstitialAdFB to null.
                                            override fun onError(ad: Ad, adError: AdError) {
                                                Logger.e("onAdFailedToLoad->")
                                                dismmisEverything(context, closeEvent)
                                            }

                                            override fun onAdLoaded(ad: Ad) {}
                                            override fun onAdClicked(ad: Ad) {
                                                // Interstitial ad is clicked
                                                UtilsFs(context).setLastTime()
                                            }

                                            override fun onLoggingImpression(ad: Ad) {
                                                // Interstitial ad impression is logged
                                            }
                                        }
                                    interstitialAdFB!!.show()

                                })
                            }
                        } else {
                            dismmisEverything(context, closeEvent)
                        }
                    } else {
                        Logger.e("loadednot->")
                        // The ad exists but is still loading; the caller moves on, and a new load
                        // replaces the ad.
                        dismmisEverythingWithLoad(context, closeEvent, adId)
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
            // An exception still fires the close callback and tries a new load.
            dismmisEverythingWithLoad(context, closeEvent, adId)
        }
    }

    /**
     * Cancels the dialog and fires the callback, leaving interstitialAdFB unchanged.
     */
    fun dismmisEverything(
        context: Activity,
        closeEvent: admobCloseEventFs
    ) {
        dismisAdDialog(context)
        closeEvent.setAdmobCloseEvent()
    }

    fun dismmisEverythingWithLoad(
        context: Activity,
        closeEvent: admobCloseEventFs,
        adId: String?
    ) {
        dismisAdDialog(context)
        closeEvent.setAdmobCloseEvent()
        // Runs after the callback and leaves interstitialAdFB null if loadInterstitialFB's
        // preconditions fail.
        loadInterstitialFB(context, adId)
    }

    /**
     * Does nothing while the activity is finishing, and needs setAdShowDialog to have set the
     * lateinit dialog.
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
     * Cancels the dialog only while it is showing and the activity is not finishing.
     */
    fun dismisAdDialog(context: Activity) {
        if (!context.isFinishing) {
            if (adShowDiloag != null) {
                if (adShowDiloag.isShowing) adShowDiloag.cancel()
            }
        }
    }

    companion object {
        /**
         * Reading this before setAdShowDialog runs throws UninitializedPropertyAccessException.
         */
        lateinit var adShowDiloag: AdShowingDialogFs
        /**
         * Shared by every instance; it is null after a skipped or failed load or a display error.
         */
        var interstitialAdFB: InterstitialAd? = null

        /**
         * Listener set by the show path; the load-time listener forwards dismiss and error events to it.
         */
        private var showListenerFB: InterstitialAdListener? = null

        @JvmStatic
        fun setAdShowDialog(context: Activity) {
            // Builds the shared dialog with the showingad text, requests the title feature before
            // the dialog is shown and blocks dismissal by outside touches.
            adShowDiloag = AdShowingDialogFs(context, context.getString(R.string.showingad))
            adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
            adShowDiloag.setCanceledOnTouchOutside(false)
            val window = adShowDiloag.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        @JvmStatic
        fun loadInterstitialFB(
            activity: Activity,
            fbadId: String?
        ) {
            // Any failed precondition clears the stored ad, so a later show call stops at its
            // first check.
            if (activity.isFinishing || !isNetworkAvailable(activity) ||
                fbadId == null
                || !UtilsFs(activity).checkLastTimeShow()
            ) {
                interstitialAdFB = null
                return
            }
            try {
                // Each load creates a new InterstitialAd and replaces the previous reference.
                interstitialAdFB = InterstitialAd(activity, fbadId)
                // Create listeners for the Interstitial Ad
                interstitialAdFB!!.loadAd(
                    interstitialAdFB!!.buildLoadAdConfig().withAdListener(
                        object : InterstitialAdListener {

                            // Forwards to the listener set by the show path, once.
                            override fun onInterstitialDismissed(ad: Ad) {
                                val listener = showListenerFB
                                showListenerFB = null
                                listener?.onInterstitialDismissed(ad)
                            }
                            override fun onError(ad: Ad, adError: AdError) {
                                // Clearing the ad makes the next show call exit early; the error
                                // then reaches the show-path listener once.
                                interstitialAdFB = null
                                Logger.e("Fload->")
                                val listener = showListenerFB
                                showListenerFB = null
                                listener?.onError(ad, adError)
                            }

                            override fun onAdLoaded(ad: Ad) {
                                // Interstitial ad is loaded and ready to be displayed

                            }

                            override fun onAdClicked(ad: Ad) {
                                // Interstitial ad is clicked
                                UtilsFs(activity).setLastTimef()
                            }

                            override fun onLoggingImpression(ad: Ad) {
                                // Interstitial ad impression is logged
                            }

                            override fun onInterstitialDisplayed(ad: Ad) {
                                // Called when the interstitial ad is displayed.
                            }
                        }
                    ).build()
                )
            } catch (e: Exception) {
                // If the constructor or the load throws, no ad is stored.
                interstitialAdFB = null
            }
        }

        /**
         * Returns true only when an active network exists and reports itself connected.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!
                .isConnected
        }
    }
}
