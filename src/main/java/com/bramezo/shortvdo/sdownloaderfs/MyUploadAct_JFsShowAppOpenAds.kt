/*
 * Extension on MyUploadAct_JFs that builds an AppOpenAdFs for its activity, also passed in through
 * a WeakReference, with a MainAppOpenAdLoaderListenerFs. It then calls showAdIfRequired on the
 * result.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.app.Activity

import com.bramezo.silvesterfs.badsfs.AppOpenAdFs
import com.bramezo.silvesterfs.badsfs.MainAppOpenAdLoaderListenerFs

import java.lang.ref.WeakReference

internal fun MyUploadAct_JFs.showAppOpenAdsCoroutine() {
    val builder = AppOpenAdFs.Builder(activity as Activity)
    builder.setActivityRef(WeakReference(activity))
    builder.setAdLoadListener(MainAppOpenAdLoaderListenerFs()).create().showAdIfRequired()
}
