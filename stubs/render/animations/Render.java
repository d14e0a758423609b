/*
 * Stand-in for Render animations (render.animations; not served here): runs an animation with the
 * given duration.
 */
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

public class Render {
    private AnimatorSet animation;
    private long duration = 1000;

    public Render(Context context) {
    }

    public void setAnimation(AnimatorSet animatorSet) {
        animation = animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (animation != null) {
            animation.setDuration(duration);
            animation.start();
        }
    }
}
