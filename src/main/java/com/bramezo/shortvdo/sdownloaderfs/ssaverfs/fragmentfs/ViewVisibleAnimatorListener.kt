/*
 * Animator listener that sets the given view to VISIBLE when its animation ends, including after a
 * cancel.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.fragmentfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewVisibleAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
