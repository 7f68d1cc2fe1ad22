/*
 * Records with LoaderHelper that ActivityMappingInit_56272195… implements IActivityMappingInit. It
 * passes both the class's full name as a string and the class object, so the two must stay in step
 * if the class moves.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_56272195cf81731d4886428da449a2be

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_34fd409f956f1b7d4372cecaddf41135 {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IActivityMappingInit::class.java,"com.zalrotia.router.generated.ActivityMappingInit_56272195cf81731d4886428da449a2be",ActivityMappingInit_56272195cf81731d4886428da449a2be::class.java,false)
	}
}
