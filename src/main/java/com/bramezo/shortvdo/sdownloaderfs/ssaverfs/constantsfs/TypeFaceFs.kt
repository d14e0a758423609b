/*
 * Loads the font once when the span is built and gives it to both the measuring and the drawing
 * paint.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that draws its text in a font of the app's assets.
 */
class TypeFaceFs(context: Context, fontAsset: String) : MetricAffectingSpan() {
    private val typeface: Typeface = Typeface.createFromAsset(context.assets, fontAsset)

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Measuring with the same font keeps widths matching what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
