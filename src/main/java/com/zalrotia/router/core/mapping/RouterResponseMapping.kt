/*
 * Process-wide registry of UriResponseCallback by string key. Each callback is held through a
 * WeakReference, so the registry does not keep it alive. get is one-shot: it returns the callback
 * if it is still reachable and removes the entry either way.
 */
package com.zalrotia.router.core.mapping

import com.zalrotia.router.core.callback.UriResponseCallback
import java.lang.ref.WeakReference

/**
 * @desc 用来管理支持startActivityForResult方式跳转的接口
 *
 */
object RouterResponseMapping {
    private val responseMap = hashMapOf<String, WeakReference<UriResponseCallback>>()

    fun register(key: String, callback: UriResponseCallback) {
        // An existing key is never replaced, even when its referent has been collected; remove or
        // get must clear it first.
        if (responseMap[key] == null) {
            responseMap[key] = WeakReference(callback)
        }
    }

    /**
     * 移除回调
     */
    fun remove(key: String) {
        if (responseMap.containsKey(key)) {
            responseMap.remove(key)
        }
    }

    /**
     * 获取回调然后移除
     */
    fun get(key: String): UriResponseCallback? {
        val weakCallback = responseMap[key]
        val callback = weakCallback?.get()
        responseMap.remove(key)
        return callback
    }
}
