/*
 * Animator listener that sets the given view to GONE when its animation ends, so it stops taking
 * layout space.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewGoneAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
