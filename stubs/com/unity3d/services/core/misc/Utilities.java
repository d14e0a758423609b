/*
 * Stand-in for Unity Ads' Utilities (not served here): runs a block on the main thread.
 */
package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities {
    private Utilities() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
