/*
 * Moves a view to an absolute translationY over 200 ms, using its ViewPropertyAnimator.
 */
package com.luseen.spacenavigationfs;

import android.view.View;

/**
 * Helpers of the bottom navigation.
 */
class UtilsFs {
    private UtilsFs() {
    }

    /** Slides the view vertically to translationY. */
    static void makeTranslationYAnimation(View view, float translationY) {
        view.animate().translationY(translationY).setDuration(200).start();
    }
}
