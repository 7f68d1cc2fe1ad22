/*
 * Holds the router's process-wide state. initRouter must run first; it stores the application
 * context, default scheme and host, runs LoaderHelper's init and creates the RootDispatchManager.
 * startUri and getFragment then check initialisation, fill in a missing request context, and hand
 * the request to the dispatcher to dispatch it or build a Fragment. inject copies extras into an
 * Activity's or Fragment's fields, and createPipeline builds a stub through the default pipeline
 * interpreter.
 */
package com.zalrotia.router.core

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.zalrotia.router.core.handler.RootDispatchManager
import com.zalrotia.router.core.inject.ActivityExtraInjectManager
import com.zalrotia.router.core.inject.FragmentExtraInjectManager
import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.pipeline.RouterPipelineInterpreter
import com.zalrotia.router.core.request.UriRequest

object NedRouter {
    private var rootDispatch: RootDispatchManager? = null

    var context: Context? = null
        private set

    var defaultScheme: String? = null
        private set
    var defaultHost: String? = null
        private set
    private var hasInit = false

    fun initRouter(context: Context) {
        initRouter(context, null, null)
    }

    fun initRouter(context: Context, scheme: String?, host: String?) {
        // Later calls are ignored, so the first context, scheme and host stay in force.
        if (hasInit) return

        defaultScheme = scheme
        defaultHost = host

        // Only the application context is kept, so the singleton holds no reference to the passed
        // Activity.
        initContext(context)
        LoaderHelper.invokeInit()
        rootDispatch = RootDispatchManager(scheme, host)
        // Set last, so in single-threaded use requireInit passes only after rootDispatch has been
        // assigned.
        hasInit = true
    }

    private fun initContext(context: Context) {
        if (context is Application) {
            this.context = context
        } else {
            this.context = context.applicationContext
        }
    }

    fun startUri(request: UriRequest): UriRequest {
        requireInit()

        // A context already on the request is kept. Only a missing one is replaced by the stored
        // application context.
        if (request.context == null) {
            request.context = context
        }
        rootDispatch!!.dispatch(request)
        return request
    }

    @Throws(IllegalAccessException::class)
    fun inject(activity: Activity) {
        ActivityExtraInjectManager(activity).parseFields()
    }

    @Throws(IllegalAccessException::class)
    fun inject(fragment: Fragment) {
        FragmentExtraInjectManager(fragment).parseFields()
    }

    fun getFragment(request: UriRequest): Fragment? {
        requireInit()

        if (request.context == null) {
            request.context = context
        }
        // Returns whatever the dispatcher builds, which may be null.
        return rootDispatch!!.fragmentBuild(request)
    }

    private fun requireInit() {
        // Any dispatch or fragment lookup made before initRouter fails here, before rootDispatch
        // is used.
        if (!hasInit) {
            throw NullPointerException("NedRouter没有正常初始化，请调用init()进行初始化")
        }
    }

    /**
     * Does not call requireInit, so it works before initRouter.
     */
    fun <T> createPipeline(stub: Class<T>): T {
        return RouterPipelineInterpreter.getDefault().create(stub)
    }
}
