/*
 * Derives a value from the app's own signing certificates and passes it to pKeyU, a native method
 * in the "native-lib" library. k() digests the signatures with MD5 and then with SHA-1,
 * Base64-encodes each digest, and joins the two results. It then keeps only ASCII letters and
 * hands that string to pKeyU. It returns null if the package lookup fails, if a digest algorithm
 * is unavailable, or if any exception is thrown after the hashing.
 */
package com.bramezo.shortvdo.utilsfs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class InitFs {
    private Context context;

    public InitFs(Context context) {
        this.context =context;
    }

    public String k() {
        PackageInfo packageInfo = null;
        String xResult = null;
        String expectedKeyHash = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            packageInfo.signatures[0].toByteArray();
            for (Signature signature2 : packageInfo.signatures)
            {
                MessageDigest md2;
                md2 = MessageDigest.getInstance("MD5");
                md2.update(signature2.toByteArray());
                // Each loop pass overwrites xResult, so with several signatures only the last
                // signature's hash is kept. Flag 0 is Base64.DEFAULT, which adds a trailing
                // newline, and trim() later removes it.
                xResult = new String(Base64.encode(md2.digest(), 0));
            }
            for (Signature signature2 : packageInfo.signatures)
            {
                MessageDigest md2;
                md2 = MessageDigest.getInstance("SHA-1");
                md2.update(signature2.toByteArray());
                expectedKeyHash = new String(Base64.encode(md2.digest(), 0));
            }
            try {
                xResult =  xResult.trim() + expectedKeyHash.trim();
                // Drops digits and the Base64 characters '+', '/' and '=', so the string passed to
                // pKeyU holds only letters.
                xResult = xResult.replaceAll("[^A-Za-z]", "");
                String encryptedPass = pKeyU(xResult);
                return encryptedPass;
            } catch(Exception e) {
            }
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public static native String pKeyU(String xResult);

    static {
        // Runs when the class is initialised, so the native pKeyU is bound before k() can call it.
        // If loading fails, the error appears when the class is first used.
        System.loadLibrary("native-lib");
    }
}
