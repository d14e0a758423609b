/*
 * Checks connectivity through the ConnectivityManager's active network. It answers false at every
 * step where something is missing instead of throwing.
 */
package com.bramezo.shortvdo.utilsfs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class ConnectionDetectorFs {
    private final Context context;

    public ConnectionDetectorFs(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnectingToInternet() {
        // A null context, or a missing connectivity service, counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network, or one that is still connecting, gives false. getActiveNetworkInfo is
        // deprecated from API 29, hence the suppression.
        return info != null && info.isConnected();
    }
}
