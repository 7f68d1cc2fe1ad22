/*
 * Immutable record of two ints and two nullable strings.
 */
package com.zalrotia.appframework.repository.bean

data class CunQianGuanBean(
    val amount: Int,
    val createTime: String?,
    val popularity: Int,
    val title: String?
)
