/*
 * Holds a single integer id in an immutable data class.
 */
package com.zalrotia.appframework.repository.bean

data class CreateGiveRedMoneyBean(
    val id: Int
)
