/*
 * Sets the locale through LanguageUtilsFs on the given context, then passes the application
 * context and its current configuration to updateConfig, in that order.
 */
package com.bramezo.shortvdo.sdownloaderfs.utilsfs

import android.content.Context
import com.bramezo.shortvdo.activitiesfs.LanguageUtilsFs

/**
 * Applies the language just stored in UtilsFs (languageLocale) to the running app, so the screens
 * opened next show it.
 */
class LanguageChangeFs {
    fun storeUserLanguage(context: Context) {
        LanguageUtilsFs.setLocale(context)
        val app = context.applicationContext
        LanguageUtilsFs.updateConfig(app, app.resources.configuration)
    }
}
