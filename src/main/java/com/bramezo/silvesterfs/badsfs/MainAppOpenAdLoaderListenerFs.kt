/*
 * Implements AdLoadListenerFs with callbacks that ignore load, failure and dismissal.
 */
package com.bramezo.silvesterfs.badsfs

class MainAppOpenAdLoaderListenerFs : AdLoadListenerFs {
    override fun onAdLoaded() {

    }

    override fun onAdFailed() {

    }

    override fun onAdDismissed() {

    }
}
