/*
 * Holds one user account record: identifiers, name and profile fields, times kept as strings, and
 * integer sex and status codes; every field is non-null.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class CheckUserLoginBean(
        val appleId: String,
        val birthDate: String,
        val cancelTime: String,
        val createTime: String,
        val deviceId: Int,
        val id: Int,
        val imgUrl: String,
        val lastLoginTime: String,
        val loginName: String,
        val name: String,
        val openId: String,
        val realName: String,
        val remark: String,
        val sex: Int,
        val status: Int,
        val utdId: String
)
