/*
 * Turns process lifecycle callbacks into analytics events and a return-from-background ad check.
 * ON_CREATE registers the analytics super properties and reports an app start. ON_START stamps
 * startTime. ON_RESUME reports a start only when the last recorded event was ON_STOP, and then, on
 * Dispatchers.IO, may open the ad activity before refreshing the session id. ON_PAUSE and ON_STOP
 * save the backstage time, and ON_STOP also reports an app end and sets RBTrackUtil up for a
 * type-2 start. The event field carries state between callbacks, and START_WAY is 1 after a resume
 * and 2 after a create or stop.
 */
package com.zalrotia.appframework

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.net.analysis.Analysis
import com.zalrotia.appframework.app.ChannelUtil
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.appframework.router.AppRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import java.util.HashMap

/**
 * Lifecycle callbacks arrive on the main thread, where event and START_WAY are written; launch
 * runs only the ad check and session update on Dispatchers.IO.
 */
class RBAppLifecycleObserver: LifecycleObserver,CoroutineScope by CoroutineScope(Dispatchers.IO){

    /**
     * Last event seen among create, resume and stop; null or ON_STOP means the next resume counts
     * as a new start.
     */
    var event: Lifecycle.Event? = null
    var startTime: Long = 0;
    /**
     * Set on create and cleared by the first stop after it, so the backstage event is posted at
     * most once per create.
     */
    var isNeedCP = false

    companion object{
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var baAppLifecycleObserver: RBAppLifecycleObserver

        // 1是冷启动 2是热启动
        var START_WAY = 1
    }

    // 应用程序创建的时候
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        baAppLifecycleObserver = this
        RBTrackUtil.setAppColdStartTime(System.currentTimeMillis())
        initSA()
        // event is normally null here, so a start is reported; the first resume then sees
        // ON_CREATE and does not report a second one.
        if(event == null || event == Lifecycle.Event.ON_STOP){
            isNeedCP = true
            RBTrackUtil.appStart()
        }
        event = Lifecycle.Event.ON_CREATE
        START_WAY = 2
    }

    //应用程序即将可见
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        startTime = System.currentTimeMillis()
        RBTrackUtil.setAppStartTime(startTime)
    }

    //应用程序获得焦点
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Captured before event is overwritten, so the coroutine below still knows whether this
        // resume follows a stop.
        val wasStopped = event == null || event == Lifecycle.Event.ON_STOP
        if(wasStopped){
            RBTrackUtil.appStart()
        }
        event = Lifecycle.Event.ON_RESUME
        START_WAY = 1
        launch {
            if(wasStopped){
                if (!DataSource.Cache.isFirstLaunch()) {
                    // Example: an interval of 30000, backstage time saved at 100000 and now 140000
                    // give 40000 elapsed, so the ad check runs.
                    if (RBAppCache.getIntervalTime() < (System.currentTimeMillis() - RBAppCache.getBackstageTime())) {
                        if (IsNeedADUtil.checkIsNewAD()) {
                            AppRouter.startRBAdvertisementActivity()
                        }
                    }
                }
            }
            Analysis.updateSessionId()
        }

    }

    //应用程序仍然可见，但是已经失去焦点
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPAUSE(){
        RBAppCache.saveBackstageTime(System.currentTimeMillis())
    }

    //应用程序不再可见
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        event = Lifecycle.Event.ON_STOP
        // Duration counts from the last onStart; a start at 5000 and a stop at 65000 report 60000
        // with end type 1.
        RBTrackUtil.appEnd(1,System.currentTimeMillis() - startTime)
        // The next appStart then reports type 2, with its duration measured from the following
        // onStart instead of the cold start.
        RBTrackUtil.setAppStartParam(2,2)
        START_WAY = 2
        RBAppCache.saveOpenRedBagFrequency(1)
        RBAppCache.saveGetGoldFrequency(1)
        // Overwrites the time saved in onPAUSE; onResume compares against this later value.
        RBAppCache.saveBackstageTime(System.currentTimeMillis())
        if(isNeedCP){
            LiveEventBus.get<Unit>("backstage").post(Unit)
            isNeedCP = false
        }
    }

    //应用程序被摧毁,这一步不一定会执行，例如长时间杀后台
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // End type 2 also measures from the last onStart.
        RBTrackUtil.appEnd(2,System.currentTimeMillis() - startTime)
    }

    /**
     * 初始化神策分析用户信息
     */
    private fun initSA() {
        var map = HashMap<String, Any>()

        try {
            // The $ is escaped, so the keys are the literal $channel, $user_id and
            // $first_time_app.
            map["\$channel"] = ChannelUtil.getChannel()

            map["\$user_id"] = RBAppCache.getUserID().toString()
            //注册第一次启动
            RBAppCache.getFirstTimeApp()?.let {
                // Added only when a first-launch time is cached; a null result leaves the key out.
                map.put("\$first_time_app", it)
            }
            RBTrackUtil.registerSuperProperties(map)
            Analysis.updateAppKey(RBConstant.XUANYUANSDK.APP_KEY_RELEASE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
