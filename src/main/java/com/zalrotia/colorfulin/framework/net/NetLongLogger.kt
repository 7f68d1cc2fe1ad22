/*
 * Logger for OkHttp's logging interceptor that writes each message at info level and splits long
 * ones.
 */
package com.zalrotia.colorfulin.framework.net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 *NetLog  Interceptor.Log
 */
class NetLongLogger(val tag: String) : HttpLoggingInterceptor.Logger {
    // 打印  http Log信息
    override fun log(message: String) {
        // android中Log.i 单次打印长度有限，所以每 3000 个字符分段循环打印
        if (message.length > 3000) {
            // Chunks are 3000 characters, tagged with their start offset: a 7000-character message
            // logs as tag:0, tag:3000 and tag:6000, and the last chunk holds 1000 characters.
            var i = 0
            while (i < message.length) {
                if (i + 3000 < message.length) {
                    Log.i(tag + ":" + i, message.substring(i, i + 3000))
                } else {
                    Log.i(tag + ":" + i, message.substring(i, message.length))
                }
                i += 3000
            }
        } else {
            Log.i(tag, message)
        }
    }
}
