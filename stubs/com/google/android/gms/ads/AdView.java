/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The adSize and adUnitId attributes are not read here, unlike in the SDK; both stay null
     * unless set in code.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        AdLoads.fail(adListener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
