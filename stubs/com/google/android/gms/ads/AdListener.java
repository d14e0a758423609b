/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    /** @deprecated 19.x still calls it, with the code of the LoadAdError. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(adError.getCode());
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
