package com.zalrotia.router.core.mapping.init

/**
 * 路由映射表初始化, 由生成的 *MappingInit 类实现
 */
interface IMappingInit<T> {
    fun initMapping(mapping: T)
}
