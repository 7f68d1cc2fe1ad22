/*
 * Callbacks a parallel strategy uses to report a wrapped task's show result and its rendering.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.proxy.bean.ADParallelWrapperTask

interface IAdParallelShowAdListener {

    fun onAdShow(isSucc: Boolean, task: ADParallelWrapperTask)

    fun onAdRender(task: ADParallelWrapperTask)

}
