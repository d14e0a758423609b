/*
 * Stand-in for FinestWebView (not served here): "shows" a page by opening it in the device's
 * browser.
 */
package com.thefinestartist.finestwebview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void show(String url) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
