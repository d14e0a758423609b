/*
 * Receives native ad results but ignores both success and failure.
 */
package com.bramezo.shortvdo.videodownloaderfs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs

class PastUrlNativeAdListenerFs:HoyNativeAdListenerFs {
    override fun setNativeSuccess() {

    }

    override fun setNativeFailed() {

    }
}
