/*
 * Registers four message and red bag routes against their activity class names in the router's
 * activity mapping table. Each call passes two empty strings, the route path, the class name and
 * null, in the same form as the other mapping files.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class ActivityMappingInit_efdd4906c99d1b94452a0a6b13f64722 : IActivityMappingInit {
	override fun initMapping(mapping: RouterActivityMapping) {
		mapping.register("","","msg/systemlist","com.zalrotia.message.systemmsglist.SystemMsgListActivity",null)
		mapping.register("","","/redbag/detail","com.zalrotia.message.redmsg.OpenRedBagActivity",null)
		mapping.register("","","/msg/groupActivity","com.zalrotia.message.msglist.MsgGroupActivity",null)
		mapping.register("","","/msg/installActivity","com.zalrotia.message.install.InstallActivity",null)
	}
}
