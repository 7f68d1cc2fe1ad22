/*
 * Immutable holder for a single Long value, with data-class equality and copy.
 */
package com.zalrotia.appframework.repository.bean

data class GameEndBean(
    val value: Long,
)
