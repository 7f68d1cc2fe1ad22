package com.zalrotia.network.core

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求管理：按服务端地址创建 Retrofit 服务，所有请求经过应用注册的拦截器
 */
object NedNetworkManager {

    /**
     * The one setting that points every server of the app elsewhere (for local runs and tests):
     * the system property `server.url`, e.g. `http://127.0.0.1:8080`. Unset, the code's own URLs
     * are used.
     */
    const val SERVER_URL_PROPERTY = "server.url"

    private val interceptors = mutableListOf<Interceptor>()

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
    }

    fun addInterceptors(list: List<Interceptor>) {
        interceptors.addAll(list)
    }

    /**
     * The address to use for [url]: its scheme and host replaced by the `server.url` setting
     * when that is set.
     */
    fun serverUrl(url: String): String {
        val server = System.getProperty(SERVER_URL_PROPERTY)?.trimEnd('/')
        if (server.isNullOrBlank()) return url
        val path = url.substringAfter("://").let { if (it.contains('/')) "/" + it.substringAfter('/') else "" }
        return server + path
    }

    fun buildWithBaseUrl(baseUrl: String): ServiceBuilder {
        val url = serverUrl(baseUrl).let { if (it.endsWith("/")) it else "$it/" }
        return ServiceBuilder(
            Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        )
    }

    class ServiceBuilder(private val retrofit: Retrofit) {
        fun <T> createService(service: Class<T>): T = retrofit.create(service)
    }
}
