package com.xy.network.log

/**
 * How much of each request and response [LoggingInterceptor] writes.
 */
enum class Level {
    /** nothing */
    NONE,
    /** method, url, status and time */
    BASIC,
    /** BASIC plus headers */
    HEADERS,
    /** HEADERS plus text bodies */
    BODY
}
