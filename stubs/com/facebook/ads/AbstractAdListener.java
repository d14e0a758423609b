/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener, InterstitialAdListener {
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
