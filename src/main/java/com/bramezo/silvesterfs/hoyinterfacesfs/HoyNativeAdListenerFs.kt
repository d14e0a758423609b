package com.bramezo.silvesterfs.hoyinterfacesfs

import com.bramezo.shortvdo.sdownloaderfs.interfacfs.NativeAdListenerFs

/**
 * Whether a native ad was shown (setNativeSuccess) or not (setNativeFailed).
 */
interface HoyNativeAdListenerFs : NativeAdListenerFs
