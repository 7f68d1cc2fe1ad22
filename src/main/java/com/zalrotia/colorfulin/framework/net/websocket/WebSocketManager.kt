/*
 * Opens WebSocket connections through one shared OkHttp client, which logs full request and
 * response bodies and uses the configured timeouts, ping interval and retry flag. The client is
 * built lazily, on the first createConnect call, from whatever mWebSocketParams holds at that
 * moment.
 */
package com.zalrotia.colorfulin.framework.net.websocket

import com.zalrotia.colorfulin.framework.net.NetLongLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

object WebSocketManager {

    /**
     * All durations here and in WebSocketParams are in seconds, because mClient passes each one
     * with TimeUnit.SECONDS.
     */
    private const val DEFAULT_CONNECT_TIMEOUT = 10L
    private const val DEFAULT_WRITE_TIMEOUT = 10L
    private const val DEFAULT_READ_TIMEOUT = 10L
    private const val DEFAULT_PING_INTERVAL = 30L

    internal var mWebSocketParams: WebSocketParams = WebSocketParams(
            DEFAULT_CONNECT_TIMEOUT,
            DEFAULT_READ_TIMEOUT,
            DEFAULT_WRITE_TIMEOUT,
            DEFAULT_PING_INTERVAL,
            true
    )

    private val mClient by lazy {
        val httpLoggingInterceptor = HttpLoggingInterceptor(NetLongLogger("WebSocket")).apply {
            this.level = HttpLoggingInterceptor.Level.BODY
        }
        OkHttpClient.Builder()
                .pingInterval(mWebSocketParams.pingInterval, TimeUnit.SECONDS)
                .readTimeout(mWebSocketParams.readConnectTimeOut, TimeUnit.SECONDS)
                .writeTimeout(mWebSocketParams.writeConnectTimeOut, TimeUnit.SECONDS)
                .connectTimeout(mWebSocketParams.connectTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(mWebSocketParams.isRetryConnect)
                .addInterceptor(httpLoggingInterceptor)
                .build()
    }

    /**
     * Takes effect only if called before the first createConnect, since the lazy mClient reads
     * these params once and then keeps the built client.
     */
    fun configWebSocketClient(webSocketParams: WebSocketParams){
        this.mWebSocketParams = webSocketParams
    }

    /**
     * Each call returns a new WebSocket on the shared client and sends its events to the given
     * listener.
     */
    fun createConnect(url: String, webSocketListener: WebSocketListener): WebSocket = mClient.newWebSocket(
            Request.Builder().url(url).build(),
            webSocketListener
    )

}
