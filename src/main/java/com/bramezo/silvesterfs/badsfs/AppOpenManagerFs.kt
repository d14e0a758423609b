/*
 * Tracks the most recently started or resumed activity through activity callbacks. On the
 * process-wide ON_START from ProcessLifecycleOwner, it builds a fresh AppOpenAdFs for that
 * activity with a new MainAppOpenAdLoaderListenerFs. Construct it once with the Application, since
 * the init block registers both observers.
 */
package com.bramezo.silvesterfs.badsfs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Shows an app-open ad over the current screen each time the app comes back to the foreground.
 */
class AppOpenManagerFs(application: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Cleared only when that same activity is destroyed, so a stopped but living activity stays
     * the target. When it is null, onStart does nothing.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        currentActivity?.let {
            AppOpenAdFs.Builder(it).setAdLoadListener(MainAppOpenAdLoaderListenerFs()).create()
                .showAdIfRequired()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // An identity check, so destroying an older activity never clears a newer current one.
        if (currentActivity === activity) currentActivity = null
    }
}
