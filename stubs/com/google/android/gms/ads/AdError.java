/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x API; not served here). No ad ever
 * loads here: every load ends in its listener's failure call, so the app takes its own
 * failure / close path.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The underlying error: none here. */
    public AdError getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
