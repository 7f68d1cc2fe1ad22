/*
 * Validates a response envelope, returning its data map or throwing ResponseException.
 */
package com.zalrotia.abtest.extection

import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.exception.ResponseException

import java.util.HashMap

/**
 * 描述：ABTest base 实体类 扩展体
 */
fun ABTestBaseEntity.check(): HashMap<String, ABTestBaseChildDataEntity> {
    // Any code other than 200 fails first, carrying the response's own code and message.
    if (this.code != 200) throw ResponseException(code, message)
    // A 200 response without data fails with code -1.
    if (data == null) throw ResponseException(-1, "response data is null")
    return data!!
}
