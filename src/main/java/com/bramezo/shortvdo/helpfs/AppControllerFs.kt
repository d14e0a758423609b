/*
 * Prepares process-wide services at startup and exposes them through static fields in the
 * companion object. MultiDex is installed in attachBaseContext. onCreate then records the
 * instance, applies the language settings, and configures analytics, ads, image loading, logging,
 * the shared media cache and push messaging. It starts the audience-network SDK last. Companion
 * fields stay null or uninitialised until onCreate has run.
 */
package com.bramezo.shortvdo.helpfs

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.facebook.drawee.backends.pipeline.Fresco
import com.bramezo.shortvdo.activitiesfs.LanguageUtilsFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.bramezo.silvesterfs.badsfs.AppOpenManagerFs
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Arrays

@HiltAndroidApp
class AppControllerFs : Hilt_AppControllerFs() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes kept in secondary dex files can be loaded before any of
        // the SDK setup below.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything reached from the later steps can already get the application
        // through instance.
        instance = this

        // Reading firebaseAnalytics before this line throws, because the field is lateinit.
        firebaseAnalytics = Firebase.analytics

        LanguageUtilsFs.setLocale(this)
        LanguageUtilsFs.updateConfig(this, baseContext.resources.configuration)
        UtilsFs(this).setUserOverride(false)
        MobileAds.initialize(this) { }
        // Devices with these ids get test ads; the list reaches every later ad request through
        // setRequestConfiguration below.
        val testDeviceIds = Arrays.asList(
                "8C08DDBDD713EB33D54CCE03C6CD3102",
                "7123982229A2AE75A90CBA77652CE6AD",
                "675C0FC1C4A84EF65F1BA3C5A6E21DA5",
                "31DEB6A5FAB4A192B44184DCF55F2D2C",
                "330E3290DC64F18D4D29C5222AE4CEC7",
                "62C288D55AE9F66A0C66252C88534599"
        )
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        appOpenManager = AppOpenManagerFs(this)

        Fresco.initialize(this)
        // Logger output is switched off entirely
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
        // The limit is 90 × 1024 × 1024 = 94,371,840 bytes; once stored media exceeds it, the
        // least recently used entries are removed first.
        val evictor: CacheEvictor = LeastRecentlyUsedCacheEvictor(90L * 1024 * 1024)
        val databaseProvider: DatabaseProvider = ExoDatabaseProvider(this)
        // SimpleCache locks its folder, so this guard stops a second instance from opening the
        // same media directory within one process.
        if (simpleCache == null) {
            simpleCache = SimpleCache(File(this@AppControllerFs.cacheDir, "media"), evictor, databaseProvider)
        }
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        AudienceNetworkInitializeHelperFs.initialize(this)
    }

    /**
     * Passes each changed configuration through the same language update that onCreate applies at
     * startup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtilsFs.updateConfig(this, newConfig)
    }


    companion object {
        /**
         * Shared media cache over a dedicated subdirectory of cacheDir; null until onCreate runs.
         */
        var simpleCache: SimpleCache? = null
        val TAG: String = "Kavish->"
        @JvmStatic
        var appOpenManager: AppOpenManagerFs? = null
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

        /**
         * The getter is synchronized and the setter private, so only this class assigns the
         * instance, which onCreate does.
         */
        @JvmStatic
        @get:Synchronized
        var instance: AppControllerFs? = null
            private set

        /** The same instance, under the call form the Kotlin helpers use. */
        @JvmName("instanceOrNull")
        fun getInstance(): AppControllerFs? = instance

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
}
