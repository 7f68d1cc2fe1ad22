/*
 * Adds four fragment routes from the mine and home modules to the router's fragment mapping. Each
 * route is a path paired with a fully qualified fragment class-name string.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterFragmentMapping
import com.zalrotia.router.core.mapping.init.IFragmentMappingInit

/**
 * 自动生成的 Fragment 映射初始化类
 */
class FragmentMappingInit_ba41e0a14aa5917fe9c6b144a24d16f9 : IFragmentMappingInit {
    /**
     * Unlike the activity mapping, this register call takes four arguments, with no trailing
     * argument.
     */
    override fun initMapping(mapping: RouterFragmentMapping) {
        mapping.register("","","/mine/mine","com.zalrotia.layer_modules.module_mine.ui.MineFragment")
        // The prefix here is /mien, not /mine, even though the class is in module_mine. Lookups
        // must use it as written.
        mapping.register("","","/mien/MineOpusListPage","com.zalrotia.layer_modules.module_mine.ui.MineOpusListPagingFragment")
        mapping.register("","","/home/home","com.zalrotia.layer_modules.module_home.ui.HomeFragment")
        mapping.register("","","/home/templatePage","com.zalrotia.layer_modules.module_home.ui.TemplatePagingFragment")
    }
}
