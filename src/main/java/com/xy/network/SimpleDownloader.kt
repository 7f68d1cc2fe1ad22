package com.xy.network

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 简单文件下载
 *
 * Downloads one URL into folder/fileName in the background. The body goes to a ".tmp" file first
 * and is renamed when complete, so a broken download never leaves a partial file under the name.
 */
object SimpleDownloader {

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun download(url: String?, folder: File?, fileName: String?) {
        if (url.isNullOrEmpty() || folder == null || fileName.isNullOrEmpty()) return
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) return
                    val body = it.body ?: return
                    folder.mkdirs()
                    val target = File(folder, fileName)
                    val temp = File(folder, "$fileName.tmp")
                    try {
                        temp.outputStream().use { out -> body.byteStream().copyTo(out) }
                        if (!temp.renameTo(target)) temp.delete()
                    } catch (e: IOException) {
                        temp.delete()
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
