/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    /** @deprecated 19.x still calls it, with the code of the LoadAdError. */
    @Deprecated
    public void onRewardedAdFailedToLoad(int errorCode) {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        onRewardedAdFailedToLoad(adError.getCode());
    }
}
