/*
 * Builds and parses the router's URIs and encodes parameter payloads. buildQuery and decodeQuery
 * form a pair. buildQuery takes a JSON string, Base64 URL-safe encodes it (or URL-encodes it when
 * USE_BASE64 is false) and prefixes "p=". decodeQuery strips that prefix and reverses the same
 * encoding. The remaining helpers normalise schemes, hosts, paths and null strings so callers can
 * concatenate them without null checks.
 */
package com.zalrotia.router.core.utils

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.zalrotia.router.core.utils.RouterConfigConstant.ENCODING
import com.zalrotia.router.core.utils.RouterConfigConstant.USE_BASE64
import com.zalrotia.router.core.utils.RouterConfigConstant.VAL_PARAMS
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

object UriUtils {

    fun schemeHost(scheme: String?, host: String?): String {
        val sb = StringBuilder()
        sb.append(toNonNullString(scheme))
                .append("://")
                .append(toNonNullString(host))
        return sb.toString()
    }

    fun schemeHost(uri: Uri?): String? {
        return if (uri == null) null else schemeHost(uri.scheme, uri.host)
    }

    /**
     * A blank path becomes "/", "a" becomes "/a", and "/a" is returned unchanged.
     */
    fun appendSlash(path: String?): String {
        if (path.isNullOrBlank()) {
            return "/"
        }
        return if (!path.startsWith("/")) "/$path" else path
    }

    /**
     * A null or empty string gives Uri.EMPTY instead of being parsed.
     */
    fun parseUriSafely(uri: String?): Uri {
        return if (TextUtils.isEmpty(uri)) Uri.EMPTY else Uri.parse(uri)
    }

    fun isNull(str: String?): Boolean {
        return try {
            // Treats null, "", "null", "[]", whitespace-only text and "null" surrounded by spaces
            // as empty. The trim predicate removes every character up to ' ', control characters
            // included.
            if (str == null || str == "" || str == "null" || str == "[]") true else str.trim { it <= ' ' } == "" || str.trim { it <= ' ' } == "null"
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }


    /**
     * An empty JSON string, or any exception while encoding, yields "", so the caller builds a uri
     * without a query instead of failing.
     */
    fun buildQuery(json: String): String =  try {
        if (TextUtils.isEmpty(json)) {
            ""
        } else {
            if (USE_BASE64) {
                "$VAL_PARAMS=${base64UrlEncode(json)}"
            } else {
                "$VAL_PARAMS=${urlEncode(json)}"
            }
        }
    } catch (e: java.lang.Exception) {
        ""
    }

    fun urlEncode(input: String?) : String? {
        var encodeResult: String? = null
        try {
            encodeResult = URLEncoder.encode(input, ENCODING)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encodeResult
    }

    fun base64UrlEncode(input: String) : String?  {
        var encodeResult: String? = null
        val inputBytes = input.toByteArray()
        // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line breaks,
        // so the output can sit in a uri query unescaped.
        val encode: ByteArray = Base64.encode(inputBytes, Base64.URL_SAFE or Base64.NO_WRAP)
        try {
            encodeResult = String(encode, Charset.forName(ENCODING))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encodeResult
    }

    fun base64UrlDecode(tmpInput: String): String? {
        var input = tmpInput
        // Rewrites standard-alphabet characters into the URL-safe ones and removes '=' padding, so
        // input written in either Base64 alphabet is decoded with the URL_SAFE flag.
        input = input.replace("/", "_")
        input = input.replace("+", "-")
        input = input.replace("=", "")
        var result: String? = null
        try {
            val resultBytes: ByteArray = Base64.decode(input, Base64.URL_SAFE)
            result = String(resultBytes, Charset.forName(ENCODING))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return result
    }

    fun urlDecode(input: String?) : String? {
        var result: String? = null
        try {
            result = URLDecoder.decode(input, ENCODING)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return result
    }

    fun decodeQuery(query: String?): String? {
        if (query.isNullOrBlank()) {
            return null
        }

        var tmp: String = query
        // Removes the "p=" prefix (VAL_PARAMS plus '='), so "p=abc" decodes "abc".
        if (query.startsWith("$VAL_PARAMS=")) {
            tmp = query.substring(2)
        }
        return if (USE_BASE64) {
            base64UrlDecode(tmp)
        } else {
            urlDecode(tmp)
        }
    }

    fun parseScheme(scheme: String?): String? {
        var scheme = scheme
        if (!scheme.isNullOrBlank() && scheme!!.endsWith("://")) {
            scheme = scheme.substring(0, scheme.length - 3)
        }
        return scheme
    }

    fun toNonNullString(s: String?): String {
        return s ?: ""
    }

}
