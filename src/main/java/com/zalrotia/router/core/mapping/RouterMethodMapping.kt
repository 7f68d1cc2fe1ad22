package com.zalrotia.router.core.mapping

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IMethodMappingInit
import com.zalrotia.router.core.target.MethodTarget
import com.zalrotia.router.core.utils.UriUtils

/**
 * @desc 管理 Uri 与方法的映射关系
 *
 */
class RouterMethodMapping(private val defaultScheme: String, private val defaultHost: String) : RouterMapping() {
    //<SchemeHostPath,Target>
    val methodMaps = mutableMapOf<String, MethodTarget>()

    /**
     * methodMaps is declared above this block, so it exists when the loaded inits call register
     * during construction.
     */
    init {
        //初始化数据
        LoaderHelper.loadMapping(this, IMethodMappingInit::class.java)
    }

    /**
     * 注册方法
     * @param scheme String scheme
     * @param host String host
     * @param path String 路径
     * @param className String 类名
     * @param methodName String 方法名
     * @param params String 参数名
     */
    fun register(scheme: String, host: String, path: String, className: String, methodName: String, params: String) {

        // A blank scheme or host, including whitespace-only, falls back to the non-null default.
        val resolvedScheme = checkString(scheme, defaultScheme)
        val resolvedHost = checkString(host, defaultHost)

        val schemeHost = UriUtils.schemeHost(resolvedScheme, resolvedHost)
        // The key is schemeHost plus the slash-normalized path.
        val realPath = schemeHost+UriUtils.appendSlash(path)
        // The first registration wins, and later duplicates for the same key are ignored.
        if (methodMaps[realPath] == null) {
            val targetItem = MethodTarget(className = className, methodName = methodName, params = params).run {
                this.scheme = resolvedScheme
                this.host = resolvedHost
                this.path = path
                this
            }
            methodMaps[realPath] = targetItem
        }
    }

    private fun checkString(value: String, defaultValue: String): String {
        return if (value.isBlank()) defaultValue else value
    }
}
