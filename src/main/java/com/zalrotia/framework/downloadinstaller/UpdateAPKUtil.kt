/*
 * Downloads an APK into the app's cache on a worker thread and then opens it in the system
 * installer through a FileProvider URI. updateAPK builds the target file and a FileInfoEntity and
 * calls onStart on the caller's thread. The worker then runs download, onComplete, install and
 * onInstall in that order. download fills in the entity's size and position while streaming 8 KB
 * chunks. Any exception on the worker deletes the file and is passed to onFail.
 */
package com.zalrotia.framework.downloadinstaller

import android.content.Intent
import androidx.core.content.FileProvider
import com.zalrotia.framework.base.BaseApplication
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

private const val intentType = "application/vnd.android.package-archive"

 const val taskCount: Int = 1

/**
 * 下载安装包并交给系统安装器：下载进度 0..1 通过 [DownLoadListener] 回调，
 * 下载完成后以 FileProvider 地址启动安装
 */
class UpdateAPKUtil(private val url: String, private val listener: DownLoadListener) {

    private val context = BaseApplication.application

    /**
     * Downloads on a background thread into the app's cache; the callbacks come from that thread.
     */
    fun updateAPK() {
        // The file name is the last URL path segment with any query removed, so
        // ".../a/app.apk?v=2" gives app.apk; a URL ending in '/' falls back to update.apk.
        val file = File(File(context.externalCacheDir ?: context.cacheDir, "apk").apply { mkdirs() },
            url.substringAfterLast('/').substringBefore('?').ifBlank { "update.apk" })
        val fileInfo = FileInfoEntity(file.absolutePath, url, 0, 0, 0, 0)
        listener.onStart()
        thread(name = "UpdateAPK") {
            try {
                download(fileInfo)
                listener.onComplete()
                install(file)
                listener.onInstall()
            } catch (e: Exception) {
                // This also runs when install throws after a complete download, so the finished
                // APK is removed too.
                file.delete()
                listener.onFail(e)
            }
        }
    }

    private fun download(info: FileInfoEntity) {
        val response = OkHttpClient().newCall(Request.Builder().url(info.downLoadUrl).build()).execute()
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            val body = it.body ?: throw IOException("empty body")
            // contentLength() is -1 when the server sends no length; size then stays non-positive,
            // which skips the progress callbacks and the completeness check below.
            info.size = body.contentLength()
            info.to = info.size
            body.byteStream().use { input ->
                File(info.path).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        info.downLoadPosition += read
                        if (info.size > 0) listener.onDownLoading(info.downLoadPosition.toDouble() / info.size)
                        read = input.read(buffer)
                    }
                }
            }
            // This rejects a stream that ended before the declared length, for example 600 of 1000
            // bytes.
            if (info.size > 0 && info.downLoadPosition != info.size) throw IOException("incomplete download")
        }
    }

    private fun install(file: File) {
        // getUriForFile throws unless the manifest declares a provider with this authority whose
        // paths cover the apk cache directory.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, intentType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
