/*
 * Stand-in for PRDownloader (com.downloader; not served here): a small working replacement over
 * OkHttp for a download to a file, with progress; callbacks come on the main thread.
 */
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;

    /**
     * Unlike the library's Error, there are no isServerError or isConnectionError getters.
     */
    Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }
}
