/*
 * Registers the route path /app/web against the web view activity's class name when the router
 * passes in its activity mapping table.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class ActivityMappingInit_16d77eaadcb1ff0e57865a27753c764b : IActivityMappingInit {
	override fun initMapping(mapping: RouterActivityMapping) {
		mapping.register("","","/app/web","com.zalrotia.appframework.web.WebViewActivity",null)
	}
}
