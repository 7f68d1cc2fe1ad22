/*
 * Registers HandlerMappingInit_b9bfef4b… with LoaderHelper under IHandlerMappingInit. This is the
 * only service file here that feeds the handler mapping rather than the activity mapping.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IHandlerMappingInit
import com.zalrotia.router.generated.HandlerMappingInit_b9bfef4b9621521e94f38115479be8e8

/**
 * Automatic generated. DO NOT modify it.
 */
object ServiceInit_4a5ce690816781bcaba550860c1a06be {
	@JvmStatic
	fun initService() {
		LoaderHelper.put(IHandlerMappingInit::class.java,"com.zalrotia.router.generated.HandlerMappingInit_b9bfef4b9621521e94f38115479be8e8",HandlerMappingInit_b9bfef4b9621521e94f38115479be8e8::class.java,false)
	}
}
