/*
 * Gathers small ad-screen helpers that forward to shared objects: the preferences file name, two
 * dialog setups for the two ad engines, the device id and the decoding of stored addresses. The
 * object keeps no state of its own, so every member computes or fetches its value on each call.
 */
package com.bramezo.silvesterfs.utilsfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.bramezo.shortvdo.utilsfs.AdsGlobalClassEveryTime
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs
import com.bramezo.silvesterfs.silvesteraesfs.HoyInitFs

/**
 * Shared helpers of the ad settings: their preferences, the "showing ad" dialogs, the device id
 * and the hidden addresses.
 */
object HoyCommonFs {
    /** The ad settings live in the app's one preferences file. */
    val PREFNAME: String
        get() = CommonFs.PREFNAME

    /** Makes the "showing ad" dialog of the every-time ad engine for this screen. */
    fun setUpadDialog(activity: Activity) = AdsGlobalClassEveryTime.setAdShowDialog(activity)

    /** Makes the "showing ad" dialog of the interstitial engine for this screen. */
    fun setUpadDialogOne(activity: Activity) = AdsGlobalClassFs.setAdShowDialog(activity)

    /**
     * Reads Settings.Secure.ANDROID_ID through the context's ContentResolver on each call. The
     * annotation only silences the lint check on hardware ids.
     */
    @SuppressLint("HardwareIds")
    fun getAId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** A hidden address decoded with the app key, or "" when it can't be (no key here). */
    fun getOriginalURL(url: String?, context: Context): String =
        try {
            // A new HoyInitFs is built on each call to get the key. Any exception, while getting
            // the key or while decoding, becomes "", so callers must treat an empty result as
            // failure.
            HoyInitFs.decrypt(HoyInitFs(context).k(), url)
        } catch (e: Exception) {
            ""
        }
}
