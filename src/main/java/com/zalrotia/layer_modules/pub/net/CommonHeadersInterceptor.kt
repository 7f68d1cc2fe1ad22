/*
 * Adds fixed app identity headers, plus per-request device id, token and channel values, to every
 * outgoing request, then passes the rebuilt request down the chain.
 */
package com.zalrotia.layer_modules.pub.net

import android.os.Build
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.util.ChannelUtil
import com.zalrotia.layer_modules.pub.util.IDUtil
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonHeadersInterceptor : Interceptor {
    /**
     * Read once, when the interceptor is constructed.
     */
    private val sysVersion = Build.VERSION.RELEASE

    /**
     * Uses add rather than set, so a header already on the request under one of these names is
     * kept and a second value is appended. The id, token and channel are read again on every
     * request, so a token change applies to the next call.
     */
    private fun getHeader(headers: Headers): Headers {
        return headers.newBuilder()
            .add("appPackage", "com.zalrotia.colorfulin")
            .add("sysVersion", sysVersion)
            .add("platform", "android")
            .add("appSecret", "YOUR_APP_SECRET")
            .add("appKey", "YOUR_APP_KEY")
            .add("appVersion", "1.0.1")
            .add("utdId", IDUtil.getID())
            .add("accessToken", AppConfig.token)
            .add("secondChannel", ChannelUtil.getChannel(BaseApplication.getApplication()))
            .build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Only the headers are replaced; newBuilder carries over the method, URL and body.
        val newRequest: Request =
            originalRequest.newBuilder().headers(getHeader(originalRequest.headers))
                .build()
        return chain.proceed(newRequest)
    }

}
