/*
 * Animator listener that makes its view VISIBLE only after the animation ends, not when it starts.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewVisibleAnimatorListener(private val view : View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
