/*
 * decrypt ignores both arguments and always throws the checked GeneralSecurityException, which
 * callers must catch or declare. The private constructor leaves the class with static use only.
 */
package com.bramezo.shortvdo.utilsfs;

import java.security.GeneralSecurityException;

/**
 * Decrypts the addresses that native-lib hides, with the key InitFs derives from the maker's
 * signing certificate. This build holds no decoder for them: every call fails, and the callers
 * fall back to their "no address" path.
 */
public class AESHelperFs {
    private AESHelperFs() {
    }

    public static String decrypt(String key, String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("the hidden strings are not decoded in this build");
    }
}
