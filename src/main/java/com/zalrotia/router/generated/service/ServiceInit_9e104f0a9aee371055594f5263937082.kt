/*
 * Puts ActivityMappingInit_16d77eaa… into LoaderHelper under IActivityMappingInit. It passes the
 * class name string, the class reference and false, like the other service files.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_16d77eaadcb1ff0e57865a27753c764b

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_9e104f0a9aee371055594f5263937082 {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IActivityMappingInit::class.java,"com.zalrotia.router.generated.ActivityMappingInit_16d77eaadcb1ff0e57865a27753c764b",ActivityMappingInit_16d77eaadcb1ff0e57865a27753c764b::class.java,false)
	}
}
