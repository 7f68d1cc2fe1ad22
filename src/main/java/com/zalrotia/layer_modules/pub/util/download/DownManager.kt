/*
 * Streams an HTTP response body into a local file with OkHttp, reporting progress, completion or
 * copy errors to an optional DownLoadListener. The private canDownLoad flag is read on every loop
 * pass, so the copy can stop early.
 */
package com.zalrotia.layer_modules.pub.util.download

import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

private const val TAG = "DownManager"

class DownManager(val listener: DownLoadListener?) {

    /**
     * While true the copy keeps going; once false the loop ends and onComplete is still called.
     */
    private var canDownLoad = true

    /**
     * Blocks the calling thread. An unsuccessful response or a missing body throws, but copy
     * errors go to onError and the file is still returned, possibly partial.
     */
    fun downFileSync(okHttpClient: OkHttpClient, downUrl:String, downPath:String):File {
        LogUtils.dTag(TAG,downUrl)
        val request = Request.Builder()
            .url(downUrl)
            .build()

        okHttpClient.newCall(request).execute().let { response ->
            if (!response.isSuccessful) {
                // Closed before throwing so the connection is released, since nothing later would
                // close it.
                response.close()
                throw IllegalStateException("请求资源异常")
            }
            response.body?.let { body ->
                val contentLength = body.contentLength()
                val inputStream = body.byteStream()
                // The file is opened before the use blocks, so a failure here must close the
                // response itself before rethrowing.
                val fileOutputStream = try {
                    FileOutputStream(downPath)
                } catch (e: Exception) {
                    response.close()
                    throw e
                }
                val buffer = ByteArray(4 * 1024)
                var read: Int
                var total = 0
                inputStream.use { input ->
                    fileOutputStream.use { fos ->
                        try {
                            while (input.read(buffer).also { read = it } != -1 && canDownLoad) {
                                fos.write(buffer, 0, read)
                                total += read
                                // Multiplying by 100L keeps the product Long; for example 2,500 of
                                // 10,000 bytes gives 25. An unknown length (-1) sends no progress.
                                if (contentLength > 0) (total * 100L / contentLength).toInt().let { percent ->
                                    listener?.onProgress(percent)
                                }
                            }
                            fos.flush()
                            listener?.onComplete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener?.onError(e)
                        }
                    }
                }
                // Returned even after onError, so the file may be partial.
                return File(downPath)
            } ?: throw IllegalStateException("请求资源异常")
        }
    }

}
