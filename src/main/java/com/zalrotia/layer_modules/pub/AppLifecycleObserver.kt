/*
 * Reports app start and end events to analytics from process lifecycle callbacks, and registers
 * device and channel super properties on create. The last seen event is kept in `event` and
 * decides whether a create or resume counts as a fresh start. A resume right after create is not
 * reported twice, but a resume after a stop is. `startTime` gives the foreground duration sent on
 * stop and destroy. `isShare`, raised by a bus event, picks the end code on stop.
 */
package com.zalrotia.layer_modules.pub

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.RomUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.burypoint.TrackUtils
import com.zalrotia.framework.utils.DeviceIDUtil
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.ChannelUtil
import com.zalrotia.layer_modules.pub.util.DeviceUtil
import com.sensorsdata.analytics.android.sdk.extension.NedBaseInfoConfig
import com.sensorsdata.analytics.android.sdk.extension.NedCommonInfoConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义APP生命周期监听
 */
class AppLifecycleObserver : LifecycleObserver, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Set at each onStart and subtracted on stop and destroy. For example, a start at 1,000 ms and
     * a stop at 61,000 ms reports 60,000.
     */
    var startTime: Long = 0
    var event: Lifecycle.Event? = null
    /**
     * Raised by any "shareToOut" bus event and cleared at each onStop, so it covers only shares
     * posted since the last stop.
     */
    var isShare = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initSA()
        LiveEventBus
            .get("shareToOut", String::class.java)
            .observeForever(object : Observer<String?> {
                override fun onChanged(t: String?) {
                    isShare = true
                }
            })
        LoggerUtils.LOGV("onCreate")
        // Only a first create (event still null) or one after a stop counts as a new start.
        // Setting event to ON_CREATE afterwards keeps the following onResume from reporting again.
        if (event == null || event == Lifecycle.Event.ON_STOP) {
            TrackUtils.appStart()
        }
        event = Lifecycle.Event.ON_CREATE
        START_WAY = 2
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        startTime = System.currentTimeMillis()
        TrackUtils.setAppStartTime(startTime)
        LoggerUtils.LOGV("onStart")
        // Runs on an IO thread through the class's own scope, so the session id may change after
        // onStart has returned.
        launch {
            updateSessionId()
        }
    }

    private suspend fun updateSessionId() {
        NedBaseInfoConfig.getInstance().updateSessionId()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LoggerUtils.LOGV("onResume")
        // The check and the two writes run inside the lifecycle callback; only appStart is
        // reported on a Dispatchers.IO thread after onResume has returned.
        val isNewStart = event == null || event == Lifecycle.Event.ON_STOP
        event = Lifecycle.Event.ON_RESUME
        START_WAY = 1
        launch {
            if (isNewStart) {
                TrackUtils.appStart()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        event = Lifecycle.Event.ON_STOP
        LoggerUtils.LOGV("onStop")

        // The end code is 4 when a share was seen since the last stop, otherwise 1.
        if (isShare) {
            TrackUtils.appEnd(4, System.currentTimeMillis() - startTime)
        } else {
            TrackUtils.appEnd(1, System.currentTimeMillis() - startTime)
        }
        isShare = false
        // onResume sets START_WAY back to 1 on the next return to the foreground.
        TrackUtils.setAppStartParam(2, 2)
        START_WAY = 2
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // Uses the startTime of the last onStart; if none ran, startTime is still 0 and the whole
        // current time is sent.
        TrackUtils.appEnd(2, System.currentTimeMillis() - startTime)
    }

    private fun initSA() {
        // Only JSONException is caught; anything else thrown by the device or channel lookups
        // propagates out of onCreate.
        try {
            val sensorsParams = JSONObject()
            sensorsParams.put("\$channel", ChannelUtil.getChannel(BaseApplication.application))
            val rom = RomUtils.getRomInfo()
            sensorsParams.put("\$os_firm", rom.name) //厂商
            sensorsParams.put("\$os_firm_version", RomUtils.getRomInfo().version)
            sensorsParams.put("\$imei", DeviceIDUtil.getIMEI())
            sensorsParams.put("\$imsi", DeviceIDUtil.getImsi())
            sensorsParams.put("\$serial", DeviceUtil.getSerialId())
            sensorsParams.put("\$user_id", CYAppCache.getUserID())
            sensorsParams.put("\$is_first", "")
            sensorsParams.put("\$is_first_app", "")
            CYTrackUtil.registerSuperProperties(sensorsParams)
            initTrack()
            Log.e("AppLifecycleObserver", "初始化AppLifecycleObserver")

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    //ned项目配置
    private fun initTrack() {
        NedCommonInfoConfig.getInstance().updateAppKey("YOUR_APP_KEY")
    }


    companion object {
        /**
         * Held in the companion, so it is shared by every instance: 2 after create and stop, 1
         * after resume.
         */
        var START_WAY = 1
    }
}
