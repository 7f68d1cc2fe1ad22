/*
 * Puts ActivityMappingInit_efdd4906… into LoaderHelper under the IActivityMappingInit interface.
 * The call gives both the name string and the class reference, with false as its final flag.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_efdd4906c99d1b94452a0a6b13f64722

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_4739d9a1f3e30847f289fbec76787b58 {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IActivityMappingInit::class.java,"com.zalrotia.router.generated.ActivityMappingInit_efdd4906c99d1b94452a0a6b13f64722",ActivityMappingInit_efdd4906c99d1b94452a0a6b13f64722::class.java,false)
	}
}
