/*
 * Swiping starts enabled. After setSwipeEnabled(false) both touch hooks return false, so the pager
 * neither intercepts nor handles drags, while setCurrentItem still changes pages.
 */
package com.bramezo.shortvdo.wastickersfs.Utilsfs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off, so that only the bottom bar changes its page.
 */
class MySwipeViewPagerFs(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var swipeEnabled = true

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    /**
     * With swiping off, && short-circuits and the superclass never sees the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(ev)
}
