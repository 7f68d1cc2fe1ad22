/*
 * Response envelope holding a status code, message, request URI and a string-keyed map of child
 * data entries.
 */
package com.zalrotia.abtest.entity

import java.util.HashMap

/**
 * 描述：ABTest base 实体类
 */
class ABTestBaseEntity {
    var code = 0
    var data: HashMap<String, ABTestBaseChildDataEntity>? = null
    var message: String = ""
    var request_uri: String = ""

    /**
     * Null when data is null or has no "_exp" entry.
     */
    val expId: String?
        get() = data?.get("_exp")?.id

    val isolId: String?
        get() = data?.get("_isol")?.id

    override fun toString(): String {
        return "ABTestBaseEntity(code=$code, data=$data, message=$message, request_uri=$request_uri)"
    }
}
