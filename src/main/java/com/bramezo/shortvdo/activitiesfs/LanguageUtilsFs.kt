/*
 * Holds the user's stored language in sLocale and applies it to resources. setLocale loads the
 * language and makes it the JVM default. Both updateConfig overloads return early until setLocale
 * has run once, so a screen built before the first load keeps the system language.
 */
package com.bramezo.shortvdo.activitiesfs

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import com.bramezo.shortvdo.utilsfs.UtilsFs
import java.util.Locale

/**
 * Applies the language the user picked (UtilsFs languageLocale) to the app and its screens.
 */
object LanguageUtilsFs {
    private var sLocale: Locale? = null

    /** Reads the stored language and makes it the default locale. */
    fun setLocale(context: Context) {
        // A missing stored value falls back to "en"; a stored "fr", for example, gives
        // Locale("fr").
        val locale = Locale(UtilsFs(context).getLanguageLocale() ?: "en")
        sLocale = locale
        Locale.setDefault(locale)
    }

    /** Called from a screen's constructor: its resources will resolve in the stored language. */
    fun updateConfig(wrapper: ContextThemeWrapper) {
        // With no locale loaded yet there is no override. applyOverrideConfiguration is only
        // accepted before the wrapper's resources are first used, which is why a screen calls this
        // from its constructor.
        val locale = sLocale ?: return
        val configuration = Configuration()
        configuration.setLocale(locale)
        wrapper.applyOverrideConfiguration(configuration)
    }

    /** Applies the stored language to the application's resources. */
    @Suppress("DEPRECATION")
    fun updateConfig(context: Context, configuration: Configuration) {
        val locale = sLocale ?: return
        // Works on a copy, so the configuration passed in is left unchanged.
        val config = Configuration(configuration)
        config.setLocale(locale)
        val res = context.resources
        res.updateConfiguration(config, res.displayMetrics)
    }

    /** Picks up a language stored since the app started. */
    fun init(activity: Activity) {
        // Re-reads the stored value on every call, so a language changed since the last load takes
        // effect on the next screen.
        setLocale(activity)
    }
}
