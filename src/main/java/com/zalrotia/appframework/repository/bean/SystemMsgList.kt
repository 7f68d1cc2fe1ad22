/*
 * Wraps a list of SystemMsgBean items in one object, with no other fields.
 */
package com.zalrotia.appframework.repository.bean

data class SystemMsgList(
    val list: List<SystemMsgBean>
)
