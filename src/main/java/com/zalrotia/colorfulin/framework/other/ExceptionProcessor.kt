/*
 * Logs throwables and maps them to short Chinese hint strings: one for unknown hosts, one for HTTP
 * errors that includes the status code, and one for anything else.
 */
package com.zalrotia.colorfulin.framework.other

import com.blankj.utilcode.util.LogUtils
import java.net.UnknownHostException
import retrofit2.HttpException

object ExceptionProcessor {

    /**
     * Only logs and prints the throwable and does not rethrow it.
     */
    fun defaultProcess(ex: Throwable) {
        LogUtils.eTag("ExceptionProcessor", ex.message)
        ex.printStackTrace()
    }

    //判断，提示
    fun getExceptionHint(throwable: Throwable): String = when (throwable) {
        is UnknownHostException ->
            "网络异常，请检查您的网络"
        is HttpException ->
            "服务器异常：${throwable.code()}"
        else -> "未知错误"
    }

}
