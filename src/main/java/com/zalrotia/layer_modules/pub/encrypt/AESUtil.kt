/*
 * Encrypts strings with AES/ECB/PKCS5Padding into single-line Base64, and decrypt undoes the
 * Base64 step and then the cipher using the same key bytes.
 */
package com.zalrotia.layer_modules.pub.encrypt

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.UnsupportedEncodingException

/**
 * @description AES加密
 */
object AESUtil {

    fun encrypt(data: String, key: String): String {
        return try {
            // No IV is passed because ECB mode uses none.
            val bytes = EncryptUtils.encryptAES(data.toByteArray(), key.toByteArray(), "AES/ECB/PKCS5Padding", null)
            // Line breaks that the Base64 encoder may insert are removed.
            String(EncodeUtils.base64Encode(bytes)).replace("\n", "")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    fun decrypt(data: String, key: String): String {
        val bytes = EncryptUtils.decryptAES(EncodeUtils.base64Decode(data.toByteArray()), key.toByteArray(), "AES/ECB/PKCS5Padding", null)
        return String(bytes)
    }

}
