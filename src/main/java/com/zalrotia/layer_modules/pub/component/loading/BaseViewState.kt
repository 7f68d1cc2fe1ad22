/*
 * Models the page decoration states: idle, loading, error and empty. Empty is an Error subclass
 * that passes its five values straight through, so any check for Error also matches Empty.
 */
package com.zalrotia.layer_modules.pub.component.loading

//当前页面装饰状态
sealed class BaseViewState {
    object IDLE : BaseViewState()
    object LOADING : BaseViewState()
    //当前有下一级状态
    open class Error(
        val errorRes: Int,
        val errorTitle: String,
        val errorSubTitle: String,
        val errorClickHint: String?,
        val errorClickListener: (() -> Unit)?
    ) : BaseViewState()

    //空类别
    class Empty(
        emptyRes: Int,
        emptyTitle: String,
        emptySubTitle: String,
        emptyClickHint: String?, //可点击提示
        emptyClickListener: (() -> Unit)?  //空点击监听
    ) :
        Error(
            emptyRes,
            emptyTitle,
            emptySubTitle,
            emptyClickHint, emptyClickListener
        )
}
