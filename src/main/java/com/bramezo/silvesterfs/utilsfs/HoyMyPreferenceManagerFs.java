/*
 * Reads the ad settings from the app's private preferences file under fixed keys. The preferences
 * are opened once in the constructor and read again on every getter call, so values written later
 * are seen. The exception is oURl, which is copied into a field at construction. The four ad-id
 * getters go through adId, which checks the installer on each call; the other getters read their
 * keys directly.
 */
package com.bramezo.silvesterfs.utilsfs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramezo.shortvdo.utilsfs.UtilsFs;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The ad settings that the screens read, from the preferences that the settings fetch fills
 * (the same keys as UtilsFs). Ad ids are given only to an install from Google Play
 * (UtilsFs.verifyInstallerId); any other install gets none and shows no ad.
 */
@Singleton
public class HoyMyPreferenceManagerFs {
    /**
     * These key strings must match the keys the writer uses. If one changes on only one side, its
     * getter silently returns its default, null or 0.
     */
    private static final String BANNER = "banner";
    private static final String KEY = "key";
    private static final String NADID = "nadId";
    private static final String RID = "rid";
    private static final String APPPID = "apppId";
    private static final String TALL = "tAll";
    private static final String TSTART = "tStart";
    private static final String OURL = "oURl";

    private final Context context;
    private final SharedPreferences prefs;

    /** The stored (hidden) address of the ad settings backend, read when this manager is made. */
    public final String oURl;

    @Inject
    public HoyMyPreferenceManagerFs(@ApplicationContext Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(HoyCommonFs.INSTANCE.getPREFNAME(), Context.MODE_PRIVATE);
        // Copied once, so a later change to the stored value is not seen by this instance. It is
        // null if nothing was stored.
        this.oURl = prefs.getString(OURL, null);
    }

    private String adId(String key) {
        // A new UtilsFs is made and the installer checked on every call. For example, a stored
        // banner id with a failed check still yields null, and a passed check with no stored id
        // also yields null.
        return new UtilsFs(context).verifyInstallerId(context) ? prefs.getString(key, null) : null;
    }

    /** The banner ad id. */
    public String getGBannerID() {
        return adId(BANNER);
    }

    /** The interstitial ad id. */
    public String fId() {
        return adId(KEY);
    }

    /** The native ad id. */
    public String nadId() {
        return adId(NADID);
    }

    /** The rewarded ad id. */
    public String rId() {
        return adId(RID);
    }

    /** The app's id at the ad settings backend; null until the settings are fetched. */
    public String getApppId() {
        return prefs.getString(APPPID, null);
    }

    /** Seconds a screen's impression countdown runs. */
    public int getTAll() {
        // Returns 0 when nothing has been stored yet, and getTStart does the same, so callers must
        // handle a zero-second countdown.
        return prefs.getInt(TALL, 0);
    }

    /** Seconds of the countdown shown before the first impression. */
    public int getTStart() {
        return prefs.getInt(TSTART, 0);
    }
}
