package com.luseen.spacenavigationfs;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used as the centre button. When the base class ignores a touch, it drops the pressed
 * look.
 */
public class CentreButtonFs extends AppCompatImageView {

    public CentreButtonFs(Context context) {
        super(context);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean onTouchEvent = super.onTouchEvent(event);
        if (!onTouchEvent) {
            // Event not consumed: drop any pending long press on release and clear the pressed state
            if (event.getAction() == MotionEvent.ACTION_UP) {
                cancelLongPress();
            }
            setPressed(false);
        }
        return onTouchEvent;
    }

}
