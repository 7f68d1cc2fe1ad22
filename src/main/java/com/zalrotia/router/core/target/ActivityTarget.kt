/*
 * Describes one routable activity by its path and class name, with an optional scheme, host and
 * interceptor.
 */
package com.zalrotia.router.core.target

import com.zalrotia.router.core.interceptor.BaseRouterInterceptor

class ActivityTarget(
        val path: String,
        val activityClassName: String) {

    var scheme: String? = null
    var host: String? = null
    var interceptor: BaseRouterInterceptor? = null

}
