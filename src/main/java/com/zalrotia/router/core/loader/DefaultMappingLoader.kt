/*
 * Fetches every service for initClass via LoaderHelper and lets each one register its routes into
 * the handler, in the order returned.
 */
package com.zalrotia.router.core.loader

import com.zalrotia.router.core.mapping.init.IMappingInit

internal object DefaultMappingLoader : IMappingLoader {
    override fun <T> load(handler: T, initClass: Class<out IMappingInit<T>>) {
        val mappingInits: List<IMappingInit<T>> = LoaderHelper.getAllServices(initClass)
        for (mappingInit in mappingInits) {
            mappingInit.initMapping(handler)
        }
    }
}
