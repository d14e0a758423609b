/*
 * Builds ApiInterface services from the client factories, trying the dynamic base URL first.
 */
package com.bramezo.shortvdo.retrofit

import android.content.Context
import java.io.FileNotFoundException

object ApiUtils {

    @JvmStatic
    fun getAPIService(ct:Context?): ApiInterface {
        try{
            // If this throws FileNotFoundException, the static url_api_utils address is used
            // instead. A null context fails at ct!!.
            return ApiClient.getClient(ct!!,Urls.url_api_utilsDynamic(ct))!!.create(ApiInterface::class.java)
        }
        catch (e:FileNotFoundException)
        {
            return ApiClient.getClient(ct!!,Urls.url_api_utils(ct))!!.create(ApiInterface::class.java)
        }
    }

    /**
     * This uses ApiClientSpl with the static URL only, and has no fallback.
     */
    fun getAPIServiceSpl(ct:Context?): ApiInterface {
            return ApiClientSpl.getClient(Urls.url_api_utils(ct))!!.create(ApiInterface::class.java)
    }


}
