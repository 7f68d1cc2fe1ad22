/*
 * Carries a withdrawal reply as a message text and an integer status.
 */
package com.zalrotia.appframework.repository.bean

data class WithdrawalBean (
    val msg: String,
    val status: Int
)
