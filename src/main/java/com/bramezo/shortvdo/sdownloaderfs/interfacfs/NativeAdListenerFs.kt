/*
 * Callback reporting only whether a native ad succeeded or failed.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs

interface NativeAdListenerFs {

    fun setNativeSuccess()
    fun setNativeFailed()
}
