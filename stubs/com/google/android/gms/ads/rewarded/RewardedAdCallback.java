/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    @Deprecated
    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public void onRewardedAdFailedToShow(AdError adError) {
        onRewardedAdFailedToShow(adError.getCode());
    }
}
