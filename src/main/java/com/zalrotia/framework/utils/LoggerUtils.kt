/*
 * Sends app log calls to android.util.Log, gated by mutable flags, and can also append each line
 * with a timestamp to a file in the app's files directory. init must run before any caching,
 * because it sets cachePath and loads the start of the current one-day window from CacheStore.
 * cacheLog launches one coroutine per line, which empties the file once that window has passed.
 * Overloads without a tag build one from the caller's stack frame. Debug, verbose and info calls
 * do nothing unless LOGGING_ENABLED is set, while warn and error calls always reach Log.
 */
package com.zalrotia.framework.utils

import android.content.Context
import android.util.Log
import android.util.Printer
import com.zalrotia.framework.cache.CacheStore
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Wrapper around [android.util.Log] that includes class, line number and optionally thread of
 * the call in the log output.
 */
object LoggerUtils : Printer {

    // Maximum length of log tag String in Android logs.
    private const val MAX_LOG_TAG_LENGTH = 23

    /** Prefix to tell these logs apart from others.  */
    private const val LOG_PREFIX = "u_"
    /**
     * This is 2, so a tag body gets at most 21 characters before the prefix is added.
     */
    private const val LOG_PREFIX_LENGTH = LOG_PREFIX.length

    /**
     * This is shared by every caching coroutine, so cacheLog formats inside
     * synchronized(formatter). The pattern has no year.
     */
    val formatter = SimpleDateFormat("MM-dd HH:mm:ss")

    /** Flag to turn logging on or off.  */
    var LOGGING_ENABLED = false

    /** Flag to turn thread info on or off for each log.  */
    var THREAD_INFO_ENABLED = false

    /** Flag to turn caching of logs to a file on or off.  */
    var CACHE_ENABLED = false

    private var context: Context? = null


    /**
     * File name appended to the files directory by init.
     */
    private const val CACHE_KEY = "log_cache.txt"

    /**
     * If caching runs before init, reading this throws inside cacheLog's try, and the line is
     * dropped without notice.
     */
    private lateinit var cachePath: String

    /**
     * As a Printer, each printed line goes to the tagless LOGD, so it is dropped unless
     * LOGGING_ENABLED is set.
     */
    override fun println(x: String) {
        LOGD(x)
    }


    /**
     * 创建Tag，带上前缀
     * 方法名不要加上
     */
    @JvmStatic
    fun makeLogTag(cls: Class<*>): String {
        // The prefix and length cap apply to the class's simple name.
        return makeLogTag(cls.simpleName)
    }

    /**
     * 方法名不要加上
     * 自动加上前缀
     */
    fun makeLogTag(str: String): String {
        // Limit is 23 - 2 = 21. A 21-character name passes whole as a 23-character tag. A
        // 30-character name keeps only its first 20 characters, giving a 22-character tag.
        return if (str.length > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1)
        } else LOG_PREFIX + str
    }

    /**
     * Tag built from the caller's class, method and line, plus the thread name when enabled.
     */
    private fun makeLogTag(caller: StackTraceElement): String {
        val callingClass = caller.className
        // Strips the package. A nested class keeps its Outer$Inner form.
        val tag =
            callingClass.substring(callingClass.lastIndexOf(".") + 1)

        return if (THREAD_INFO_ENABLED) {
            String.format(
                Locale.CHINA, tag + "." + caller.methodName + "(L:"
                        + caller.lineNumber + ",T:" + Thread.currentThread().name + ")"
            )
        } else {
            String.format(
                Locale.CHINA,
                tag + "." + caller.methodName + "(L:" + caller.lineNumber + ")"
            )
        }
    }

    /**
     * Get the [StackTraceElement] for the original caller by looking at the call stack.
     */
    private fun getCallerStackTraceElement(): StackTraceElement {
        // Index 4 expects exactly one public logging method between this call and the real caller.
        // Calling this from one level deeper would name the wrong frame.
        return Thread.currentThread().stackTrace[4]
    }


    /**
     * 86,400,000 ms, one day.
     */
    private const val CACHE_TIME = 24 * 60 * 60 * 1000
    /**
     * 缓存log
     */
    private fun cacheLog(tag: String, log: String) {

        // Each line runs in its own coroutine, so lines are written to the file in whatever order
        // those coroutines run.
        GlobalScope.launch {
            var bufferedWriter: BufferedWriter? = null
            try {
                // The written line looks like "03-14 09:05:07  Foo.bar(L:12)   hello": timestamp,
                // two spaces, tag, three spaces, message.
                var info = synchronized(formatter) { formatter.format(System.currentTimeMillis()) } + "  " + tag
                //先判断文件是否存在，不存在创建
                val logFile = File(cachePath)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                //判断日期，超过1天清空

                if ((System.currentTimeMillis() - beforCacheTime) >= CACHE_TIME) {
                    beforCacheTime = System.currentTimeMillis()
                    CacheStore.getCacheStoreWithKey("log_befor_time").write("beforeTime", beforCacheTime)
                    logFile.writeBytes(byteArrayOf())
                }

                // Append mode lets lines build up within a window.
                bufferedWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(logFile, true)))
                bufferedWriter.write("$info   $log\n")
            } catch (e: Exception) {
                // Failures to cache a log line are ignored.
            } finally {
                // Closing flushes the buffer, so the line only reaches the file here.
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Start of the current one-day window, shared by init and every caching coroutine.
     */
    var beforCacheTime: Long = 0L

    fun init(context: Context) {
        // The context is needed only here, to build cachePath.
        cachePath = context.getFilesDir().toString() + "/" + CACHE_KEY;
        // Calls kotlin.io.println by its full name, because a bare println would resolve to this
        // object's own override and go to LOGD.
        kotlin.io.println("path = $cachePath")
        this.context = context

        // With no stored value, the window starts now. It is written back so the next launch finds
        // it.
        beforCacheTime =
            CacheStore.getCacheStoreWithKey("log_befor_time").readLong("beforeTime", System.currentTimeMillis())

        CacheStore.getCacheStoreWithKey("log_befor_time").write("beforeTime", beforCacheTime)

    }


    @JvmStatic
    fun LOGD(tag: String, message: String) {
        // Both the flag and the platform's per-tag level check must pass.
        if (LOGGING_ENABLED && Log.isLoggable(
                tag,
                Log.DEBUG
            )
        ) {
            Log.d(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGD(tag: String, message: String, cause: Throwable) {
        if (LOGGING_ENABLED && Log.isLoggable(
                tag,
                Log.DEBUG
            )
        ) {
            Log.d(tag, message, cause)
            if (CACHE_ENABLED) {
                // Only the message is cached. The throwable reaches Log but not the file.
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGV(tag: String, message: String) {
        if (LOGGING_ENABLED && Log.isLoggable(
                tag,
                Log.VERBOSE
            )
        ) {
            Log.v(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGV(tag: String, message: String, cause: Throwable) {
        if (LOGGING_ENABLED && Log.isLoggable(
                tag,
                Log.VERBOSE
            )
        ) {
            Log.v(tag, message, cause)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGI(tag: String, message: String) {
        // Info needs only the flag, with no Log.isLoggable check.
        if (LOGGING_ENABLED) {
            Log.i(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGI(tag: String, message: String, cause: Throwable) {
        if (LOGGING_ENABLED) {
            Log.i(tag, message, cause)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGW(tag: String, message: String) {

        // Warn and error skip LOGGING_ENABLED and always log.
        Log.w(tag, message)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }

    @JvmStatic
    fun LOGW(tag: String, message: String, cause: Throwable) {
        Log.w(tag, message, cause)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }

    @JvmStatic
    fun LOGE(tag: String, message: String) {
        Log.e(tag, message)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }

    @JvmStatic
    fun LOGE(message: String, cause: Throwable) {
        val tag = makeLogTag(getCallerStackTraceElement())
        Log.e(tag, message, cause)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }

    @JvmStatic
    fun LOGE(cause: Throwable) {
        val tag = makeLogTag(getCallerStackTraceElement())
        // The message is empty. Because cacheLog stores only text, the stack trace is rendered to
        // a string for the file.
        Log.e(tag, "", cause)
        if (CACHE_ENABLED) {
            val sw = StringWriter()
            cause.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            cacheLog(tag, exceptionAsString)
        }
    }

    @JvmStatic
    fun LOGW(cause: Throwable) {
        val tag = makeLogTag(getCallerStackTraceElement())
        Log.w(tag, "", cause)
        if (CACHE_ENABLED) {
            val sw = StringWriter()
            cause.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            cacheLog(tag, exceptionAsString)
        }
    }

    @JvmStatic
    fun LOGD(message: String) {
        // Tagless debug checks the flag but not Log.isLoggable, unlike the tagged overload.
        if (LOGGING_ENABLED) {
            val tag = makeLogTag(getCallerStackTraceElement())
            Log.d(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGV(message: String) {
        if (LOGGING_ENABLED) {
            val tag = makeLogTag(getCallerStackTraceElement())
            Log.v(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGI(message: String) {
        if (LOGGING_ENABLED) {
            val tag = makeLogTag(getCallerStackTraceElement())
            Log.i(tag, message)
            if (CACHE_ENABLED) {
                cacheLog(tag, message)
            }
        }
    }

    @JvmStatic
    fun LOGE(message: String) {
        val tag = makeLogTag(getCallerStackTraceElement())
        Log.e(tag, message)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }

    @JvmStatic
    fun LOGW(message: String) {
        val tag = makeLogTag(getCallerStackTraceElement())
        Log.w(tag, message)
        if (CACHE_ENABLED) {
            cacheLog(tag, message)
        }
    }
}
