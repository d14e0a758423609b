/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    boolean isAdInvalidated();

    void destroy();
}
