/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Collections;

public class MobileAds {
    private static RequestConfiguration sRequestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /**
     * Calls back before this call returns, with no adapter statuses; the SDK reports later, once
     * adapters start.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap()));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        sRequestConfiguration = requestConfiguration;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
