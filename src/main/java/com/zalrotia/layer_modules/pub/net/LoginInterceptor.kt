/*
 * Treats HTTP status 650 as logged out: it opens the login screen and still hands the caller a
 * response with the same body.
 */
package com.zalrotia.layer_modules.pub.net

import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.pub.CYRouter
import okhttp3.Interceptor
import okhttp3.Response

class LoginInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Response = chain.proceed(chain.request())
        if (isLoggedOut(original)) {
            // peekBody copies the whole body into memory before the original is closed, so the
            // returned response stays readable.
            val body = original.peekBody(Long.MAX_VALUE)
            original.close()
            CYRouter.startLoginActivity("")
            LoggerUtils.LOGE("LoginInterceptor拦截器", "用户未登录")
            return original.newBuilder().body(body).build()
        } else {
            // This runs for every response whose status is not 650.
            LoggerUtils.LOGE("LoginInterceptor拦截器", "用户登录")
        }
        return original
    }

    private fun isLoggedOut(response: Response): Boolean {
        return response.code == 650
    }

}
