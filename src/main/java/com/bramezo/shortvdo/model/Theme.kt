/*
 * Serializable theme choice pairing an id and display name with colour and style resource ids,
 * defaulting to the base theme.
 */
package com.bramezo.shortvdo.model

import com.bramezo.shortvdo.R
import java.io.Serializable

class Theme(var id: Int = 1,
            var color: Int = R.color.baseThemeColor,
            var displayThemeName: String = "default",
            var themeStyle: Int = R.style.AppThemeMaterialMain
) : Serializable
