/*
 * Read-only data class carrying a single Int id, compared by value.
 */
package com.zalrotia.appframework.repository.bean

data class RedBagCreatedBean(
    val id: Int
)
