/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        if (callback != null) {
            // Every load fails with no fill. The SDK instead requests an ad for the unit id and
            // calls onRewardedAdLoaded when one arrives.
            AdLoads.post(() -> callback.onRewardedAdFailedToLoad(new LoadAdError(
                    AdRequest.ERROR_CODE_NO_FILL, "No ad config.", "com.google.android.gms.ads")));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded: the show fails at once. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (callback != null) {
            callback.onRewardedAdFailedToShow(new AdError(3, "The ad is not ready.", "com.google.android.gms.ads"));
        }
    }
}
