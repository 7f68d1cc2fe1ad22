/*
 * Lifecycle observer whose callbacks all have empty default bodies, so implementers override only
 * the events they need.
 */
package com.zalrotia.appframework.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

interface IBaseLifecycle : LifecycleObserver {

    /**
     * Called when ON_CREATE is dispatched to a registered observer; AppViewModel overrides this to
     * start loading.
     */
    @OnLifecycleEvent(ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(ON_DESTROY)
    fun onDestroy() {
    }

    /**
     * ON_ANY matches every event, receiving both the owner and the event itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(owner: LifecycleOwner,event: Lifecycle.Event) {
    }
}
