/*
 * Stand-in for Fast Android Networking (com.androidnetworking; not served here): a small
 * working replacement over OkHttp for the calls the app makes: a download to a file, with
 * progress, and a GET handed back as an OkHttp response. Callbacks come on the main thread.
 */
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
