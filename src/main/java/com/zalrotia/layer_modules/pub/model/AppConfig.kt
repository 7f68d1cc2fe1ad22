/*
 * Exposes the access token as a property whose reads and writes both go through FrameWorkCache, so
 * nothing is stored here.
 */
package com.zalrotia.layer_modules.pub.model

import com.zalrotia.framework.cache.FrameWorkCache

object AppConfig {

    var token:String
    get() {
        return FrameWorkCache.accessToken
    }
    set(token) {
        FrameWorkCache.saveAccessToken(token)
    }
}
