/*
 * Template for route handlers: handle runs handleInternal only when shouldHandler returns true,
 * otherwise the request is dropped.
 */
package com.zalrotia.router.core.handler

import com.zalrotia.router.core.request.UriRequest

/**
 * @Description: 处理request的handler
 */
abstract class BaseHandler {

    fun handle(request: UriRequest) {
        if (shouldHandler(request)) {
            handleInternal(request)
        }
    }

    abstract fun shouldHandler(request: UriRequest): Boolean

    abstract fun handleInternal(request: UriRequest)

}
