/*
 * Passes every page and its offset from the current page (0 for the current page, ±1 for one page
 * away) to onTransform, and gives subclasses a float min helper.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Base page transformer: transformPage hands each page to onTransform.
 */
abstract class ABaseTransformerFs : ViewPager2.PageTransformer {
    abstract fun onTransform(view: View, position: Float)

    override fun transformPage(page: View, position: Float) = onTransform(page, position)

    protected fun min(a: Float, b: Float): Float = Math.min(a, b)
}
