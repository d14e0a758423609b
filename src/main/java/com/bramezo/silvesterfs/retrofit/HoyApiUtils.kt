/*
 * Builds Retrofit proxies of HoyApiInterface through three client holders, each given its base URL
 * from HoyUrls. HoyAppModule injects the results.
 */
package com.bramezo.silvesterfs.retrofit

import android.content.Context

object HoyApiUtils {
    @JvmStatic
    fun getAPIServiceWhats(ct: Context?): HoyApiInterface {
        return HoyApiClient.getClient(ct!!, HoyUrls.url_api_utilsDynamic(ct))!!
            .create(HoyApiInterface::class.java)
    }

    fun getAPIServiceSpl(ct: Context?): HoyApiInterface {
        return HoyApiClientSpl.getClient(HoyUrls.url_api_utils(ct!!))!!
            .create(HoyApiInterface::class.java)
    }


    fun getAPIServiceSplSecond(ct: Context?): HoyApiInterface {
        return HoyApiClientSplSecond.getClient(HoyUrls.url_api_splash_second(ct!!))!!
            .create(HoyApiInterface::class.java)
    }
}
