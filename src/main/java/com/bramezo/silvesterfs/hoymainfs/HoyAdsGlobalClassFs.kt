/*
 * Adds no members; the companion forwards both calls to the AdsGlobalClassFs statics unchanged, so
 * its behaviour is exactly the parent's.
 */
package com.bramezo.silvesterfs.hoymainfs

import android.app.Activity
import com.bramezo.shortvdo.wastickersfs.Utilsfs.AdsGlobalClassFs

/**
 * The interstitial engine of AdsGlobalClassFs, under the name the screens use.
 */
class HoyAdsGlobalClassFs : AdsGlobalClassFs() {
    companion object {
        @JvmStatic
        fun loadInterstitialAds(activity: Activity, fId: String?) =
            AdsGlobalClassFs.loadInterstitialAds(activity, fId)

        fun setAdShowDialog(context: Activity) = AdsGlobalClassFs.setAdShowDialog(context)
    }
}
