/*
 * Plain holder for a login's numeric id, openId and utdId.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class UserLoginBean(
    val id: Int,

    val openId: String,

    val utdId: String
)
