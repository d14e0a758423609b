/*
 * Keeps one bitmap per instance, while the filter id, colour and position live in the companion
 * and are shared by every instance.
 */
package com.bramezo.shortvdo.wastickersfs.Model

import android.graphics.Bitmap
import android.graphics.Color

class Global {

    var image: Bitmap? = null
    /**
     * Writes the shared companion colour, not an instance field.
     */
    fun setColor(mColor: Int) {
        color = mColor
    }

    fun setPosition(position: Int) {
        Global.position = position
    }

    /**
     * Reads the shared companion position, which setPosition writes.
     */
    fun getPosition(): Int {
        return position
    }

    companion object {
        var filterId = -1
        var color = Color.RED
        var position = 0
    }
}
