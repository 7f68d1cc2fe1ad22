/*
 * Adds one route, "/web/WebViewActivity", to the router's activity mapping and names its target
 * activity by its fully qualified class-name string.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * 自动生成的 Activity 映射初始化类
 */
class ActivityMappingInit_9ee79faa72d4f908beeb77bd3849ca1e : IActivityMappingInit {
    override fun initMapping(mapping: RouterActivityMapping) {
        // Renaming WebViewActivity or its package leaves this string unchanged.
        mapping.register("","","/web/WebViewActivity","com.zalrotia.framework.web.WebViewActivity",null)
    }
}
