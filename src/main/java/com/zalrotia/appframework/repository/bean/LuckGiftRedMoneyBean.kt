/*
 * Pairs an integer id with a gold amount held as a Long.
 */
package com.zalrotia.appframework.repository.bean

data class LuckGiftRedMoneyBean(val id: Int, val gold: Long)
