/*
 * Runs a splash ad with retries and a timeout for each attempt, and reports the end through the
 * isFinish LiveData. startAD counts attempts against ADAllShowTime, starts a coroutine that posts
 * "finish" after overTime milliseconds, and loads an ad. That ad's error callback and its
 * timeout-or-skip callback both call startAD again. getAdRule reads remote rule fields on the IO
 * dispatcher and overwrites ADAllShowTime, overTime and the cached interval, so it only affects
 * startAD calls made after it completes.
 */
package com.zalrotia.redmoney.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.net.xuanyuanad.XYSplashAdListener
import com.zalrotia.appframework.IsNewAppUtil
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.net.xuanyuanad.XuanYuanAd
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RBAdvertisementViewModel @Inject constructor() :
    AppViewModel() {

    /**
     * It is incremented before the limit check, so with ADAllShowTime at 2, calls one and two load
     * an ad and call three posts finish.
     */
    private var ADShowTime = 0 // 初始化重试次数
    /**
     * Milliseconds a load may take before finish is posted; getAdRule replaces it with customRule3
     * seconds times 1000.
     */
    internal var overTime = 6000.toLong()
    internal var ADAllShowTime = 2 // 总的重试次数

    private val isFinish = MutableLiveData<String>()

    fun isFinish(): MutableLiveData<String> {
        return isFinish
    }

    override suspend fun onViewCreate() {
    }

    fun getAdRule() {
        appLaunch {
            withContext(Dispatchers.IO) {
                var adRule = XuanYuanAd.getAdRule("YOUR_AD_POSITION_ID")
                Log.v("轩辕广告 getAdRule", "getAdRule adRule start = $adRule")
                if (adRule != null) {
                    // A rule without customRule1 posts finish at once, yet customRule3 and
                    // customRule2 below are still applied.
                    if (adRule.customRule1 == null) {
                        isFinish().postValue("finish")
                    }
                    adRule.customRule1?.let{
                        ADAllShowTime = it.toInt()
                    }
                    adRule.customRule3?.let{
                        overTime = it.toLong() * 1000
                    }
                    adRule.customRule2?.let{
                        // customRule2 is in seconds, so "3" is cached as 3000.
                        var intervalTime = it.toInt() * 1000
                        RBAppCache.saveIntervalTime(intervalTime)
                    }
                }
            }
        }
    }

    fun startAD(activity:Activity, container: ViewGroup) {
        if (++ADShowTime > ADAllShowTime) {
            isFinish.postValue("finish")
            return
        }
        // Each call starts its own timer; only onAdShow or onAdError from this same load cancels it.
        var adOverTime = appLaunch {
            // overTime is read when this coroutine runs, so a rule applied later only changes
            // later attempts.
            delay(overTime)
            Log.v("轩辕广告","广告请求超时")
            isFinish().postValue(
                "finish"
            )
        }
        XuanYuanAd.loadAd(
            activity,
            container,
            "YOUR_AD_POSITION_ID",
            IsNewAppUtil.checkIsNewApp(),
            object : XYSplashAdListener() {

                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                    Toast.makeText(activity, "广告错误 " + errorMsg, Toast.LENGTH_SHORT).show()
                    adOverTime.cancel()
                    // Retrying recurses into startAD, which stops once the attempt count passes
                    // ADAllShowTime.
                    startAD(activity, container)
                }

                override fun onAdShow() {
                    adOverTime.cancel()
                }

                override fun onAdClick() {
                }

                override fun splashAdTimeOverOrSkip() {
                    // Once onAdShow has cancelled the timer, this callback is what moves the flow
                    // on: the next call either loads another ad or posts finish.
                    startAD(activity, container)
                }
            })
    }
}
