package com.zalrotia.framework.base

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.wanjian.cockroach.Cockroach
import com.zalrotia.framework.exception.JBDExceptionHandler
import com.zalrotia.framework.utils.AppManager
import com.zalrotia.framework.utils.ContextUtils
import com.zalrotia.network.core.NedNetworkManager
import com.zalrotia.router.core.NedRouter
import okhttp3.Interceptor

/**
 * Application 基类：全局上下文、Activity 栈、网络拦截器、路由、崩溃处理与神策初始化
 */
abstract class BaseApplication : Application() {

    companion object {
        lateinit var application: BaseApplication

        @JvmName("getApplicationInstance")
        fun getApplication(): BaseApplication = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        ContextUtils.setApplicationContext(this)
        registerActivityLifecycleCallbacks(AppManager)
        NedNetworkManager.addInterceptors(getInterceptors())
        NedRouter.initRouter(this)
        Cockroach.install(this, JBDExceptionHandler())
    }

    /**
     * Interceptors that every request of the app's services passes through.
     */
    open fun getInterceptors(): List<Interceptor> = emptyList()

    /**
     * 初始化神策埋点
     */
    fun initSensors() {
        SensorsDataAPI.sharedInstance(this)
    }
}
