/*
 * Sets each page's alpha from its offset against the current page on every scroll step.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs.transformersfs

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Fades a page in and out as it slides: fully shown in the centre, hidden one page away.
 */
class SimpleTransformationFs : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Alpha falls linearly with distance: position -0.25 gives 0.75, and anything at or past
        // one page away is 0.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
