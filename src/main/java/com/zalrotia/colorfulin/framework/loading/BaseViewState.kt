/*
 * Sealed set of states for the placeholder layer; Empty and Error carry a resource id, title,
 * subtitle and an optional click hint and action for their containers to show.
 */
package com.zalrotia.colorfulin.framework.loading

sealed class BaseViewState {

    object IDLE : BaseViewState()

    object LOADING : BaseViewState()

    class Empty(
        val emptyRes: Int,
        val emptyTitle: String,
        val emptySubTitle: String,
        val emptyClickHint: String? = null,
        val emptyClickListener: (() -> Unit)? = null
    ) : BaseViewState()

    open class Error(
        val errorRes: Int,
        val errorTitle: String,
        val errorSubTitle: String,
        val errorClickHint: String?,
        val errorClickListener: (() -> Unit)?
    ) : BaseViewState()

}
