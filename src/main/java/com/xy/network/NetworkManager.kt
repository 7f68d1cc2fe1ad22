package com.xy.network

import com.xy.network.converter.FastJsonResponseBodyConverter
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 网络请求管理
 *
 * buildWithBaseUrl(host).addInterceptor(...).createService(Api::class.java): each call builds its
 * own OkHttp client and Retrofit, whose response bodies are parsed by fastjson.
 */
object NetworkManager {

    private const val TIMEOUT_SECONDS = 30L

    fun buildWithBaseUrl(baseUrl: String): Builder = Builder(baseUrl)

    class Builder internal constructor(private val baseUrl: String) {

        private val interceptors = ArrayList<Interceptor>()

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun <T> createService(service: Class<T>): T {
            val client = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .apply { interceptors.forEach { addInterceptor(it) } }
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory)
                .build()
                .create(service)
        }
    }

    private object FastJsonConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)
    }
}
