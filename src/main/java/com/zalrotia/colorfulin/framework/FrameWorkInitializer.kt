/*
 * Sets up screen adaptation and key-value storage at startup: AutoSize scales only pt units
 * against a design width of widthPT, then MMKV is initialized with the application.
 */
package com.zalrotia.colorfulin.framework

import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

/**
 * FrameWorkInitializer 初始化类,实现自动转换px和mmkv
 *
 */
object FrameWorkInitializer {

    fun init(application: CoreApplication, widthPT: Float) {
        initAutoSize(widthPT)
        MMKV.initialize(application);
    }

    private fun initAutoSize(widthPT: Float) {
        // dp and sp stay unscaled, so layouts must use pt to be adapted.
        AutoSizeConfig.getInstance().getUnitsManager()
            .setSupportDP(false)
            .setSupportSP(false)
            .setDesignWidth(widthPT)
            .setSupportSubunits(Subunits.PT);
    }

}
