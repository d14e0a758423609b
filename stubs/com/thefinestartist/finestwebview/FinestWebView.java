/*
 * Stand-in for FinestWebView (not served here): "shows" a page by opening it in the device's
 * browser.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
