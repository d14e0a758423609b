/*
 * Stand-in for Fast Android Networking (com.androidnetworking; not served here): a small
 * working replacement over OkHttp for the calls the app makes: a download to a file, with
 * progress, and a GET handed back as an OkHttp response. Callbacks come on the main thread.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.request.ANRequest;
import com.androidnetworking.request.DownloadRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient sClient = new OkHttpClient();

    private AndroidNetworking() {
    }

    /**
     * The context is ignored here; the library uses it to add a disk cache to a client that has
     * none.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        if (okHttpClient != null) {
            sClient = okHttpClient;
        }
    }

    public static OkHttpClient client() {
        return sClient;
    }

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
