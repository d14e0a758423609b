/*
 * Supplies API base URLs: a native-stored one and one from UtilsFs.baseAPI(), each passed through
 * AESHelperFs.decrypt before use, plus a native Pinnig string returned unchanged.
 */
package com.bramezo.shortvdo.retrofit;

import android.content.Context;

import com.bramezo.shortvdo.utilsfs.AESHelperFs;
import com.bramezo.shortvdo.utilsfs.InitFs;
import com.bramezo.shortvdo.utilsfs.UtilsFs;

public class Urls {

    static {
        // Must run before the Url initializer below, which calls a native method; static members
        // initialize in textual order.
        System.loadLibrary("native-lib");
    }

    static String Url = BASE_URL();

    public static native String BASE_URL();

    public static String url_api_utils(Context mContext) {
        return getOriginalURL(Url, mContext);
    }

    public static String url_api_utilsDynamic(Context mContext) {
        String mUrl = new UtilsFs(mContext).baseAPI();
        return getOriginalURL(mUrl, mContext);
    }

    public static native String Pinnig();

    public static String url_Pinnig(Context mContext) {
        String mUrl = Pinnig();
        return mUrl;
    }

    private static String getOriginalURL(String URL, Context mContext) {
        String newUrl = null;
        try {
            newUrl = AESHelperFs.decrypt(new InitFs(mContext).k(), URL);
        } catch (Exception e) {
        }
        // Any decrypt exception is swallowed, so callers receive null.
        return newUrl;
    }

}
