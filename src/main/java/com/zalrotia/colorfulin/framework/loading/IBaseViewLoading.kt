/*
 * Contract for switching a host between its content and the loading, empty or error placeholders.
 */
package com.zalrotia.colorfulin.framework.loading

interface IBaseViewLoading {

    fun showContainerContent()

    fun showContainerLoading()

    fun showContainerEmpty(empty : BaseViewState.Empty)

    fun showContainerError(error : BaseViewState.Error)
}
