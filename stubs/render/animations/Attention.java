/*
 * Stand-in for Render animations (render.animations; not served here): the "tada" attention
 * animation, a scale-and-wobble of the view.
 */
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Attention {
    private Attention() {
    }

    public static AnimatorSet Tada(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, "rotation", 0f, -3f, 3f, -3f, 3f, 0f));
        return set;
    }
}
