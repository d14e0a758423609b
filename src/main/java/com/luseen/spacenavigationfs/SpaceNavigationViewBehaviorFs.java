/*
 * Moves a bottom bar inside a CoordinatorLayout: it lifts the bar above a Snackbar and slides it
 * out or back in on vertical scrolls. layoutDependsOn marks Snackbar layouts as dependencies, so
 * onDependentViewChanged runs whenever one moves or resizes. onStartNestedScroll accepts vertical
 * scrolls, so onNestedScroll then receives their consumed distances.
 */
package com.luseen.spacenavigationfs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

class SpaceNavigationViewBehaviorFs<V extends View> extends CoordinatorLayout.Behavior<V> {

    public SpaceNavigationViewBehaviorFs() {
        super();
    }

    /**
     * The attrs are ignored; this two-argument form is the one CoordinatorLayout uses when the
     * behaviour is named in a layout attribute.
     */
    public SpaceNavigationViewBehaviorFs(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        // Example: a Snackbar 120 px tall resting at translationY 0 gives min(0, -120) = -120,
        // lifting the child 120 px; while it slides in from translationY 150, min(0, 30) keeps the
        // child at 0, so it never moves down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View directTargetChild,
            View target,
            int nestedScrollAxes) {
        // Any non-vertical axis falls back to the default answer, so horizontal scrolls are not
        // tracked.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(
                        coordinatorLayout,
                        child, directTargetChild,
                        target,
                        nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed);
        // A positive dyConsumed slides the child down by its own height, out of view; a negative
        // one brings it back to 0, and zero leaves it where it is.
        if (dyConsumed > 0) {
            UtilsFs.makeTranslationYAnimation(child, child.getHeight());
        } else if (dyConsumed < 0) {
            UtilsFs.makeTranslationYAnimation(child, 0);
        }
    }
}
