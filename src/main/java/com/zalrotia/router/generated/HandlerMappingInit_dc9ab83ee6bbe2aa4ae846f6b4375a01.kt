/*
 * Binds three string keys to handler objects in the router's handler mapping. Each run of
 * initMapping builds new handler instances.
 */
package com.zalrotia.router.generated

import com.zalrotia.layer_modules.pub.router.HttpRouterHandler
import com.zalrotia.layer_modules.pub.router.HttpsRouterHandler
import com.zalrotia.layer_modules.pub.router.WXRouterHandler
import com.zalrotia.router.core.mapping.RouterHandlerMapping
import com.zalrotia.router.core.mapping.init.IHandlerMappingInit

/**
 * 自动生成的 Handler 映射初始化类
 */
class HandlerMappingInit_dc9ab83ee6bbe2aa4ae846f6b4375a01 : IHandlerMappingInit {
    /**
     * Unlike the activity and fragment mappings, each entry here pairs a key with a handler object
     * rather than with a class-name string.
     */
    override fun initMapping(mapping: RouterHandlerMapping) {
        mapping.register("https", HttpsRouterHandler())
        // The key string is used as it stands.
        mapping.register("wxxcx", WXRouterHandler())
        mapping.register("http", HttpRouterHandler())
    }
}
