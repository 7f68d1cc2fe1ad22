/*
 * Keeps a flat table keyed by scheme-host plus normalised path, with one FragmentTarget per key.
 * On construction, LoaderHelper runs each IFragmentMappingInit against this instance to fill it.
 * register resolves the defaults, appends the slash to the path and builds the key.
 */
package com.zalrotia.router.core.mapping

import com.zalrotia.router.core.ext.getDefaultString
import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IFragmentMappingInit
import com.zalrotia.router.core.target.FragmentTarget
import com.zalrotia.router.core.utils.UriUtils

/**
 * @desc 管理 Uri 映射 Fragment 关系
 *
 */
class RouterFragmentMapping(private val defaultScheme: String?, private val defaultHost: String?) : RouterMapping() {
    //保存 Fragment 路由
    // Map<SchemeHostUri,FragmentTarget>
    val fragmentMaps = mutableMapOf<String, FragmentTarget>()

    /**
     * Like the activity mapping, this must stay below the fragmentMaps declaration so the map
     * exists when the inits call register.
     */
    init {
        //初始化加载配置host 和 schemeUri
        LoaderHelper.loadMapping(this, IFragmentMappingInit::class.java)
    }

    fun register(scheme: String, host: String, path: String, className: String) {

        val resolvedScheme = scheme.getDefaultString(defaultScheme)
        val resolvedHost = host.getDefaultString(defaultHost)

        val normalizedPath = UriUtils.appendSlash(path)
        val schemeHostUri = UriUtils.schemeHost(resolvedScheme, resolvedHost)+normalizedPath

        // The first registration for a key wins, and later duplicates are ignored.
        if (fragmentMaps[schemeHostUri] == null) {
            val fragmentTarget = FragmentTarget(resolvedScheme, resolvedHost, normalizedPath, className)
            fragmentMaps[schemeHostUri] = fragmentTarget
        }
    }
}
