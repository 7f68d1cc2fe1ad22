/*
 * Turns key/value pairs into a JSON RequestBody for the Retrofit services.
 */
package com.zalrotia.layer_modules.pub.net

import com.google.gson.Gson
import java.util.HashMap
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 默认使用 Json 作为请求体格式
 */
fun createRequestBody(vararg params: Pair<String, Any?>): RequestBody {
    // A HashMap keeps the last value for a repeated key and no pair order: ("page" to 1, "page" to
    // 2) sends {"page":2}.
    val paramsMap = HashMap<String, Any?>()

    for (param in params) {
        paramsMap[param.first] = param.second
    }

    val strRequest = Gson().toJson(paramsMap)

    return strRequest.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
