/*
 * Runs a repeating alpha animation on the whole layout between 0.4 and 1. The shimmering flag
 * records what the caller asked for, apart from whether the animator is running. A view detached
 * while shimmering therefore resumes when it is reattached, and a stopped one stays fully opaque.
 */
package com.bramezo.shortvdo.shimmerfs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The loading placeholder of a list row: while shimmering, its content pulses between faint and
 * full until the row's data is shown.
 */
public class ShimmerFrameLayoutFs extends FrameLayout {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.4f, 1f);
    /**
     * Holds the requested state, not the animator's: onDetachedFromWindow cancels the animator but
     * leaves this set.
     */
    private boolean shimmering;

    public ShimmerFrameLayoutFs(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayoutFs(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One second each way with REVERSE and INFINITE gives a two-second rise and fall that
        // never ends on its own.
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
    }

    public void startShimmer() {
        shimmering = true;
        // The isStarted check stops a second call from restarting the cycle mid-fade.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopShimmer() {
        shimmering = false;
        animator.cancel();
        // cancel leaves the alpha wherever the animation had reached, so it is reset to fully
        // opaque.
        setAlpha(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shimmering && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks while the view is off the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
