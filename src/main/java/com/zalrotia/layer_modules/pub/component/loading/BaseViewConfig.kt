/*
 * Holds the loading and error layout ids that BaseViewFactory reads each time it inflates a state
 * view. config must run before views are created to affect them.
 */
package com.zalrotia.layer_modules.pub.component.loading

import com.zalrotia.layer_modules.R

object BaseViewConfig {

    internal var mDefaultLoadingLayout: Int = R.layout.item_baseview_loading
    internal var mDefaultErrorLayout: Int = R.layout.item_baseview_error_default

    /**
     * 设置缺省状态布局
     *  [defaultEmptyLoadingLayout] 默认加载布局
     *  [defaultErrorLayout] 默认错误布局
     */
    fun config(defaultEmptyLoadingLayout: Int, defaultErrorLayout: Int) {
        this.mDefaultLoadingLayout = defaultEmptyLoadingLayout
        this.mDefaultErrorLayout = defaultErrorLayout
    }
}
