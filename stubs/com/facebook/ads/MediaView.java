/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored but never called here; the SDK reports video events to it.
     */
    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
