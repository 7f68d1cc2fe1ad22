/*
 * Provides AES-CBC encryption that returns Base64 text, and MD5 hashing that returns lowercase
 * hex. SignUtils uses md5 to sign request parameters.
 */
package com.torsavio.adcore.uitls

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CypherUtils {

    private const val KEY = "YOUR_AES_KEY_16B"
    private const val ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"


    @Throws(Exception::class)
    fun encrypt(data: String, offset: String): String {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        val keySpec = SecretKeySpec(KEY.toByteArray(Charset.forName("ASCII")), ALGORITHM)
        // offset becomes the IV, and AES-CBC needs it to be 16 bytes or init throws. offset and
        // data are encoded with the platform default charset.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(offset.toByteArray()))
        val encryptedData = cipher.doFinal(data.toByteArray())
        // Base64.DEFAULT inserts line breaks and a trailing newline, which callers must strip or
        // keep consistently.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }


    fun md5(string: String): String {
        var hash: String
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(string.toByteArray())
            val hexString = StringBuilder()
            for (aByte in bytes) {
                // Masking with 0xFF maps a signed byte to 0..255, so byte -1 gives "ff". Byte 10
                // gives "a", which is padded below to "0a".
                val hex = Integer.toHexString(0xFF and aByte.toInt())
                if (hex.length < 2) {
                    hexString.append(0)
                }
                hexString.append(hex)
            }
            hash = hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure returns an empty string instead of throwing.
            hash = ""
        }
        return hash
    }
}
