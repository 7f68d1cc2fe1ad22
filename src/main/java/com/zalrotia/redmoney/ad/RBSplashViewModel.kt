/*
 * Drives a splash screen's startup and ad sequence, signalling the screen to close by posting
 * "finish" to the isFinish LiveData. On creation it fetches the user's first-access time and
 * records install tracking, and it only starts ad logic once the user protocol has been agreed.
 * That path loads the ad rule on the IO dispatcher, which can overwrite ADAllShowTime and
 * overTime, and arms a 10-second fallback. Each startAD call counts one attempt with its own
 * timeout, and the ad listener callbacks call startAD again until the attempt limit posts finish.
 */
package com.zalrotia.redmoney.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.torsavio.adcore.bean.JbdAdRuleBean
import com.zalrotia.appframework.IsNewAppUtil
import com.zalrotia.appframework.RBTrackUtil
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.net.xuanyuanad.XYSplashAdListener
import com.net.xuanyuanad.XuanYuanAd

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class RBSplashViewModel @Inject constructor() : AppViewModel() {

    /**
     * Written with postValue, so startMainActivity can be called from IO coroutines and SDK
     * callbacks as well as the main thread.
     */
    private val isFinish = MutableLiveData<String>()

    fun isFinish(): MutableLiveData<String> {
        return isFinish
    }

    /**
     * Incremented before the comparison in startAD, so it counts attempts including the one being
     * made.
     */
    private var ADShowTime = 0//广告展示次数
    var ADAllShowTime = 2//广告一共展示的次数  自由设置
    /**
     * Milliseconds; getAdRule replaces it with customRule3 seconds times 1000, e.g. 8 becomes
     * 8000.
     */
    var overTime = 6000L //根据秒来设置 6秒后广告还为请求成功 直接跳
    private var enforcementTime = 10000L//超过10秒 强制跳转到主MAIN

    override suspend fun onViewCreate() {

    }

    /**
     * ViewModel 创建时会调用该方法
     */
    override fun onCreate() {
        // Runs whether or not the protocol was agreed; only the ad path below is gated.
        appLaunch {
            initStartUp()
        }
        //同意用户协议后才开始加载广告
        if (RBAppCache.getAgreeUserProtocol()) {
            beginADInfo()
        }

    }

    /**
     * Assigned only in beginADInfo, so reading it before protocol consent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enforcement: Job

    fun getAdRule() {
        appLaunch {


            withContext(Dispatchers.IO) {
                val adRule: JbdAdRuleBean? = XuanYuanAd.getAdRule("YOUR_AD_CONFIG_ID")

                Log.v(
                    "轩辕广告 getAdRule",
                    "getAdRule adRule start = $adRule"
                )
                adRule?.let {
                    // Finish is posted here, but the remaining rules below are still applied.
                    if (adRule!!.customRule1 == null) {
                        startMainActivity()
                    }
                    it.customRule1?.toInt()?.let { ADAllShowTime = it }
                    it.customRule2?.toInt()?.let {
                        // Seconds to milliseconds, e.g. 5 is saved as 5000.
                        var intervalTime = it * 1000
                        RBAppCache.saveIntervalTime(intervalTime)
                    }
                    it.customRule3?.toLong()?.let {
                        overTime = it * 1000
                    }

                }


            }
        }
    }

    fun startAD(activity: Activity, container: ViewGroup) {
        Log.v("轩辕广告", "开始展示")
        // With ADAllShowTime 2, calls one and two load ads and the third posts finish.
        if (++ADShowTime > ADAllShowTime) {//超过设定广告不在调广告sdk
            startMainActivity()
        } else {
            // Per-attempt timeout: if no ad shows within overTime ms, the screen finishes. onAdShow
            // and onAdError cancel it.
            val adOverTime = appLaunch {
                delay(overTime)
                Log.v("轩辕广告", "广告请求超时")
                startMainActivity()
            }

            XuanYuanAd.loadAd(
                activity,
                container,
                "YOUR_AD_CONFIG_ID", IsNewAppUtil.checkIsNewApp(),
                object : XYSplashAdListener() {

                    //广告展示
                    override fun onAdShow() {
                        Log.v("轩辕广告", "onAdShow")
                        // join suspends, so cancel and join run inside a coroutine rather than on
                        // the SDK callback thread.
                        appLaunch {
                            adOverTime.cancel()
                            adOverTime.join()
                            Log.v("轩辕广告", "取消协程")
                        }
                    }

                    //广告请求失败
                    override fun onAdError(errorCode: Int?, errorMsg: String?) {
                        adOverTime.cancel()
                        // The retry uses up another attempt, so repeated errors end at the limit.
                        startAD(activity, container)
                    }

                    //启动页广告点击
                    override fun onAdClick() {

                    }

                    //开屏广告倒计时结束或跳过回调
                    override fun splashAdTimeOverOrSkip() {
                        // Ending or skipping one ad moves on to the next attempt rather than
                        // finishing directly.
                        startAD(activity, container)
                    }

                }, 0, 0)
        }
    }

    fun startMainActivity() {
        isFinish.postValue("finish")
    }


    fun beginADInfo() {
        getAdRule()
        // Fallback that posts finish after enforcementTime.
        enforcement = appLaunch {
            delay(enforcementTime)
            // Stops here if the job was cancelled while delayed.
            ensureActive()
            startMainActivity()
            Log.v("轩辕广告", "广告SDK初始化不成功")

        }


    }


    suspend fun initStartUp() {
        getDeviceCreateTime()//获取用户的首次访问日期

    }


    private suspend fun getDeviceCreateTime() {
        try {
            // Any failure from the call or check is caught below and only printed, so startup
            // continues.
            DataSource.Net.mCommonService.getDeviceCreateTime().check().let {
                val track: MutableMap<String, Any> = java.util.HashMap()
                // The backslash keeps the dollar sign literal, giving the key "$first_time_app".
                track["\$first_time_app"] = it.userCreateTime
                RBTrackUtil.registerSuperProperties(track)
                RBAppCache.saveFirstTimeApp(it.userCreateTime)
                Log.v("getUserFirstAccessFlag", "getUserFirstAccessFlag")
                trackInstall()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * track install
     */
    fun trackInstall() {
        // The persisted flag limits installTrack to one call per stored install state.
        if (!RBAppCache.getInstallState()) {
            RBTrackUtil.installTrack()
            RBAppCache.saveInstallState(true)
        }
    }


}
