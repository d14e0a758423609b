/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports the failure of a load on the main thread, after the call returns, as the SDK does. */
public final class AdLoads {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdLoads() {
    }

    public static void fail(final AdListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
