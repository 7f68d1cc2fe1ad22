/*
 * Ties an observer's registration to a LifecycleOwner. The constructor adds the observer to the
 * owner's lifecycle, and the ON_DESTROY callback removes it again, so the owner does not keep the
 * observer after it is destroyed.
 */
package com.zalrotia.network.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class SimpleLifecycleObserver(owner: LifecycleOwner) : LifecycleObserver {

    /**
     * 生命周期持有者
     */
    private val mLifecycleOwner: LifecycleOwner

    init {
        //与Owner生命周期绑定
        mLifecycleOwner = owner
        // This runs in the open base constructor, so a subclass's own fields are not yet set when
        // the observer is added.
        mLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 当Owner destroy时，移除Lifecycle生命周期观察者
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // A subclass that overrides this must call super, or the observer is never removed.
        mLifecycleOwner.lifecycle.removeObserver(this)
    }

}
