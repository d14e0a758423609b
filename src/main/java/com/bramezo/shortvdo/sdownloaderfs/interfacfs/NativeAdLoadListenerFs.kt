/*
 * Callback reporting only whether a native ad load succeeded or failed.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

interface NativeAdLoadListenerFs {

    fun setNativeSuccess()
    fun setNativeFailed()
}
