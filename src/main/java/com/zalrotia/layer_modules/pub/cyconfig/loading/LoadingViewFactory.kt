/*
 * Builds preset BaseViewState values for loading screens; each method takes the message shown and
 * a lambda run by the state's button. createError and createEmpty share the "去刷新" label but differ
 * in image and state type.
 */
package com.zalrotia.layer_modules.pub.cyconfig.loading

import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState

object LoadingViewFactory {

    fun createError(errorMsg: String, retry: () -> Unit): BaseViewState.Error {
        return BaseViewState.Error(
            R.drawable.default_home_network, errorMsg, "", "去刷新", retry
        )
    }

    fun createEmpty(errorMsg: String, retry: () -> Unit): BaseViewState.Empty {
        return BaseViewState.Empty(
            R.drawable.default_home_content, errorMsg, "", "去刷新", retry
        )
    }

    /**
     * 作品列表页空页面
     */
    fun createMineOpusListEmpty(errorMsg: String, retry: () -> Unit): BaseViewState.Empty {
        return BaseViewState.Empty(
            R.drawable.default_wd_work, errorMsg, "暂无作品，去制作一个吧~", "去制作", retry
        )
    }
}
