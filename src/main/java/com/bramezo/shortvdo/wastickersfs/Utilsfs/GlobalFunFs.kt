/*
 * isInternetConnected returns false for a null context and otherwise defers to
 * ConnectionDetectorFs.
 */
package com.bramezo.shortvdo.wastickersfs.Utilsfs

import android.content.Context
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs

/**
 * Helpers of the sticker screens.
 */
class GlobalFunFs {
    companion object {
        /** True while the device has a network connection. */
        fun isInternetConnected(context: Context?): Boolean =
            context != null && ConnectionDetectorFs(context).isConnectingToInternet
    }
}
