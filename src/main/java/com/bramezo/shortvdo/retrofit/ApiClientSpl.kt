/*
 * Keeps a Retrofit apart from ApiClient's, built by the same ApiClient.build. The splash can then
 * use its own address without fixing the address ApiClient.getClient will keep.
 */
package com.bramezo.shortvdo.retrofit

import retrofit2.Retrofit

/**
 * The splash's backend client: its own Retrofit, built on first use from the address it is handed.
 */
object ApiClientSpl {
    var retrofit: Retrofit? = null

    fun getClient(baseUrl: String?): Retrofit? {
        if (retrofit == null) {
            retrofit = ApiClient.build(baseUrl)
        }
        return retrofit
    }
}
