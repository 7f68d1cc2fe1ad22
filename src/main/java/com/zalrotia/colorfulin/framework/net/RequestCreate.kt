/*
 * Builds JSON request bodies from key-value pairs.
 */
package com.zalrotia.colorfulin.framework.net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createRequestBody(vararg params: Pair<String, Any?>): RequestBody {
    val map = HashMap<String, Any?>()
    params.forEach {
        map[it.first] = it.second
    }
    // A repeated key keeps its last value, and null values are left out because Gson omits null
    // map entries by default.
    val json = Gson().toJson(map)
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
