/*
 * Registers ActivityMappingInit_61387da9… with LoaderHelper as an IActivityMappingInit
 * implementation. The call gives both its full name and its class object.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_61387da9ddb5f6af50a02e2d1d5a894d

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_bc5354f5cbac052ef088c82c6e79614d {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IActivityMappingInit::class.java,"com.zalrotia.router.generated.ActivityMappingInit_61387da9ddb5f6af50a02e2d1d5a894d",ActivityMappingInit_61387da9ddb5f6af50a02e2d1d5a894d::class.java,false)
	}
}
