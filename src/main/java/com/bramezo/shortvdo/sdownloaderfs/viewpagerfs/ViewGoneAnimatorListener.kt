/*
 * Animator listener that hides its view with GONE once the animation ends, so it stops taking
 * layout space.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewGoneAnimatorListener(private val view : View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
