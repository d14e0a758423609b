/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final BaseAdFs ad;

    /**
     * adSize is ignored here; the SDK's banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new BaseAdFs(placementId) {
        };
    }

    @Override
    public String getPlacementId() {
        return ad.getPlacementId();
    }

    @Override
    public void loadAd() {
        ad.loadAd();
    }

    public BaseAdFs.LoadConfigBuilder buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }

    public void loadAd(BaseAdFs.LoadConfig config) {
        ad.loadAd(config);
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
