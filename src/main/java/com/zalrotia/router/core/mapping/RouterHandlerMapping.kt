package com.zalrotia.router.core.mapping

import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IHandlerMappingInit

/**
 * @desc 管理 scheme 与 Handler 映射关系
 *
 */
class RouterHandlerMapping : RouterMapping() {
    //<Scheme,Handler>
    val schemeMaps = mutableMapOf<String, BaseHandler>()

    init {
        LoaderHelper.loadMapping(this, IHandlerMappingInit::class.java)
    }

    fun register(scheme: String, handler: BaseHandler) {
        // A later registration of the same scheme replaces the earlier handler.
        schemeMaps[scheme] = handler
    }
}
