/*
 * Callback for a click, carrying the view, a nullable string and a position.
 */
package com.bramezo.shortvdo.wastickersfs.Interfacefs

import android.view.View

interface OnClickFontFs {
    fun onFontClick(v: View?, image: String?, pos: Int)
}
