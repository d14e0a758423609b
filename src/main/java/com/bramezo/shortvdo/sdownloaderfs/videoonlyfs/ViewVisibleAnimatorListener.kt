/*
 * Makes the given view VISIBLE when an attached animation ends and leaves its visibility untouched
 * while the animation runs.
 */
package com.bramezo.shortvdo.sdownloaderfs.videoonlyfs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewVisibleAnimatorListener(private val view: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
