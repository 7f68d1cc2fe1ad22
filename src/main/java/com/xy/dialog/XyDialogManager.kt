/*
 * Queues dialog requests, fetches and caches their templates, and shows them one at a time, either
 * as a fragment dialog or as an ad. Templates reach localCacheMap in three ways: from a bundled
 * asset list, from a network list that falls back to a stored copy, or by a per-id prefetch when
 * addDialog queues a request. The public showDialog takes the head of pendingDialogs only while
 * isShowing is false. It then finds the template in the map or over the network, and either loads
 * an ad for a single type "4" element or fills placeholders and shows XyDialog. Dismissal, ad
 * close and ad error all call onDismiss, which clears isShowing and shows the next queued entry;
 * network callbacks go through launchRequest, so they run on the main thread.
 */
package com.xy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsavio.adcore.JbdAdSdk
import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.bean.BaseResponse
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.external.JbdAdListener
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.utils.ActivityManager
import com.xy.dialog.bean.DialogConfig
import com.xy.dialog.bean.DialogParams
import com.xy.dialog.listener.OnXyDialogListener
import com.xy.dialog.utils.ImageLoader
import com.xy.dialog.utils.NetUtils
import com.xy.network.NetworkManager
import com.xy.network.SimpleDownloader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object XyDialogManager {

    /**
     * FIFO of raw request strings, either a JSON params object or a bare dialog id; addDialog
     * appends, and showDialog and onDismiss poll the head.
     */
    private val pendingDialogs = LinkedList<String>()

    /**
     * Built on first use, so GlobalConfig.isDev() is read once and the chosen base URL stays fixed
     * for the life of the process.
     */
    private val netApi: DialogNetApi by lazy {
        val baseUrl = if (GlobalConfig.isDev()) {
            "http://dev.dialog.example/"
        } else {
            "http://dialog.example/"
        }
        NetworkManager.buildWithBaseUrl(baseUrl).createService(DialogNetApi::class.java)
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * Guards against showing two queued dialogs at once. It is set before a template is resolved
     * and cleared on dismiss, on any failure path, or when the owner is already destroyed.
     */
    private var isShowing = false

    /**
     * Templates keyed by dialog id. Later writes for the same id replace earlier ones in cacheData
     * and prefetchDialog, but the network show path only inserts missing ids.
     */
    private val localCacheMap = HashMap<String, DialogConfig>()

    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(true, "XyDialog")
    }

    /**
     * Persistent store that keeps the last fetched dialog list under "cacheUrlData" for offline
     * fallback.
     */
    private val cache: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("XyDialog")
    }

    /**
     * Warms the image cache for each config, then registers every config under its id whether or
     * not it has elements.
     */
    private fun cacheData(context: Context, list: List<DialogConfig>) {
        list.forEach {
            // Image caching happens only when elementList is non-null, so a config without
            // elements has neither its top image nor its background cached.
            it.elementList?.let { elements ->
                elements.forEach { element ->
                    element.backgroundImage?.let { image ->
                        ImageLoader.cacheUrl(context, image)
                    }
                }
                // A background image is cached as a bitmap only when no background colour is set,
                // since the colour would be drawn instead.
                if (it.backgroundColor == null && it.backgroundImage != null) {
                    ImageLoader.cacheBmpUrl(context, it.backgroundImage!!)
                }
                it.topImage?.let { image ->
                    ImageLoader.cacheUrl(context, image)
                }
            }
            localCacheMap[it.id] = it
        }
    }

    /**
     * Reads the whole asset into memory in 1024-byte chunks and parses it as a list of
     * DialogConfig. Only IOException is caught, so a parse error from Gson reaches the caller.
     */
    fun cacheFile(context: Context, path: String) {
        val outputStream: ByteArrayOutputStream
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(path)
            outputStream = ByteArrayOutputStream()
            var len: Int
            val buffer = ByteArray(1024)
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
            // Decodes with the platform default charset, which is UTF-8 on Android.
            val json = String(outputStream.toByteArray())
            val type = object : TypeToken<List<DialogConfig>>() {}.type
            val list: List<DialogConfig> = gson.fromJson(json, type)
            cacheData(context, list)
        } catch (e: IOException) {
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Fetches the full dialog list. On success the list is stored before caching, so a later
     * failure can replay it; a non-zero response code counts as an error, as it does everywhere
     * else.
     */
    fun cacheUrl(context: Context) {
        launchRequest(block = {
            netApi.getDialogList(NetUtils.buildNetInfo())
        }, success = {
            val json = gson.toJson(it)
            cache.write("cacheUrlData", json)
            it?.let { data ->
                cacheData(context, data)
            }
        }, error = {
            // fall back to the last successfully fetched list
            try {
                // If nothing was ever stored, or the text does not parse, the exception is
                // swallowed and the map is left unchanged.
                val saveJson = cache.readString("cacheUrlData")
                val type = object : TypeToken<List<DialogConfig>>() {}.type
                val list: List<DialogConfig> = gson.fromJson(saveJson, type)
                cacheData(context, list)
            } catch (e: Exception) {
            }
        })
    }

    fun clearCache() {
        localCacheMap.clear()
    }

    /**
     * Downloads each listed font into the app's external Downloads folder unless a file of that
     * name is already there.
     */
    fun requestFontList(context: Context) {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        launchRequest(block = {
            netApi.getDialogFonts()
        }, success = {
            it?.forEach { item ->
                val file = File(path, item.fontName)
                // A font name such as "../x.ttf" canonicalises to a path outside the folder and is
                // skipped, so only files directly or deeper inside it are written.
                if (!isInsideFolder(path, file)) {
                    watchLog.info("font name rejected: ${item.fontName}")
                    return@forEach
                }
                if (!file.exists()) {
                    SimpleDownloader.download(item.fontUrl, path, item.fontName)
                }
            }
        })
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved first. Appending the
     * separator stops a sibling folder whose name merely starts with the base name from passing;
     * any IOException counts as outside.
     */
    private fun isInsideFolder(base: File?, file: File): Boolean {
        return try {
            val root = (base ?: File("")).canonicalPath
            file.canonicalPath.startsWith(root + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Synchronized so concurrent callers append to the LinkedList one at a time; the display side
     * reads the queue without this lock.
     */
    @Synchronized
    fun addDialog(jsonData: String) {
        watchLog.debug("addDialog = $jsonData")
        pendingDialogs.add(jsonData)
        // Starts a template fetch right away, so the map may already hold it when the entry
        // reaches the head of the queue.
        prefetchDialog(jsonData)
    }

    /**
     * Uses fastjson only as a validity test: anything parseObject rejects, including a bare id,
     * counts as non-JSON.
     */
    private fun isJson(json: String): Boolean {
        return try {
            JSONObject.parseObject(json)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun prefetchDialog(jsonDataStr: String) {//根据ID缓存弹框
        try {
            // The string is parsed as DialogParams directly, without toDialogParamsJson. If
            // parsing fails, the stack trace is printed and the entry stays queued without a
            // prefetched template.
            val params = gson.fromJson(jsonDataStr, DialogParams::class.java)
            val netInfoBean = NetUtils.buildNetInfo(
                HashMap<String, String>().apply {
                    put("id", params.dialogId)
                })
            launchRequest(block = {
                netApi.getDialogTemplete(netInfoBean)
            }, success = {
                if (it != null) {
                    localCacheMap[params.dialogId] = it
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows nothing if a dialog is already up or the queue is empty. Otherwise it claims isShowing
     * before the asynchronous template lookup, so a second call cannot start another dialog
     * meanwhile.
     */
    fun showDialog(context: LifecycleOwner, listener: OnXyDialogListener? = null) {
        if (!isShowing && pendingDialogs.size > 0) {
            isShowing = true
            val json = pendingDialogs.poll()
            showDialog(context, json, listener = listener)
        }
    }

    /**
     * Resolves the params and chooses the display path. A cached template is used immediately;
     * otherwise it is fetched first.
     */
    fun showDialog(
        context: LifecycleOwner,
        json: String,
        listener: OnXyDialogListener? = null
    ) {
        watchLog.info("enter json = $json")
        val jsonData = toDialogParamsJson(json)
        try {
            val params = gson.fromJson(jsonData, DialogParams::class.java)
            if (localCacheMap.containsKey(params.dialogId)) {
                watchLog.debug("enter cache")
                val bean = localCacheMap[params.dialogId]
                bean?.apply {
                    elementList?.let {
                        // A template whose only element has type "4" is treated as an ad slot
                        // identified by that element's positionKey, not as a layout.
                        if (it.size == 1 && it[0].type == "4") {
                            val business = params.taskParams ?: ""
                            showAdDialog(context, it[0].positionKey!!, business, listener)
                        } else {
                            val config = localCacheMap[params.dialogId]
                            showDialog(context, config, params, listener = listener)
                        }
                    }
                }
            } else {
                showDialog(context, params, listener = listener)
            }
        } catch (e: Exception) {
            // Any exception here, including a missing positionKey, clears isShowing so later calls
            // to showDialog can proceed.
            watchLog.info("enter json error: ${e.message}")
            isShowing = false
        }
    }

    /**
     * Fetch-then-show path for ids not yet in the map. On a network or non-zero-code error,
     * isShowing is cleared and the queue waits for the next showDialog call.
     */
    private fun showDialog(
        context: LifecycleOwner,
        params: DialogParams,
        listener: OnXyDialogListener? = null
    ) {
        watchLog.debug("dialog start ")
        val netInfoBean = NetUtils.buildNetInfo(
            HashMap<String, String>().apply {
                put("id", params.dialogId)
            })
        watchLog.debug("start net")
        launchRequest(block = {
            netApi.getDialogTemplete(netInfoBean)
        }, success = {
            watchLog.debug("finish net")
            if (it != null) {
                it.elementList?.let { data ->
                    if (data.size == 1 && data[0].type == "4") {
                        val business = params.taskParams ?: ""
                        watchLog.debug("show ad")
                        showAdDialog(context, data[0].positionKey!!, business, listener)
                    } else {
                        // Only layout templates are cached here, and an entry added meanwhile by
                        // prefetch or list caching is not overwritten.
                        if (!localCacheMap.containsKey(params.dialogId)) {
                            localCacheMap[params.dialogId] = it
                        }
                        watchLog.debug("show common")
                        showDialog(context, it, params, listener = listener)
                    }
                }
            }

        }, error = {
            watchLog.info("net error ${it.message}")
            isShowing = false
        })
    }

    /**
     * Renders a template with its parameters. It does nothing when the config or its element list
     * is null.
     */
    private fun showDialog(
        context: LifecycleOwner,
        config: DialogConfig?,
        params: DialogParams,
        listener: OnXyDialogListener? = null
    ) {
        if (config != null && config.elementList != null) {
            var jsonData = gson.toJson(config)
            watchLog.info("dialogData json : $jsonData")
            // fill "{{key}}" placeholders in the template with the given values
            params.configParams?.forEach {
                if (it.value?.isNotEmpty() == true) {
                    watchLog.info("params ====${it.key}=====${it.value}")
                    // Each value is JSON-escaped and the surrounding quotes are stripped, so it
                    // fits inside an existing JSON string. For example, a value of He said "hi"
                    // becomes He said \"hi\" and replaces {{msg}} without breaking the template
                    // when it is parsed back.
                    val escaped = gson.toJson(it.value!!).let { v -> v.substring(1, v.length - 1) }
                    jsonData = jsonData.replace("{{" + it.key + "}}", escaped, false)
                }
            }
            val data = gson.fromJson(jsonData, DialogConfig::class.java)
            watchLog.info("dialogData realData : $data")
            // The id and business are set after the round trip so placeholders cannot change them.
            data.id = params.dialogId
            params.taskParams?.let { business ->
                data.business = business
            }
            // Uses the owner's own manager when it is an activity or fragment. Otherwise it falls
            // back to the current activity, which is cast to FragmentActivity.
            val fragmentManager =
                getFragmentManager(context) ?: (ActivityManager.currentActivity() as FragmentActivity).supportFragmentManager
            val dialog = XyDialog.newInstance(data)
            dialog.listener = listener
            // Dismissal chains to onDismiss with the same owner and listener, which is how the
            // queue keeps moving.
            dialog.mDismissListener = object : BaseXyDialog.OnDismissListener {
                override fun onDismiss() {
                    XyDialogManager.onDismiss(context, listener)
                }
            }
            watchLog.info("dialogId : ${params.dialogId}" + "   show")
            isShowing = true
            watchLog.debug("dialog show")
            // If the owner is already destroyed, nothing is shown and the flag is released so the
            // queue does not stay blocked.
            if (context.lifecycle.currentState != Lifecycle.State.DESTROYED){
                dialog.show(
                    fragmentManager,
                    params.dialogId
                )
            }else{
                isShowing = false
                watchLog.info("lifecycle.currentState is destroyed")
            }
        }
    }

    /**
     * Releases the showing flag, then starts the next queued request, if any, with the same owner
     * and listener. That request sets the flag again only once it reaches a show.
     */
    fun onDismiss(context: LifecycleOwner, listener: OnXyDialogListener?) {

        isShowing = false
        if (pendingDialogs.size > 0) {
            val json = pendingDialogs.poll()
            showDialog(context, json, listener)
        }

    }

    // a bare dialog id is wrapped into a params object
    private fun toDialogParamsJson(json: String): String {
        // A bare id such as abc becomes { dialogId : abc}, which Gson reads leniently as the id;
        // valid JSON passes through unchanged.
        return if (!isJson(json)) {
            "{ dialogId : $json}"
        } else {
            json
        }
    }

    /**
     * Activities give their support manager and fragments their child manager. Any other
     * LifecycleOwner returns null, so the caller uses its fallback.
     */
    private fun getFragmentManager(context: LifecycleOwner): FragmentManager? {
        return when (context) {
            is FragmentActivity -> {
                context.supportFragmentManager
            }
            is Fragment -> {
                context.childFragmentManager
            }
            else -> {
                null
            }
        }
    }

    private fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            block()
        }
    }

    /**
     * Each call creates a new Main-dispatcher scope, and the returned Job is the only handle for
     * cancelling it.
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            block()
        }
    }

    // runs the request on IO and reports a non-zero code as an error on the main thread
    private fun <T> launchRequest(
        block: suspend () -> BaseResponse<T>,
        success: (T?) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ) {
        // The request runs on IO, while success and error run on Main. A thrown exception and a
        // response with code other than 0 both reach error; for example, code 0 passes data to
        // success, and code 500 passes a Throwable carrying the server message.
        launchUI {
            runCatching {
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                if (it.code != 0) {
                    error(Throwable(it.message))
                } else {
                    success(it.data)
                }
            }.onFailure {
                error(it)
            }
        }
    }

    /**
     * Loads an ad for the given slot and maps the ad callbacks onto the listener and the dialog
     * queue.
     */
    private fun showAdDialog(
        context: LifecycleOwner,
        posKey: String,
        business: String,
        listener: OnXyDialogListener?
    ) {
        watchLog.info("adDialog posKey = $posKey," + "  business = $business")
        // The ad is loaded against the hosting activity. Owners that are neither an activity nor a
        // fragment pass null.
        val activity = when (context) {
            is FragmentActivity -> {
                context.supportFragmentManager
                context
            }
            is Fragment -> {
                context.childFragmentManager
                context.requireActivity()
            }
            else -> {
                null
            }
        }
        val adExtInfoBean = AdExtInfoBean()
        adExtInfoBean.expressWidth = 0f
        adExtInfoBean.expressHeight = -1f
        // A mutable holder captured by the listener object, so onVideoComplete can record
        // completion for onAdClose to report.
        val isCompletePlay = Ref.BooleanRef()
        isCompletePlay.element = false
        JbdAdSdk.loadAd(activity,
            null,
            posKey,
            false,
            object : JbdAdListener {
                override fun onAdShow() {
                    listener?.onAdShow(null, null, business)
                }

                override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
                    super.onAdView(adView, lifeCycleCallback)
                }

                override fun onAdClick() {
                }

                // An ad that fails to load still advances the queue, and the listener's onAdShow
                // is called with the business string.
                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                    watchLog.info("adError :errorCode = $errorCode," + "  errorMsg = $errorMsg")
                    onDismiss(context, listener)
                    listener?.onAdShow(null, null, business)
                }

                override fun onVideoStart() {
                    super.onVideoStart()
                }

                override fun onVideoComplete() {
                    super.onVideoComplete()
                    isCompletePlay.element = true
                }

                // The listener learns whether the video played to completion before the next
                // queued dialog is started.
                override fun onAdClose() {
                    super.onAdClose()
                    listener?.onAdClose(null, null, business,isCompletePlay.element == true)
                    onDismiss(context, listener)
                }

                override fun onVideoPaused() {
                    super.onVideoPaused()
                }

                override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
                    return super.dislikeDialog(ad, dislikeInfo)
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                }

                override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
                    super.onClickDislike(ad, reason)
                }

                override fun splashAdTimeOverOrSkip() {
                    super.splashAdTimeOverOrSkip()
                }

                override fun onVideoResume() {
                    super.onVideoResume()
                }

                override fun onAdResponse() {
                    Log.e("ttttttt", "minminmin22222222222222")
                }

                override fun onAdLoad() {
                    super.onAdLoad()
                }

                override fun onRewardVerify() {
                    super.onRewardVerify()
                }

            }, adExtInfoBean)
    }
}
