/*
 * A view model whose @JavascriptInterface methods are called by page script in a WebView. userInfo
 * returns device and session fields as a JSON string. goBack, navigationBar,
 * createLuckGiftRedMoney and loadFullScreenVideoAd post values into LiveData fields that the
 * hosting screen observes. rbShare and the startTurntableGold methods act at once, through the
 * share utility or AppRouter. loadFullAd and loadRewardAdAd are called from native code with an
 * Activity and load ads inside appLaunch coroutines.
 */
package com.zalrotia.appframework.web

import android.app.Activity
import android.os.Build
import android.webkit.JavascriptInterface

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zalrotia.appframework.IDUtil
import com.zalrotia.appframework.TurntableFullScreenVideoAd
import com.zalrotia.appframework.TurntableRewardAd
import com.zalrotia.appframework.app.ChannelUtil
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.LuckGiftRedMoneyBean
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.appframework.utils.RBShareUtil
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.colorfulin.framework.net.createRequestBody

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class WebViewViewModel @Inject constructor(): AppViewModel() {

    /**
     * Values are posted with postValue because WebView runs JavaScript interface methods on a
     * background thread, where setValue would throw.
     */
    val mGoBack = MutableLiveData<Boolean>()
    val mBarVisible = MutableLiveData<Boolean>()

    val mLuckGiftRedMoneyBean = MutableLiveData<LuckGiftRedMoneyBean>()

    //需要加载全屏视频
    val needLoadFullScreenVideoAd = MutableLiveData<Boolean>()

    @JavascriptInterface
    fun goBack() {
        mGoBack.postValue(true)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun userInfo(): String {
        val jsonObject = JSONObject()
        jsonObject.put("appKey", "YOUR_APP_KEY")
        jsonObject.put("appPackage", "com.zalrotia.colorfulin")
        jsonObject.put("appSecret", "YOUR_APP_SECRET")
        jsonObject.put("appVersion", "2.2.5")
        jsonObject.put("accessToken", DataSource.Cache.getToken())
        jsonObject.put("platform", "android")
        jsonObject.put("utdId", IDUtil.ID)
        jsonObject.put("sysVersion", Build.VERSION.RELEASE)
        jsonObject.put("secondChannel", ChannelUtil.channel)
        jsonObject.put("skid", IDUtil.SMID)
        jsonObject.put("ip", NetworkUtils.getIPAddress(true))
        // Log a copy without the secret and the access token
        val logObject = JSONObject(jsonObject.toString())
        logObject.remove("appSecret")
        logObject.remove("accessToken")
        LogUtils.iTag("userInfo: $logObject")
        return jsonObject.toString()
    }

    override suspend fun onViewCreate() {

    }

    @JavascriptInterface
    fun navigationBar(type:Int) {
        // Only 0 hides the bar; any other value, such as 1 or -1, shows it.
        if (type == 0) {
            mBarVisible.postValue(false)
        } else {
            mBarVisible.postValue(true)
        }
    }

    @JavascriptInterface
    fun rbShare(shareUrl:String, title:String, description:String) {
        RBShareUtil.shareToWechat(CoreApplication.application, shareUrl, title, description)
    }

    @JavascriptInterface
    fun createLuckGiftRedMoney(dataId:String) {
        appLaunch {
            // dataId is sent as the only request-body field. The value returned by check() is
            // posted for the screen to observe.
            val apiResponse = DataSource.Net.mTurntableService.createLuckGiftRedMoney(createRequestBody("dataId" to dataId))
            mLuckGiftRedMoneyBean.postValue(apiResponse.check())
        }
    }

    @JavascriptInterface
    fun loadFullScreenVideoAd() {
        needLoadFullScreenVideoAd.postValue(true)
    }

    fun loadFullAd(activity:Activity, code:Long, dataId:String, goldNumber:Long) {
        appLaunch {
            TurntableFullScreenVideoAd.loadAd(activity, code, dataId)
        }
    }

    fun loadRewardAdAd(activity:Activity, code:Long, dataId:String, goldNumber:Long) {
        appLaunch {
            val loadAd = TurntableRewardAd.loadAd(activity, code, dataId)
            // Any result other than -1 opens the gold screen with mode 1. goldNumber is passed as
            // text, so 50 becomes "50".
            if (loadAd!=-1L) {
                AppRouter.startTurntableGoldAc(1, dataId ,goldNumber.toString())
            }
        }
    }

    @JavascriptInterface
    fun startTurntableGold(dataId:String, goldNumber:String) {
        // Mode 0 is passed here, while loadRewardAdAd passes 1 after a reward ad.
        AppRouter.startTurntableGoldAc(0, dataId, goldNumber)
    }

    @JavascriptInterface
    fun startTurntableGoldZXR() {
        AppRouter.startWithdrawalADActivity(0)
    }

}
