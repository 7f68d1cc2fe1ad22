/*
 * Holds process-wide default drawable ids that the ImageView load extensions use for error and
 * placeholder images when callers pass none.
 */
package com.zalrotia.colorfulin.framework.imageload

import androidx.annotation.DrawableRes
import com.zalrotia.colorfulin.framework.R

/**
 * @FileName: ImageLoadConfig
 * @Describe: 图片加载配置
 */
object ImageLoadConfig{
    @DrawableRes
    internal var mDefaultError = R.drawable.fw_ic_imageloader_error_default
    @DrawableRes
    internal var mDefaultPlaceholder = R.drawable.fw_ic_imageloader_error_default
    @DrawableRes
    internal var mDefaultGroupholder = R.drawable.ic_group_default
    /**
     * 配置
     */
    fun config(@DrawableRes defaultError: Int = R.drawable.fw_ic_imageloader_error_default,
               @DrawableRes defaultPlaceHolder: Int  = R.drawable.fw_ic_imageloader_error_default,) {
        // Defaults are read each time a load call runs, so earlier loads keep their images;
        // mDefaultGroupholder is not changed here.
        mDefaultError = defaultError
        mDefaultPlaceholder = defaultPlaceHolder
    }
}
