/*
 * Registers five route paths against activity class names in the router's activity mapping table,
 * one register call per route. The router passes the table into initMapping.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class ActivityMappingInit_56272195cf81731d4886428da449a2be : IActivityMappingInit {
	override fun initMapping(mapping: RouterActivityMapping) {
		// Targets are given as class name strings, so moving or renaming an activity means
		// updating its string here too.
		mapping.register("","","/main/guidemain","com.zalrotia.redmoney.guide.GuideMainActivity",null)
		mapping.register("","","/rb/RBAdvertisementActivity","com.zalrotia.redmoney.ad.RBAdvertisementActivity",null)
		mapping.register("","","/rb/JLRQActivity","com.zalrotia.redmoney.ad.JLRQActivity",null)
		mapping.register("","","/rb/MainActivity","com.zalrotia.redmoney.main.MainActivity",null)
		mapping.register("","","/lock/screen","com.zalrotia.redmoney.screen.LockScreenActivity",null)
	}
}
