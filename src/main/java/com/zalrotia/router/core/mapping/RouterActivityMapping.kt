/*
 * Keeps a two-level table that maps a scheme-plus-host string, then a path, to an ActivityTarget.
 * On construction it has LoaderHelper run every IActivityMappingInit against this instance, and
 * those inits fill it by calling register. register resolves the scheme and host against the
 * defaults with getDefaultString and normalises the path with appendSlash. It then stores an
 * ActivityTarget carrying the interceptor.
 */
package com.zalrotia.router.core.mapping

import com.zalrotia.router.core.ext.getDefaultString
import com.zalrotia.router.core.interceptor.BaseRouterInterceptor
import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.core.target.ActivityTarget
import com.zalrotia.router.core.utils.UriUtils

/**
 * @desc 管理 Uri 与 Activity 映射关系
 *
 */
class RouterActivityMapping(private val defaultScheme: String?, private val defaultHost: String?) : RouterMapping() {
    //<SchemeHost,<Path,Target>>
    val schemeMaps = mutableMapOf<String, MutableMap<String, ActivityTarget>>()

    /**
     * This block runs after schemeMaps is initialised only because it is declared below it. If the
     * order is swapped, register would run against an uninitialised map.
     */
    init {
        //初始化加载配置host 和 schemeUri
        LoaderHelper.loadMapping(this, IActivityMappingInit::class.java)
    }

    fun register(scheme: String, host: String, path: String, activityClassName: String, interceptor: BaseRouterInterceptor?) {

        val resolvedScheme = scheme.getDefaultString(defaultScheme)
        val resolvedHost = host.getDefaultString(defaultHost)

        val normalizedPath = UriUtils.appendSlash(path)
        val schemeHost = UriUtils.schemeHost(resolvedScheme, resolvedHost)

        // The inner map for a scheme-host is created the first time that key is registered.
        var map = schemeMaps[schemeHost]

        if (map == null) {
            map = mutableMapOf()
            schemeMaps[schemeHost] = map
        }
        val activityTarget = ActivityTarget(normalizedPath, activityClassName).run {
            this.scheme = resolvedScheme
            this.host = resolvedHost
            this.interceptor = interceptor
            this
        }
        // A duplicate path under the same scheme-host overwrites the earlier target, so the last
        // registration wins.
        map[normalizedPath] = activityTarget
    }
}
