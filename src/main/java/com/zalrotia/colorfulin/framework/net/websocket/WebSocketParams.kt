/*
 * Holds the settings for the WebSocket client: durations are in seconds, and isRetryConnect
 * enables retry on connection failure.
 */
package com.zalrotia.colorfulin.framework.net.websocket

data class WebSocketParams(
        val connectTimeOut: Long,
        val readConnectTimeOut: Long,
        val writeConnectTimeOut: Long,
        val pingInterval: Long,
        val isRetryConnect: Boolean
)
