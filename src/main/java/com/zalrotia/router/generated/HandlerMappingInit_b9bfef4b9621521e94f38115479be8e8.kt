/*
 * Fills the router's handler mapping with one handler per URL scheme, keyed by the strings https
 * and http.
 */
package com.zalrotia.router.generated

import com.zalrotia.appframework.router.HttpRouterHandler
import com.zalrotia.appframework.router.HttpsRouterHandler
import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.mapping.RouterHandlerMapping
import com.zalrotia.router.core.mapping.init.IHandlerMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class HandlerMappingInit_b9bfef4b9621521e94f38115479be8e8 : IHandlerMappingInit {
	override fun initMapping(mapping: RouterHandlerMapping) {
		// Each call builds a new handler instance, typed as BaseHandler for register, so no
		// handler object is shared between the two schemes.
		mapping.register("https",HttpsRouterHandler() as BaseHandler)
		mapping.register("http",HttpRouterHandler() as BaseHandler)
	}
}
