/*
 * Read-only data class of one message's fields, all set at construction.
 */
package com.zalrotia.appframework.repository.bean

data class SystemMsgBean(
    val content: String,
    val date: String,
    val hadRed: Int,
    val id: Int,
    val title: String
)
