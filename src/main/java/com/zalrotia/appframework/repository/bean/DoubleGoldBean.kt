/*
 * Pairs an integer id with an integer gold value, immutably.
 */
package com.zalrotia.appframework.repository.bean

data class DoubleGoldBean(
    val id: Int,
    val gold: Int
)
