/*
 * Thin delegations: k() builds an InitFs on every call, decrypt forwards to AESHelperFs, and
 * Java_Aes_encrypt wraps CryptoFs.Encrypt.
 */
package com.bramezo.silvesterfs.silvesteraesfs

import android.content.Context
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.utilsfs.AESHelperFs
import com.bramezo.shortvdo.utilsfs.InitFs

/**
 * The ad settings' key and ciphers: the same app key as InitFs, the request cipher of CryptoFs
 * and the hidden-string decoder of AESHelperFs.
 */
class HoyInitFs(private val context: Context) {
    fun k(): String? = InitFs(context).k()

    companion object {
        @JvmStatic
        fun decrypt(key: String?, data: String?): String = AESHelperFs.decrypt(key, data)

        /** The encrypted settings request, or null without the app key. */
        @JvmStatic
        fun Java_Aes_encrypt(data: String, context: Context): String? =
            try {
                // Any exception from CryptoFs.Encrypt becomes null, not only a missing key, so
                // callers must treat null as no request to send.
                CryptoFs.Encrypt(data, context)
            } catch (e: Exception) {
                null
            }
    }
}
