package com.zalrotia.router.core.loader

/**
 * @desc service接口实现
 */
class ServiceImpl(val key: String, val implementation: Class<*>, val singleton: Boolean)
