/*
 * Passes disableBox straight to isUserInputEnabled: true allows swiping, false blocks it.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import androidx.viewpager2.widget.ViewPager2

import com.orhanobut.logger.Logger

class UserInputControllerFs(private val viewPager: ViewPager2, private val disableBox: Boolean) {
    fun setUp() {
        Logger.e("disableBox-->$disableBox")
        viewPager.isUserInputEnabled = disableBox

    }
}
