/*
 * Stand-in for Fast Android Networking (com.androidnetworking; not served here): a small
 * working replacement over OkHttp for the calls the app makes: a download to a file, with
 * progress, and a GET handed back as an OkHttp response. Callbacks come on the main thread.
 */
package com.androidnetworking.request;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads url into dirPath/fileName on a worker thread. */
public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final OkHttpClient client;
    private DownloadProgressListener progressListener;

    DownloadRequest(Builder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        client = builder.client != null ? builder.client : AndroidNetworking.client();
    }

    public DownloadRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(final DownloadListener listener) {
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    ANError error = new ANError(response.code(), body != null ? body.string() : null);
                    ANRequest.MAIN.post(() -> listener.onError(error));
                    return;
                }
                File dir = new File(dirPath);
                dir.mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressListener != null) {
                            final long bytes = done;
                            ANRequest.MAIN.post(() -> progressListener.onProgress(bytes, total));
                        }
                    }
                }
                ANRequest.MAIN.post(listener::onDownloadComplete);
            } catch (IOException e) {
                ANRequest.MAIN.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private OkHttpClient client;

        public Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The tag is dropped here, so this download cannot be cancelled by tag as the library
         * allows.
         */
        public Builder setTag(Object tag) {
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        /**
         * Priority is ignored here; the library orders its queued requests by it.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
