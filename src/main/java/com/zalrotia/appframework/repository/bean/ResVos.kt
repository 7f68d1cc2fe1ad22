/*
 * Value data class; only isSelect is var, so it can change in place.
 */
package com.zalrotia.appframework.repository.bean

data class ResVos(
    val amount: Double,
    val count: Int,
    val id: Int,
    val name: String,
    val status: Int,
    var isSelect: Boolean = false
)
