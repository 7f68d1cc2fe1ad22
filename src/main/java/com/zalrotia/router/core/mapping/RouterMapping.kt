package com.zalrotia.router.core.mapping

/**
 * @desc 路由映射表的基类, 由对应的 IMappingInit 在构造时填充
 */
abstract class RouterMapping
