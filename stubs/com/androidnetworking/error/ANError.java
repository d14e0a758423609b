/*
 * Stand-in for Fast Android Networking (com.androidnetworking; not served here): a small
 * working replacement over OkHttp for the calls the app makes: a download to a file, with
 * progress, and a GET handed back as an OkHttp response. Callbacks come on the main thread.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private int errorCode = 0;
    private String errorBody;
    private String errorDetail;

    public ANError(Throwable cause) {
        super(cause);
        errorDetail = "connectionError";
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = "responseFromServerError";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
