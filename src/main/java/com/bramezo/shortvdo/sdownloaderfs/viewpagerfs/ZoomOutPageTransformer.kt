package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ABaseTransformerFs(), ViewPager2.PageTransformer {

    override fun onTransform(view: View, position: Float) {
        // Rotation-independent pivot: both dimensions are read from the page itself so the pivot
        // tracks its current size.
        val pageHeight = view.height.toFloat()
        val pageWidth = view.width.toFloat()

// Modify the default slide transition to scale the page relative to its center (0.5f represents center).
        val scaleFactor = min(if (position < 0f) 1f else Math.abs(1f - position), 0.5f)

        view.scaleX = scaleFactor
        view.scaleY = scaleFactor
        view.pivotX = pageWidth * 0.5f
        view.pivotY = pageHeight * 0.5f
        // Both branches give -pageWidth * |position|, so pages on either side are shifted left by
        // that many page widths.
        view.translationX = when {
            position < 0 -> pageWidth * position
            else -> -pageWidth * position
        }
    }
}
