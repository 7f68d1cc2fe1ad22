/*
 * Records ActivityMappingInit_eb99192e… with LoaderHelper as an IActivityMappingInit. It supplies
 * the fully qualified name and the class object; both must change together if that class is
 * renamed.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_eb99192e350c73ebd5cd170e094229fc

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_6738759da94745e68db131e283f0260f {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IActivityMappingInit::class.java,"com.zalrotia.router.generated.ActivityMappingInit_eb99192e350c73ebd5cd170e094229fc",ActivityMappingInit_eb99192e350c73ebd5cd170e094229fc::class.java,false)
	}
}
