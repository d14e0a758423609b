/*
 * Loads and shows one app-open ad for an activity held through a WeakReference between load and
 * show. Builder collects the activity, an optional ready-made reference and the listener.
 * showAdIfRequired then checks the activity, the stored id and the UtilsFs time gate before
 * calling AppOpenAd.load. It forwards load, show and dismiss outcomes to the listener, and each
 * failure path reports onAdFailed.
 */
package com.bramezo.silvesterfs.badsfs

import android.app.Activity
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference

/**
 * An app-open ad for one screen: showAdIfRequired loads it when an app-open id is stored and its
 * daily gate allows, and reports the outcome to the listener.
 */
class AppOpenAdFs private constructor(builder: Builder) {
    /**
     * A reference set on the builder takes precedence; otherwise the builder's activity is wrapped
     * here.
     */
    private val activityRef: WeakReference<Activity> = builder.activityRef ?: WeakReference(builder.activity)
    private val listener: AdLoadListenerFs? = builder.listener

    fun showAdIfRequired() {
        val activity = activityRef.get()
        // A finished or collected activity fails at once, before any settings are read.
        if (activity == null || activity.isFinishing) {
            listener?.onAdFailed()
            return
        }
        val utils = UtilsFs(activity)
        val adId = utils.openAdId()
        // A missing or empty id, or a closed time gate, fails without making a network request.
        if (adId.isNullOrEmpty() || !utils.checkTimeopenad()) {
            listener?.onAdFailed()
            return
        }
        AppOpenAd.load(activity, adId, AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    listener?.onAdLoaded()
                    // The load is asynchronous, so the activity is looked up again. If it finished
                    // in the meantime, the listener hears onAdLoaded followed by onAdFailed, and
                    // nothing is shown.
                    val current = activityRef.get()
                    if (current == null || current.isFinishing) {
                        listener?.onAdFailed()
                        return
                    }
                    ad.show(current, object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener?.onAdDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            listener?.onAdFailed()
                        }
                    })
                }

                override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                    listener?.onAdFailed()
                }
            })
    }

    /**
     * setActivityRef and setAdLoadListener are optional; without a listener, every outcome goes
     * unreported.
     */
    class Builder(internal val activity: Activity) {
        internal var activityRef: WeakReference<Activity>? = null
        internal var listener: AdLoadListenerFs? = null

        fun setActivityRef(ref: WeakReference<Activity>): Builder {
            activityRef = ref
            return this
        }

        fun setAdLoadListener(adLoadListener: AdLoadListenerFs): Builder {
            listener = adLoadListener
            return this
        }

        fun create(): AppOpenAdFs = AppOpenAdFs(this)
    }
}
