/*
 * Subclass of JzvdStd that changes only what is shown once playback completes; all other behaviour
 * is the base player's.
 */
package com.bramezo.shortvdo.customMediafs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.jzvd.JzvdStd

/**
 * A Jzvd player that keeps the last frame on screen when the video ends, instead of going back
 * to the poster.
 */
class JzvdStdShowTextureViewAfterAutoCompleteFs @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        // Runs after the base handler, so these visibility settings override whatever it chose.
        textureViewContainer.visibility = View.VISIBLE
        posterImageView.visibility = View.GONE
    }
}
