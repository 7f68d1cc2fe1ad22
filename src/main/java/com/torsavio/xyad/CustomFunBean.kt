/*
 * Holds channel, new-user flag and city, all mutable and nullable.
 */
package com.torsavio.xyad

data class CustomFunBean(
    var channel: String? = null,
    var isNewUser: Boolean? = false,
    var city: String? = null
)
