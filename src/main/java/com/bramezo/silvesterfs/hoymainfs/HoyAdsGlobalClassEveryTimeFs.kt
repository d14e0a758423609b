/*
 * Adds a banner path to AdsGlobalClassEveryTime and exposes its static loaders through this
 * class's companion. showBannerAd builds a fresh AdView per call and reports through
 * HoyadmobCloseEventFs. The companion functions forward to the parent's statics, and loadbanner
 * also tells the listener when the id is null.
 */
package com.bramezo.silvesterfs.hoymainfs

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bramezo.shortvdo.utilsfs.AdsGlobalClassEveryTime
import com.bramezo.silvesterfs.hoyinterfacesfs.HoyadmobCloseEventFs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The ad engine of AdsGlobalClassEveryTime (interstitials, natives), with the banner that the
 * screens show and count impressions on.
 */
class HoyAdsGlobalClassEveryTimeFs : AdsGlobalClassEveryTime() {

    /**
     * Loads a banner into adContainer. setSuccess once it shows, setFailed when there is no id or
     * the load fails; the overlay follows the click gates as for native ads.
     */
    fun showBannerAd(
        activity: Activity,
        closeEvent: HoyadmobCloseEventFs,
        adId: String?,
        adContainer: LinearLayout,
        overlay: ImageView?
    ) {
        // The overlay check runs first, so it happens even when the banner is skipped for a
        // missing id or a finishing activity.
        checkDisplayOverlay(activity, overlay)
        if (adId.isNullOrEmpty() || activity.isFinishing) {
            closeEvent.setFailed()
            return
        }
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = adId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The container is cleared only after the new banner has loaded, so a failed load
                // leaves whatever it held before.
                adContainer.removeAllViews()
                adContainer.addView(adView)
                closeEvent.setSuccess()
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                closeEvent.setFailed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        @JvmStatic
        fun loadInterstitialAds(activity: Activity, fId: String?) =
            AdsGlobalClassEveryTime.loadInterstitialAds(activity, fId)

        /** Preloads the shared banner; closeEvent hears setFailed when there is no banner id. */
        fun loadbanner(activity: Activity, bannerId: String?, closeEvent: HoyadmobCloseEventFs?) {
            AdsGlobalClassEveryTime.loadbanner(activity, bannerId)
            // Only a null id reports setFailed here; an empty id goes to the shared loader with no
            // callback.
            if (bannerId == null) closeEvent?.setFailed()
        }

        fun setAdShowDialog(context: Activity) = AdsGlobalClassEveryTime.setAdShowDialog(context)
    }
}
