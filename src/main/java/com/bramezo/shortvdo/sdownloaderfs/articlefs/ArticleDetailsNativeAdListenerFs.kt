/*
 * Implements both native ad callbacks with empty bodies, so neither outcome triggers any action.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import com.bramezo.silvesterfs.hoyinterfacesfs.HoyNativeAdListenerFs

class ArticleDetailsNativeAdListenerFs : HoyNativeAdListenerFs
{
    override fun setNativeFailed()
    {

    }

    override fun setNativeSuccess()
    {

    }
}
