/*
 * Stand-in for Facebook Audience Network (com.facebook.ads, the buildLoadAdConfig API; not
 * served here). No ad ever loads here: every load ends in the listener's onError, so the app
 * takes its own failure / close path.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What every ad of this stand-in shares: a load reports "no fill" on the main thread. */
public abstract class BaseAdFs implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    AdListener listener;

    BaseAdFs(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        final AdListener l = listener;
        if (l != null) {
            MAIN.post(() -> l.onError(this, AdError.NO_FILL));
        }
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public void destroy() {
        listener = null;
    }

    /** The load configuration: only the listener matters here. */
    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    public static final class LoadConfig {
        private LoadConfig() {
        }
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * The config is ignored: the listener was already stored by withAdListener, so it takes effect
     * even if build is never called.
     */
    public void loadAd(LoadConfig config) {
        loadAd();
    }
}
