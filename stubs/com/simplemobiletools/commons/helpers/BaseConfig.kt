/*
 * Stand-in for simplemobiletools commons (not served here): the base of an app's settings, its
 * default shared preferences.
 */
package com.simplemobiletools.commons.helpers

import android.content.Context
import android.content.SharedPreferences

open class BaseConfig(val context: Context) {
    protected val prefs: SharedPreferences =
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
}
