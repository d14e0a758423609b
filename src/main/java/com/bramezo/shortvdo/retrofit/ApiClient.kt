/*
 * Holds the one Retrofit that the app's screens use. getClient builds it on the first call and
 * returns that same instance afterwards. build is shared with ApiClientSpl, which keeps a separate
 * instance.
 */
package com.bramezo.shortvdo.retrofit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bramezo.shortvdo.utilsfs.CommonFs
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The backend client of the app's screens: one Retrofit, built on first use from the address it is
 * handed.
 */
object ApiClient {
    /**
     * Public and writable. Setting it to null makes the next getClient build again, with the
     * address passed at that time.
     */
    var retrofit: Retrofit? = null

    fun getClient(context: Context, baseUrl: String?): Retrofit? {
        // The address is only read on the first call. getClient(ctx, A) followed by getClient(ctx,
        // B) still talks to A. The context argument is not read.
        if (retrofit == null) {
            retrofit = build(baseUrl)
        }
        return retrofit
    }

    /**
     * Strings as they come (the encrypted bodies), JSON models, and RxJava 2 calls. Without an
     * address (the hidden one is not decoded on a copy not signed by the maker) every call fails
     * at once with an IOException, as with no network, and nothing is sent. Answers reach their
     * callbacks on the main thread, as Retrofit hands them on a device.
     */
    internal fun build(baseUrl: String?): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.isNullOrEmpty()) "http://localhost/" else baseUrl)
        .client(if (baseUrl.isNullOrEmpty()) CommonFs.protocol().newBuilder()
            .addInterceptor { throw IOException("no backend address in this build") }.build()
        else CommonFs.protocol())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
