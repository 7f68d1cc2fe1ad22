package com.zalrotia.abtest.exception

/**
 * 描述：ABTest 请求响应的异常
 */
class ResponseException(
    val responseCode: Int,
    val msg: String
) : RuntimeException("错误码：$responseCode , 错误信息：$msg")
