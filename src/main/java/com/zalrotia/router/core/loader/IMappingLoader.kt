/*
 * Contract for filling a mapping handler from IMappingInit implementations.
 */
package com.zalrotia.router.core.loader

import com.zalrotia.router.core.mapping.init.IMappingInit

/**
 * 加载路由map映射配置
 */
interface IMappingLoader {
    fun <T> load(handler: T, initClass: Class<out IMappingInit<T>>)
}
