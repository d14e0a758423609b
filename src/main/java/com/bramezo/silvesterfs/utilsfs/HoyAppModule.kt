/*
 * Hilt module in the singleton component that supplies shared preferences, a connectivity
 * detector, databases, ActivityManager, an OkHttp client and cache, and Retrofit services.
 * Qualifiers separate bindings of one type: HoyApiInterface has plain, @Named("splashSecond") and
 * @ForAllOther variants, while ApiInterface has plain and @ForAllOther. @Singleton bindings are
 * built once; the others are built on each injection.
 */
package com.bramezo.silvesterfs.utilsfs

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences

import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.ApiUtils
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.db.HoyImpDatabase
import com.bramezo.silvesterfs.db.HoyWInstaApsDatabase
import com.bramezo.silvesterfs.retrofit.HoyApiInterface
import com.bramezo.silvesterfs.retrofit.HoyApiUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol

@Module
@InstallIn(SingletonComponent::class)
internal class HoyAppModule {
    /**
     * Preference file name; mySharedPreference opens it in private mode.
     */
    var pref_name = HoyCommonFs.PREFNAME

    @Provides
    @Singleton
    fun mySharedPreference(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun connectionDetector(
        @ApplicationContext context: Context
    ): ConnectionDetectorFs {
        return ConnectionDetectorFs(context)
    }

    /**
     * Unscoped, so each injection point gets its own CompositeDisposable to dispose separately.
     */
    @Provides
    fun myCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    @Singleton
    fun mAPIServiceSplash(@ApplicationContext context: Context): ApiInterface {
        return ApiUtils.getAPIServiceSpl(context)
    }

    /**
     * Unscoped: every injection calls getAPIServiceSpl again, unlike the singleton ApiInterface
     * binding above.
     */
    @Provides
    fun mAPIServiceSplashNew(@ApplicationContext context: Context): HoyApiInterface {
        return HoyApiUtils.getAPIServiceSpl(context)
    }

    @Provides
    @Named("splashSecond")
    fun mAPIServiceSplashSecond(@ApplicationContext context: Context): HoyApiInterface {
        return HoyApiUtils.getAPIServiceSplSecond(context)
    }

    /**
     * Unscoped, so each injection rebuilds the service through getAPIServiceWhats, with a URL from
     * the preference value read at that moment.
     */
    @Provides
    @ForAllOther
    fun mAPIServiceNew(@ApplicationContext context: Context): HoyApiInterface {
        return HoyApiUtils.getAPIServiceWhats(context)
    }

    /**
     * This uses the same qualifier as mAPIServiceNew but a different type, so Dagger keeps the two
     * bindings apart. This one is created only once.
     */
    @Provides
    @Singleton
    @ForAllOther
    fun mAPIService(@ApplicationContext context: Context): ApiInterface {
        return ApiUtils.getAPIService(context)
    }

    @Provides
    @Singleton
    fun impAppDB(@ApplicationContext context: Context): HoyImpDatabase {
        return HoyImpDatabase.getInstance(context, fallbackToDestructiveMigrationOnDowngrade = true, allowMainThreadQueries = true)
    }

    @Provides
    @Singleton
    fun mainAppDB(@ApplicationContext context: Context): MainAppDatabase {
        return MainAppDatabase.getInstance(context, fallbackToDestructiveMigrationOnDowngrade = true, allowMainThreadQueries = true)
    }

    @Provides
    @Singleton
    fun wInstAppDB(@ApplicationContext context: Context): HoyWInstaApsDatabase {
        return HoyWInstaApsDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideActivityManager(
        @ApplicationContext context: Context
    ): ActivityManager {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    val radius = 80.0f

    /**
     * Allows HTTP/1.1 only and applies the same 60000 ms (60 s) limit to read, write and connect.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1))
        builder.readTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.writeTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.connectTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    @Singleton
    @Provides
    fun providesOkHttpCache(@ApplicationContext context: Context): Cache {
        // 5 * 1024 * 1024 = 5,242,880 bytes. toLong applies only to the last 1024, and Int times
        // Long yields Long.
        val cacheSize = 5 * 1024 * 1024.toLong()
        return Cache(context.cacheDir, cacheSize)
    }

    /**
     * Set during construction, so it already holds 60000 when Hilt calls providesOkHttpClient,
     * even though it is declared below that method.
     */
    val YOUR_CUSTOM_TIMEOUT = "60000".toLong()
}
