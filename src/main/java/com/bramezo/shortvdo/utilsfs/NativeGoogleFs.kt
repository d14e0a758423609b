/*
 * The start-screen, dialog and unified entry points all run the same populate. Every such layout
 * therefore needs views with the ad_headline, ad_body and ad_call_to_action ids. populate sets
 * each text and gives the view to the ad view as its asset view, then calls setNativeAd.
 */
package com.bramezo.shortvdo.utilsfs

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bramezo.shortvdo.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Fills a native ad layout (start screen, dialog, unified) with the texts of a loaded ad and
 * registers the ad on the view.
 */
class NativeGoogleFs {
    fun populateUnifiedNativeAdViewStart(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) =
        populate(nativeAd, adView)

    fun populateUnifiedNativeAdViewD(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) =
        populate(nativeAd, adView)

    fun populateUnifiedNativeAdViewUnifi(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) =
        populate(nativeAd, adView)

    private fun populate(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) {
        // A null ad hides the whole ad view instead of showing empty placeholders.
        if (nativeAd == null) {
            adView.visibility = View.GONE
            return
        }
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
        adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
        // Comes after the asset views are set, so the SDK registers the ad against the views
        // already in place.
        adView.setNativeAd(nativeAd)
    }
}
