/*
 * Hides the given view by setting it to GONE once an animation it is attached to ends.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewGoneAnimatorListener(private val view: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
