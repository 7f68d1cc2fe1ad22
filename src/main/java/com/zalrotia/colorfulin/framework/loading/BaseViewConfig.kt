/*
 * Holds process-wide layout ids that BaseViewContainerFactory inflates for loading, error and
 * empty state views. config overwrites all three ids, and any argument left out resets to the
 * built-in layout.
 */
package com.zalrotia.colorfulin.framework.loading

import androidx.annotation.LayoutRes
import com.zalrotia.colorfulin.framework.R

/**
 * @FileName: BaseViewConfig
 * @Describe: 空白状态配置
 */
object BaseViewConfig{
    @LayoutRes
    internal var mDefaultLoadingLayout = R.layout.fw_loading_item_loading_default
    @LayoutRes
    internal var mDefaultErrorLayout = R.layout.fw_loading_item_error_default
    @LayoutRes
    internal var mDefaultEmptyLayout = R.layout.fw_loading_item_error_default
    /**
     * 配置
     */
    fun config(@LayoutRes emptyLayout: Int = R.layout.fw_loading_item_error_default,
               @LayoutRes errorLayout: Int  = R.layout.fw_loading_item_error_default,
               @LayoutRes loadingLayout: Int = R.layout.fw_loading_item_loading_default){
        // The factory reads these ids on each create call, so views that were already inflated
        // keep their old layouts.
        mDefaultLoadingLayout = loadingLayout
        mDefaultErrorLayout = errorLayout
        mDefaultEmptyLayout = emptyLayout
    }
}
