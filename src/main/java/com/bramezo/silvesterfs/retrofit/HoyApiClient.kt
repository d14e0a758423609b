/*
 * Caches one Retrofit from ApiClient.build. The first call's baseUrl fixes it, and later
 * addresses, like context, have no effect.
 */
package com.bramezo.silvesterfs.retrofit

import android.content.Context
import com.bramezo.shortvdo.retrofit.ApiClient
import retrofit2.Retrofit

/**
 * A client of the ad settings backend: one Retrofit, built on first use from the address it is
 * handed.
 */
object HoyApiClient {
    /**
     * Public and mutable, so setting it to null makes the next getClient build it again.
     */
    var retrofit: Retrofit? = null

    fun getClient(context: Context, baseUrl: String?): Retrofit? {
        if (retrofit == null) {
            retrofit = ApiClient.build(baseUrl)
        }
        return retrofit
    }
}
