package com.zalrotia.router.core.bean

/**
 * @Description: 路由请求里的一个参数, key 与其取值
 */
class Extra(val key: String, val value: Any) {

    /**
     * The runtime class of the value, which picks the Bundle put used for it.
     */
    fun getType(): Class<*> = value.javaClass
}
