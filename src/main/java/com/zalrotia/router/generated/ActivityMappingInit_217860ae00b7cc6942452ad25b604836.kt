/*
 * Adds one route to the router's activity mapping: the path "/main/main" points to an activity
 * named by its fully qualified class name.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * 自动生成的 Activity 映射初始化类
 */
class ActivityMappingInit_217860ae00b7cc6942452ad25b604836 : IActivityMappingInit {
    override fun initMapping(mapping: RouterActivityMapping) {
        // The target is a string literal, so renaming the activity class does not update it.
        mapping.register("","","/main/main","com.zalrotia.colorfulin.MainActivity",null)
    }
}
