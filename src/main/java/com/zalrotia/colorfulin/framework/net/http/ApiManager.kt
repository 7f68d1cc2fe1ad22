/*
 * Holds one process-wide Retrofit instance that Builer configures and build() installs, and from
 * which create() makes service proxies. build() must run before create(), or create() throws.
 * Calling build() again replaces the instance for later create() calls. The OkHttp client gets the
 * caller's interceptors first, then a body-level logging interceptor, and one timeout shared by
 * connect, read and write.
 */
package com.zalrotia.colorfulin.framework.net.http

import com.zalrotia.colorfulin.framework.net.NetLongLogger
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 服务管理
 */
object ApiManager {

  const val OUTTIME_DEFAULT = 15L

  var mRetrofit : Retrofit?= null

  /**
   * 通过已初始化的 Retrofit 创建服务
   *
   * @exception IllegalArgumentException : 尚未通过 Builer 初始化时
   */

  fun <T> create(service: Class<T>) : T{
    return mRetrofit?.create(service) ?: throw IllegalArgumentException("请初始化ApiManager")
  }

  class Builer{

    var baseUrl: String? = null

    var callAdapterFactory : CallAdapter.Factory?= null

    /**
     * Seconds; the same value is applied to the connect, read and write timeouts.
     */
    var outTime = OUTTIME_DEFAULT

    var interceptors = ArrayList<Interceptor>()

    var converterFactory : Converter.Factory = GsonConverterFactory.create()

    fun baseUrl(baseUrl: String) : Builer{
      this.baseUrl = baseUrl
      return this
    }

    fun outTime(outTime : Long) : Builer{
      this.outTime = outTime
      return this
    }

    fun addInterceptor(interceptor: Interceptor) : Builer{
      this.interceptors.add(interceptor)
      return this
    }

    /**
     * Replaces rather than adds, so only the last factory given is used; Gson is the default.
     */
    fun addConverterFactory(factory: Converter.Factory): Builer{
      this.converterFactory = factory
      return this
    }

    /**
     * Also replaces; with none set, Retrofit uses only its built-in adapters.
     */
    fun addCallAdapterFactory(factory: CallAdapter.Factory) : Builer{
      this.callAdapterFactory = factory
      return this
    }

    fun build() {

      if (baseUrl == null) {
        throw Exception("you must config baseurl")
      }
      // define OkhttpClient.Builder
      val httpClientBuilder = OkHttpClient.Builder()

      // add user define interceptors
      for (interceptor in interceptors) {
        httpClientBuilder.addInterceptor(interceptor)
      }

      // 设置log拦截器
      val interceptorNet = HttpLoggingInterceptor(NetLongLogger("NetLog"))

      // It is added after the caller's interceptors, so it logs requests after they have changed
      // them, full bodies included, and long lines are split by NetLongLogger.
      interceptorNet.level = HttpLoggingInterceptor.Level.BODY
      // 把拦截器添加进去
      httpClientBuilder.addInterceptor(interceptorNet)

      // 设置超时
      httpClientBuilder.connectTimeout(outTime, TimeUnit.SECONDS)
      httpClientBuilder.readTimeout(outTime, TimeUnit.SECONDS)
      httpClientBuilder.writeTimeout(outTime, TimeUnit.SECONDS)

      val client = httpClientBuilder.build()

      val retrofitBuilder = Retrofit.Builder()
        .addConverterFactory(converterFactory)

      callAdapterFactory?.let {
        retrofitBuilder.addCallAdapterFactory(it)
      }

      mRetrofit =  retrofitBuilder.baseUrl(baseUrl!!).client(client).build()
    }
  }

}
