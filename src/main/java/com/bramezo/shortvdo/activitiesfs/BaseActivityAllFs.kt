/*
 * Base screen that applies the stored theme and language. The constructor overrides the
 * configuration with the last loaded locale, and onCreate reloads the stored language so that
 * screens created afterwards pick it up.
 */
package com.bramezo.shortvdo.activitiesfs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bramezo.shortvdo.utilsfs.getThemeId

/**
 * The base of the screens that set their own content: the picked theme and language, as in
 * BaseActivityKFs.
 */
abstract class BaseActivityAllFs : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, which builds the window decor from the
        // current theme.
        setTheme(getThemeId(this))
        super.onCreate(savedInstanceState)
        LanguageUtilsFs.init(this)
    }

    init {
        LanguageUtilsFs.updateConfig(this)
    }
}
