/*
 * Holds global switches: two compile-time constants and one runtime-mutable flag.
 */
package com.zalrotia.framework.common

object Switcher {
    const val REAL_DEL: Boolean = true
    const val COCKROACH: Boolean = true

    var USE_OFFICE: Boolean = true
}
