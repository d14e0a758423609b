/*
 * Draws one tutorial bubble straight onto the activity's window. show() lays a full-screen dim
 * layer over the decor view and places a white bubble, holding the text and a close image, near
 * the target view. Every click is only passed on to the listener, which decides whether to call
 * dismiss or finishSequence. Both remove the overlay; dismiss then shows the next bubble, while
 * finishSequence clears the rest.
 */
package com.elconfidencial.bubbleshowcase

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A tutorial bubble over a dimmed screen: its text next to the view it explains, and a close
 * image that ends the whole sequence.
 */
class BubbleShowCaseFs internal constructor(private val builder: BubbleShowCaseBuilderFs) {
    private var overlay: FrameLayout? = null

    internal fun show() {
        val activity = builder.activity
        val root = activity.window.decorView as ViewGroup
        val dim = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(170, 0, 0, 0))
            // The bubble's own click listener takes clicks inside it, so this one fires only for
            // taps on the dim area around it.
            setOnClickListener { builder.listener?.onBackgroundDimClick(this@BubbleShowCaseFs) }
        }
        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(32, 24, 32, 24)
            setOnClickListener { builder.listener?.onBubbleClick(this@BubbleShowCaseFs) }
            addView(TextView(activity).apply {
                text = builder.description
                setTextColor(Color.BLACK)
            })
            addView(ImageView(activity).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener { builder.listener?.onCloseActionImageClick(this@BubbleShowCaseFs) }
            })
        }
        val location = IntArray(2)
        // With no target view the location stays 0,0, and the bubble sits at the top-left corner.
        builder.targetView?.getLocationInWindow(location)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.TOP or Gravity.START
        // The bubble's top is 160 px above the target's top, clamped at 0. For example, a target
        // at y 100 gives 0, and one at y 500 gives 340.
        params.topMargin = maxOf(0, location[1] - 160)
        params.leftMargin = location[0]
        dim.addView(bubble, params)
        root.addView(dim, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = dim
    }

    /** Closes this bubble; the sequence goes on with its next one. */
    fun dismiss() {
        remove()
        builder.sequence?.show()
    }

    /** Closes this bubble and drops the rest of the sequence. */
    fun finishSequence() {
        remove()
        builder.sequence?.finish()
    }

    private fun remove() {
        // Calling this again after removal does nothing, because overlay is then null.
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
