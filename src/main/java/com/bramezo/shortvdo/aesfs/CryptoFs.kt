/*
 * Encrypts and decrypts strings with AES under a key derived on every call. Encrypt turns UTF-8
 * text into Base64 ciphertext and Decrypt reverses it. Both go through cipher, which hashes the
 * string from InitFs(context).k() with SHA-256 to get the key bytes.
 */
package com.bramezo.shortvdo.aesfs

import android.content.Context
import android.util.Base64
import com.bramezo.shortvdo.utilsfs.InitFs
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts request bodies and decrypts responses of the backend with the app's key (InitFs.k(),
 * derived from the signing certificate). Without that key, as on any copy not signed by the
 * maker, both throw.
 */
object CryptoFs {
    @JvmStatic
    fun Encrypt(plain: String, context: Context?): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE, context).doFinal(plain.toByteArray(Charsets.UTF_8))
        // Example: 20 bytes of text pad to 32 bytes of ciphertext, which NO_WRAP encodes as 44
        // characters on a single line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @JvmStatic
    fun Decrypt(encrypted: String?, context: Context?): String {
        val bytes = cipher(Cipher.DECRYPT_MODE, context).doFinal(Base64.decode(encrypted, Base64.NO_WRAP))
        return String(bytes, Charsets.UTF_8)
    }

    private fun cipher(mode: Int, context: Context?): Cipher {
        // The throw fires whenever this expression yields null, as it does for a null context.
        val key = context?.let { InitFs(it).k() }
            ?: throw GeneralSecurityException("no app key: this copy is not signed by its maker")
        // SHA-256 always yields 32 bytes, so the key is AES-256 whatever the length of the source
        // string.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        // The same key and mode are used in both directions; PKCS5 padding makes every ciphertext
        // a multiple of 16 bytes long.
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(keyBytes, "AES")) }
    }
}
