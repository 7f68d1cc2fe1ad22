/*
 * Integer constants for the four route classification outcomes; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.zalrotia.router.core.handler

/**
 * @Description: 路由分发处理类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RouterType {
    companion object {
        const val ROUTER_NO_FOUND = 0

        //Activity
        const val ROUTER_ACTIVITY = 1

        //Method
        const val ROUTER_METHOD = 2

        //Handler
        const val ROUTER_HANDLER = 3
    }
}
