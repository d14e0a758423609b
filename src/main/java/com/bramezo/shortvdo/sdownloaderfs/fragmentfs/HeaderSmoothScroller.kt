/*
 * Smooth scroller for a RecyclerView whose per-pixel scroll time is a fixed constant divided by
 * screen density.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class HeaderSmoothScroller internal constructor(context: Context?) :
    LinearSmoothScroller(context) {
    /**
     * Returns milliseconds per pixel; at 440 dpi, 3500 / 440 ≈ 7.95 ms, so denser screens spend
     * less time per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return SPEED / displayMetrics.densityDpi
    }

    private val SPEED = 3500f
}
