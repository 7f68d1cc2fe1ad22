/*
 * Declares four container state switches, one per state, which BaseViewDelegate implements by
 * attaching or detaching cached state views.
 */
package com.zalrotia.layer_modules.pub.component.loading

interface IBaseViewLoading {
    /**
     * 显示加载内容页
     */
    fun showContainerContent()

    /**
     * 显示加载律动页
     */
    fun showContainerLoading()

    /**
     * 显示加载错误页
     */
    fun showContainerError(error: BaseViewState.Error)

    /**
     * 显示加载空数据页
     */
    fun showContainerEmpty(empty: BaseViewState.Empty)

}
