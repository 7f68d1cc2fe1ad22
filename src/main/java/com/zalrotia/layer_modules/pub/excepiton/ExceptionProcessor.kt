/*
 * Turns failures into Chinese user hints by exception type, while defaultProcess only prints the
 * stack trace.
 */
package com.zalrotia.layer_modules.pub.excepiton

import com.zalrotia.network.core.expections.ResponseException
import retrofit2.HttpException
import java.net.UnknownHostException

object ExceptionProcessor {

    fun defaultProcess(ex: Throwable) {
        ex.printStackTrace()
    }

    /**
     * For example, an HttpException with code 500 gives the server-error hint ending in 500, and
     * unmatched types fall through to the generic unknown-error text.
     */
    fun getExceptionHint(throwable: Throwable): String {
        return when (throwable) {
            is UnknownHostException -> {
                return "网络异常，请检查您的网络"
            }
            is HttpException -> {
                "服务器异常：${throwable.code()}"
            }
            is ResponseException -> {
                "接口异常:${throwable.responseCode}"
            }
            else -> "未知错误"
        }
    }

}
