/*
 * Stand-in for Fast Android Networking (com.androidnetworking; not served here): a small
 * working replacement over OkHttp for the calls the app makes: a download to a file, with
 * progress, and a GET handed back as an OkHttp response. Callbacks come on the main thread.
 */
package com.androidnetworking.request;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final OkHttpClient client;

    ANRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client != null ? client : AndroidNetworking.client();
    }

    public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                MAIN.post(() -> listener.onResponse(response));
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            // Priority is ignored here; the library orders its queued requests by it.
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, null);
        }
    }
}
