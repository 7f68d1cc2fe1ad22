/*
 * Adds eleven activity routes from the mine, video and home modules to the router's activity
 * mapping. Each call pairs a path string with the fully qualified class name of its target
 * activity. Each call passes the same two leading empty strings and a trailing null. Routes are
 * added in the order they are written.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * 自动生成的 Activity 映射初始化类
 */
class ActivityMappingInit_eabd2109c4e110451a2d0cc43b79313a : IActivityMappingInit {
    /**
     * The path prefixes follow the module folders: three /mine, two /video and six /home.
     */
    override fun initMapping(mapping: RouterActivityMapping) {
        mapping.register("","","/mine/SettingActivity","com.zalrotia.layer_modules.module_mine.ui.SettingActivity",null)
        mapping.register("","","/mine/OpusDetailActivity","com.zalrotia.layer_modules.module_mine.ui.OpusDetailActivity",null)
        mapping.register("","","/mine/CYWebviewActivity","com.zalrotia.layer_modules.module_mine.ui.CYWebviewActivity",null)
        mapping.register("","","/video/CreateResultActivity","com.zalrotia.layer_modules.module_video.ui.CreateResultActivity",null)
        mapping.register("","","/video/TemplateDetailActivity","com.zalrotia.layer_modules.module_video.ui.TemplateDetailActivity",null)
        mapping.register("","","/home/SelectPhotosActivity","com.zalrotia.layer_modules.module_home.ui.SelectPhotosActivity",null)
        // Here the path text does not match the class name: this path points to
        // SelectPhotosCompleteGuideActivity, so callers must use the path exactly as written.
        mapping.register("","","/home/SelectPhototsSecondGuideActivity","com.zalrotia.layer_modules.module_home.ui.SelectPhotosCompleteGuideActivity",null)
        mapping.register("","","/home/TemplateGuideActivity","com.zalrotia.layer_modules.module_home.ui.TemplateGuideActivity",null)
        mapping.register("","","/home/LoginActivity","com.zalrotia.layer_modules.module_home.ui.LoginActivity",null)
        mapping.register("","","/home/MainGuideActivity","com.zalrotia.layer_modules.module_home.ui.MainGuideActivity",null)
        // This path also differs from its class, SelectPhototsGuideActivity, and must be used
        // verbatim; none of these class names is checked, because each is a plain string.
        mapping.register("","","/home/SelectPhototsFristGuideActivity","com.zalrotia.layer_modules.module_home.ui.SelectPhototsGuideActivity",null)
    }
}
