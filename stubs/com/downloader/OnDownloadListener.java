/*
 * Stand-in for PRDownloader (com.downloader; not served here): a small working replacement over
 * OkHttp for a download to a file, with progress; callbacks come on the main thread.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
