/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

import android.view.View;

/** Never loaded here, so its texts stay empty. */
public abstract class NativeAdBase extends BaseAdFs {
    NativeAdBase(String placementId) {
        super(placementId);
    }

    /**
     * Every text getter gives null here, not an empty string.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    /**
     * A no-op here, so onMediaDownloaded never comes.
     */
    public void downloadMedia() {
    }

    public void unregisterView() {
    }

    /** The listener would hear touches on the ad's views once it is shown; none is shown here. */
    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null) {
                view.setTag(tag);
            }
        }
    }
}
