package com.zalrotia.framework.utils

/**
 * Top-level forms of [LoggerUtils.LOGV] and [LoggerUtils.LOGW].
 */
fun LOGV(message: String) = LoggerUtils.LOGV(message)

fun Throwable.LOGW() = LoggerUtils.LOGW(this)
