/*
 * Wraps a typed payload, a message and a status code.
 */
package com.torsavio.adcore.bean

class BaseResponse<T> {
    var data: T? = null
    var message: String? = null
    var code: Int = 99999

    /**
     * Only code 200 counts as success, so the default 99999 reads as failure.
     */
    val isSuccess: Boolean get() = code == 200

    override fun toString(): String {
        return "BaseResponse(code=$code, data=$data, message='$message')"
    }
}
