package com.zalrotia.network.core.entity

import com.zalrotia.network.core.expections.ResponseException

/**
 * 接口统一返回：code 为 200 时 data 有效
 */
data class BaseResponseEntity<T>(
    val code: Int,
    val message: String?,
    val data: T?
) {
    fun isSuccess() = code == SUCCESS_CODE

    /**
     * The data of a successful reply; any other code, or no data, throws [ResponseException].
     */
    fun check(): T {
        if (!isSuccess()) throw ResponseException(code, message)
        return data ?: throw ResponseException(code, message)
    }

    /**
     * [check] with the data's type named by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("checkAs")
    fun <R : T> check(): R = check() as R

    /**
     * The data of a successful reply, else null.
     */
    fun checkOrNull(): T? = if (isSuccess()) data else null

    /**
     * [checkOrNull] with the data's type named by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("checkOrNullAs")
    fun <R : T> checkOrNull(): R? = checkOrNull() as R?

    companion object {
        const val SUCCESS_CODE = 200
    }
}
