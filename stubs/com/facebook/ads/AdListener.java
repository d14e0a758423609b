/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
