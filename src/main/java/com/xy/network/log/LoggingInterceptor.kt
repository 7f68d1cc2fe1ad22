package com.xy.network.log

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志
 *
 * Logs each request under the request tag and its response under the response tag, as much as the
 * level asks for. Nothing is logged unless the builder made it loggable.
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val level = builder.level
        if (!builder.isLoggable || level == Level.NONE) {
            return chain.proceed(request)
        }
        val requestLog = StringBuilder("--> ${request.method} ${request.url}")
        if (level == Level.HEADERS || level == Level.BODY) {
            request.headers.forEach { (name, value) -> requestLog.append("\n$name: $value") }
        }
        if (level == Level.BODY) {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                requestLog.append("\n").append(buffer.readUtf8())
            }
        }
        Log.i(builder.requestTag, requestLog.toString())

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.e(builder.responseTag, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseLog = StringBuilder("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (level == Level.HEADERS || level == Level.BODY) {
            response.headers.forEach { (name, value) -> responseLog.append("\n$name: $value") }
        }
        if (level == Level.BODY) {
            responseLog.append("\n").append(response.peekBody(MAX_BODY_BYTES).string())
        }
        Log.i(builder.responseTag, responseLog.toString())
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal var level = Level.BASIC
        internal var requestTag = DEFAULT_TAG
        internal var responseTag = DEFAULT_TAG

        fun loggable(isLoggable: Boolean): Builder {
            this.isLoggable = isLoggable
            return this
        }

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        fun request(tag: String): Builder {
            requestTag = tag
            return this
        }

        fun response(tag: String): Builder {
            responseTag = tag
            return this
        }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }

    companion object {
        private const val DEFAULT_TAG = "XyNetwork"
        private const val MAX_BODY_BYTES = 64 * 1024L
    }
}
