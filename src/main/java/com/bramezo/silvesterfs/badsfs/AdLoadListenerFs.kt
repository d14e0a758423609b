/*
 * AppOpenAdFs reports here, and onAdLoaded can be followed by onAdFailed or onAdDismissed.
 */
package com.bramezo.silvesterfs.badsfs

/**
 * Events of an app-open ad's load and display.
 */
interface AdLoadListenerFs {
    fun onAdLoaded()

    fun onAdFailed()

    fun onAdDismissed()
}
