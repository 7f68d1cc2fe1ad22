/*
 * Splits log messages longer than 3000 characters into separate Log.i calls so long bodies are
 * printed whole.
 */
package com.zalrotia.layer_modules.pub.net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class NetLongLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.length > 3000) {
            var i = 0
            // Each chunk's tag is NetLog plus its start index; a 7000-character message logs
            // NetLog0, NetLog3000 and NetLog6000, the last holding 1000 characters.
            while (i < message.length) {
                //当前还剩余的长度，还可以继续截取
                if (i + 3000 < message.length) {
                    //剩余长度大于3000，取一个3000的长度进行打印
                    Log.i("NetLog" + i, message.substring(i, i + 3000))
                } else {
                    //剩余长度不大于3000，全部截取完成
                    Log.i("NetLog" + i, message.substring(i, message.length))
                }
                //索引值向后面移动3000
                i += 3000
            }
        } else {
            //直接打印
            Log.i("NetLog", message)
        }
    }
}
