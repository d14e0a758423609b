/*
 * Stand-in for PRDownloader (com.downloader; not served here): a small working replacement over
 * OkHttp for a download to a file, with progress; callbacks come on the main thread.
 */
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
