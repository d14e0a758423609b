/*
 * Scales the whole view through scaleX and scaleY, not an image matrix, from a running factor that
 * the pinch detector updates.
 */
package com.bramezo.shortvdo.zoomagefs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that zooms with two fingers (1x to 8x); in the UNDER reset mode a zoom that ends
 * below 1x springs back to the whole picture.
 */
class ZoomageViewFs @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val autoResetMode = AutoResetModeFs.UNDER
    private var scale = 1f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Multiplies the running scale by this step and clamps it to 0.5–8. For example, 1 ×
            // 0.7 = 0.7; if the pinch ends there, onScaleEnd resets the scale to 1.
            scale = (scale * d.scaleFactor).coerceIn(0.5f, 8f)
            scaleX = scale
            scaleY = scale
            return true
        }

        override fun onScaleEnd(d: ScaleGestureDetector) {
            if (autoResetMode == AutoResetModeFs.UNDER && scale < 1f) reset()
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always reports the event as handled, so the view keeps receiving the rest of a
        // two-finger gesture.
        detector.onTouchEvent(event)
        return true
    }

    fun reset() {
        scale = 1f
        scaleX = 1f
        scaleY = 1f
    }
}
