/*
 * Collects a scheme, host, path and a map of parameters, then assembles them into a UriRequest
 * that carries the builder's callbacks and activity options. An incoming query is first decoded by
 * UriUtils.decodeQuery and then parsed as JSON into the parameter map. On build, the map goes back
 * to JSON and is encoded by UriUtils.buildQuery as a single "p=" parameter, so queries round-trip
 * through the same format. A missing scheme or host falls back to the NedRouter defaults at
 * construction. Every setter mutates this one instance and returns it for chaining.
 */
package com.zalrotia.router.core.request

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.callback.UriRequestCallBack
import com.zalrotia.router.core.callback.UriResponseCallback
import com.zalrotia.router.core.launch.ActivityRequestOption
import com.zalrotia.router.core.launch.ActivityResultCallback
import com.zalrotia.router.core.utils.RouterConfigConstant.VAL_PARAMS
import com.zalrotia.router.core.utils.UriUtils

class UriRequestBuilder {

    /**
     * Holds every parameter of the request; later puts overwrite earlier values under the same
     * key, and createQuery serializes the whole map as one JSON object.
     */
    private val paramsMap: HashMap<String, Any?> = HashMap()
    private val context: Context?
    private var scheme: String? = null
    private var host: String? = null
    private var path: String? = null
    private var mResponseCallback: UriResponseCallback? = null
    private var mRequestCallBack: UriRequestCallBack? = null
    private var mActivityRequestOption: ActivityRequestOption? = null


    /**
     * Expects the uri's query in the encoded form that buildQuery produces ("p=" plus the encoded
     * JSON), so parameters from an earlier built request are restored into paramsMap.
     */
    constructor(context: Context?, uri: Uri) {
        this.context = context
        path = uri.path
        scheme = uri.scheme
        host = uri.host

        // Fall back to the router defaults when the uri has no scheme or host
        if (scheme.isNullOrBlank()) {
            scheme = NedRouter.defaultScheme
        }
        if (host.isNullOrBlank()) {
            host = NedRouter.defaultHost
        }
        // A blank or absent query gives null here, so the map stays empty.
        val query: String? = UriUtils.decodeQuery(uri.query)
        if (!query.isNullOrBlank()) {
            setQuery(query)
        }
    }


    constructor(path: String) : this(null, path)

    /**
     * An empty path string parses to Uri.EMPTY, so the scheme and host come from the NedRouter
     * defaults and the path is null.
     */
    constructor(context: Context?, path: String) : this(context, UriUtils.parseUriSafely(path))



    fun setScheme(scheme: String): UriRequestBuilder {
        this.scheme = scheme
        return this
    }

    fun setHost(host: String): UriRequestBuilder {
        this.host = host
        return this
    }

    fun setQuery(paramMap: Map<String, Any?>): UriRequestBuilder {
        paramsMap.putAll(paramMap)
        return this
    }

    /**
     * A query that is not valid JSON is logged and ignored, leaving the map unchanged; on success,
     * the parsed keys replace existing entries with the same name.
     */
    fun setQuery(query: String): UriRequestBuilder {
        try {
            val jsonObject: JSONObject = JSON.parseObject(query)
            paramsMap.putAll(jsonObject.innerMap)
        } catch (e: Exception) {
            Log.e(UriRequestBuilder::class.java.simpleName, "query无法转成json，query: $query")
            e.printStackTrace()
        }
        return this
    }

    fun putParams(key: String, value: Any?): UriRequestBuilder {
        paramsMap[key] = value
        return this
    }

    fun setEncodeQuery(query: String?): UriRequestBuilder {
        var query = query
        // Removes the two characters of "p=" before decoding; decodeQuery would also strip that
        // prefix if it were still there, so "p=<encoded>" and "<encoded>" give the same result.
        if (query != null && query.startsWith(VAL_PARAMS + "=")) {
            query = query.substring(2)
        }
        val decodedQuery: String? = UriUtils.decodeQuery(query)
        if (!decodedQuery.isNullOrBlank()) {
            setQuery(decodedQuery)
        }
        return this
    }

    fun setUriResponseCallback(mResponseCallback: UriResponseCallback) : UriRequestBuilder {
        this.mResponseCallback = mResponseCallback
        return this
    }

    fun setUriRequestCallBack(mRequestCallBack: UriRequestCallBack) : UriRequestBuilder {
        this.mRequestCallBack = mRequestCallBack
        return this
    }

    fun clearAllParams(): UriRequestBuilder {
        paramsMap.clear()
        return this
    }


    fun setActivityResultCallback(resultCallback: ActivityResultCallback): UriRequestBuilder {
        // The option object is created lazily and shared with setRequestCode, so the result
        // callback and the request code survive whichever setter runs first.
        if (mActivityRequestOption == null) {
            mActivityRequestOption = ActivityRequestOption()
        }
        mActivityRequestOption?.resultCallback = resultCallback
        return this
    }

    fun setRequestCode(requestCode: Int): UriRequestBuilder {
        if (mActivityRequestOption == null) {
            mActivityRequestOption = ActivityRequestOption()
        }
        mActivityRequestOption?.requestCode = requestCode
        return this
    }


    //构建请求
    fun build() : UriRequest {
        val request: UriRequest
        try {
            var path = this.path
            if (!path.isNullOrBlank() && path.startsWith("/")) {
                path = path.substring(1)
            }

            val parseScheme: String? = UriUtils.parseScheme(scheme)
            val builder = StringBuilder()
            val query = createQuery()

            builder.append(UriUtils.toNonNullString(parseScheme))
                    .append("://")
                    .append(UriUtils.toNonNullString(host))
                    .append("/")
                    .append(path)
            // A query is appended only when createQuery produced one, which happens only when the
            // map is non-empty.
            if (query.isNotBlank()) {
                builder.append("?").append(query)
            }
            request = UriRequest(context, UriUtils.parseUriSafely(builder.toString()))
            request.setRequestCallBack(mRequestCallBack)
            request.setResponseCallback(mResponseCallback)
            request.setActivityRequestOption(mActivityRequestOption)
        } catch (e: Exception) {
            mRequestCallBack?.onError(500, "请求体构建失败！请检查参数配置是否是一样的,错误信息: ${e.message}")
            return UriRequest(context, Uri.EMPTY)
        }
        return request
    }


    //==============================================================================================
    //========================================PRIVATE API===========================================
    //==============================================================================================

    private fun createQuery(): String {
        // An empty map gives "". Otherwise the map becomes a JSON string, and buildQuery turns it
        // into "p=" followed by the URL-safe Base64 of that JSON.
        var query = ""
        if (paramsMap.isEmpty()) {
            return query
        }
        query = UriUtils.buildQuery(JSONObject(paramsMap).toJSONString())
        return query
    }

}
