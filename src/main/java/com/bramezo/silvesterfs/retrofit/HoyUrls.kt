/*
 * Resolves API base URLs. Loading native-lib binds the external functions; their results, or a
 * stored preference value, then pass through HoyCommonFs.getOriginalURL with the Context.
 */
package com.bramezo.silvesterfs.retrofit

import android.content.Context

import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs

object HoyUrls {
    init {
        // This runs on first use of the object, before any external function is called; if the
        // library cannot be loaded, an UnsatisfiedLinkError is thrown instead.
        System.loadLibrary("native-lib")
    }

    external fun BASE_URL(): String
    external fun BASE_URL_SECOND_SPLASH(): String

    external fun BASE_URL_R(): String
    external fun BASE_URL_SECOND_SPLASH_R(): String


    fun url_api_utils(ct: Context): String {
        return HoyCommonFs.getOriginalURL(BASE_URL_R(), ct)
    }

    fun url_api_splash_second(ct: Context): String {
        return HoyCommonFs.getOriginalURL(BASE_URL_SECOND_SPLASH_R(), ct)
    }


    fun url_api_utilsDynamic(ct: Context): String {
        // A new preference manager is created on each call, so the URL reflects whatever oURl
        // holds at that moment.
        return HoyCommonFs.getOriginalURL(HoyMyPreferenceManagerFs(ct).oURl, ct)
    }


}
