/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** The view that shows a loaded ad: an empty layout here, as no ad loads. */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdLayout(context);
    }
}
