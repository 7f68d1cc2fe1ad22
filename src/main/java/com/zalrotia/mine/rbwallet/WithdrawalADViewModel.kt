/*
 * Loads a flow ad through XuanYuanAd into the page's adContainer and runs a three-second countdown
 * once the ad is shown. onCreate must build the timer before the ad's onAdShow callback starts it.
 * Each tick posts the remaining seconds to mTime, and the finish posts "X" and sets isFinish,
 * which the activity watches to allow closing. A load error sets isFinish at once, so the page can
 * still be closed without any countdown.
 */
package com.zalrotia.mine.rbwallet

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import com.zalrotia.appframework.IsNewAppUtil
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.MineActivityWithdrawalAdBinding
import com.net.xuanyuanad.XYFlowAdListener
import com.net.xuanyuanad.XuanYuanAd
import javax.inject.Inject

class WithdrawalADViewModel @Inject constructor() : AppViewModel() {
    override suspend fun onViewCreate() {
    }

    val mTime = MutableLiveData<String>()
    val isFinish = MutableLiveData<Boolean>()
    /**
     * Built in onCreate; starting it from onAdShow before then would throw, because the property
     * is lateinit.
     */
    lateinit var mCountDownTimer: CountDownTimer
    /**
     * Seconds shown on the next tick, decremented after each post.
     */
    var time = 3

    override fun onCreate() {
        super.onCreate()
        mCountDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Text is posted before the decrement, so the first tick shows 3s and the next
                // shows 2s.
                mTime.postValue("${time}s")
                time--
            }

            override fun onFinish() {
                mTime.postValue("X")
                isFinish.postValue(true)
            }
        }
    }

    /**
     * 加载ad
     */
    fun loadAd(activity: Activity, binding: MineActivityWithdrawalAdBinding) {
        XuanYuanAd.loadFlowZXRAd(
            activity,
            //广告容器
            binding.adContainer,
            "YOUR_AD_SLOT_ID",
            IsNewAppUtil.checkIsNewApp(),
            object : XYFlowAdListener() {

                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                   Log.e("WithdrawalADViewModel", "$errorMsg")
                    // Marking the countdown as finished on error lets the user close a page whose
                    // ad never appeared.
                    isFinish.postValue(true)
                }

                override fun splashAdTimeOverOrSkip() {
                }

                override fun onAdShow() {
                    mCountDownTimer.start()
                }

                override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
                    super.onAdView(adView, lifeCycleCallback)
                }

                override fun onAdClick() {
                }

            },
            getScreenHeightDp(binding.adContainer.context).toFloat(),
            getScreenWidthDp(binding.adContainer.context),
            R.layout.layout_withdrawal_ad)
    }

    //获取当前设备屏幕的宽度DP值
    fun getScreenWidthDp(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixels are divided by density and truncated; for example, 1080 px at density 2.75 gives
        // 392.7, returned as 392.
        return (displayMetrics.widthPixels / displayMetrics.density).toInt()
    }

    // 获取当前的屏幕高度的dp值
    fun getScreenHeightDp(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return (displayMetrics.heightPixels / displayMetrics.density).toInt()
    }
}
