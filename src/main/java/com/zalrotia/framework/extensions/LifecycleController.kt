/*
 * Runs a block once a Lifecycle reaches a minimum state. If the lifecycle is already DESTROYED at
 * construction, no observer is registered and block never runs. Otherwise, LifecycleRegistry sends
 * catch-up events during addObserver, so block may run inside the constructor.
 */
package com.zalrotia.framework.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Description : Lifecycle 管理
 */
class LifecycleController(
    val lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: () -> Unit
) {

    /**
     * 添加生命周期监听
     */
    private val observer = object : LifecycleEventObserver {
        // Runs block once, on the first event whose state is at least minState, then stops
        // observing.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when {
                source.lifecycle.currentState.isAtLeast(minState) -> {
                    block()
                    lifecycle.removeObserver(this)
                }
                // This branch is reached only when minState is above DESTROYED; it detaches
                // without running block.
                source.lifecycle.currentState == Lifecycle.State.DESTROYED -> {
                    handleDestroy()
                }
            }
        }

    }

    init {
        when (lifecycle.currentState) {
            Lifecycle.State.DESTROYED -> {
                handleDestroy()
            }
            else -> {
                lifecycle.addObserver(observer)
            }
        }
    }

    /**
     * 销毁
     */
    private fun handleDestroy() {
        lifecycle.removeObserver(observer)

    }
}
