/*
 * Gesture callbacks for the fragment's RecyclerView touch listener: a long press finds the row
 * under the finger and reports it, with its adapter position, to the listener's clicklistener.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

@Suppress("DEPRECATION")
class TouchGestureListener(
	private val recyclerView: RecyclerView,
	private val listener: TabPopularFeedFarag_JFs.RecyclerTouchListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(motionEvent: MotionEvent) {
        val swipedView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        // Nothing is reported if the press lands between rows or no clicklistener is set.
        if (swipedView != null && listener.clicklistener != null) {
            listener.clicklistener!!.onLongClick(
                swipedView,
                recyclerView.getChildAdapterPosition(swipedView)
            )
        }
    }

    /**
     * Returning true marks a tap as handled, so the detector's onTouchEvent reports true on
     * tap-up.
     */
    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return true
    }
}
