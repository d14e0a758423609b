/*
 * Stand-in for SimpleCropView's Logger (com.isseiaoki.simplecropview; not served here): writes to
 * the Android log.
 */
package com.isseiaoki.simplecropview.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "SimpleCropView";

    private Logger() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
