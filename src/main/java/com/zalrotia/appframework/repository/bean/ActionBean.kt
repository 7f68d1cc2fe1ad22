/*
 * Holds one integer value in an immutable data class with generated equality.
 */
package com.zalrotia.appframework.repository.bean

data class ActionBean(
    val value: Int
)
