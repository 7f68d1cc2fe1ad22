/*
 * Adds one route, /turntable/gold, to the router's activity mapping table. It points at the
 * turntable gold activity, given by class name.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class ActivityMappingInit_61387da9ddb5f6af50a02e2d1d5a894d : IActivityMappingInit {
	override fun initMapping(mapping: RouterActivityMapping) {
		mapping.register("","","/turntable/gold","com.zalrotia.turntable.TurntableGoldActivity",null)
	}
}
