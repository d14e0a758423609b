/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * The id is ignored here, unlike in the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
