package com.zalrotia.redmoney.main

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource.GlobalData
import com.zalrotia.appframework.repository.DataSource.Net
import com.zalrotia.appframework.repository.bean.CunQianGuanBean
import com.zalrotia.appframework.repository.bean.GetCunQianGuanBean
import com.zalrotia.appframework.repository.bean.VersionCheckBean
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.appframework.IsNeedADUtil
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.colorfulin.framework.net.createRequestBody
import com.zalrotia.redmoney.TWCPActivity
import com.zalrotia.redmoney.screen.util.LockScreenManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class MainViewModel @Inject constructor() :AppViewModel(){

    val mCunQianGuan= MutableLiveData<CunQianGuanBean>()

    val mGetCunQianGuan= MutableLiveData<GetCunQianGuanBean>()

    var mVersionCheckBean=MutableLiveData<VersionCheckBean>()

    /**
     * Holds the pending popup job so cancelJob can stop it before the delay ends.
     */
    var appCPAD: Job? =null
    override suspend fun onViewCreate() {
        appLaunch {
            GlobalData.refreshMemberInfo()
        }
        appLaunch {
            // These requests run one after another, and a null data field skips only that post.
            Net.mCommonService.cunQianGuanInfo(createRequestBody()).data?.let {
                mCunQianGuan.postValue(it)
            }
            Net.mCommonService.getcunQianGuanInfo(createRequestBody()).data?.let {
                mGetCunQianGuan.postValue(it)
            }
            Net.mCommonService.appVersionCheck().data?.let {
                // Posts only when an update is needed, so observers receive nothing otherwise.
                if (!it.isNotNeedUpdate){
                    mVersionCheckBean.postValue(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Config is fetched again on every resume.
        appConfig()
    }

    fun refreshCunQianGuanInfo(){
        appLaunch {
            Net.mCommonService.cunQianGuanInfo(createRequestBody()).data?.let {
                mCunQianGuan.postValue(it)
            }
        }
    }

    fun popularityDownloadAdd(){
        appLaunch {
            Net.mMineService.popularityDownloadAdd().check()
        }
    }

    fun loadCPAD(activity: Activity){
        // Reads the config cached by appConfig, so nothing is scheduled until a fetch has been
        // saved.
        val bean= RBAppCache.getAppConfigBean()?.config
        bean?.let {
            if (it.outside_popup_switch ==1){
                // Each call replaces this reference, so cancelJob reaches only the most recently
                // scheduled popup.
                appCPAD=appLaunch {
                    Log.v("cancelJob","开始协程")
                    // Wait the configured time in milliseconds (one minute by default) before showing the popup
                    var lock_popup_time=if (bean.outside_popup_limit_time !=null) bean.outside_popup_limit_time!!.toInt() else 60*1000
                    // Cancelling during this delay skips the popup entirely.
                    delay(lock_popup_time.toLong())
                    IsNeedADUtil.needAd=false
                    TWCPActivity.start(activity)
                    appCPAD?.cancel()
                    appCPAD?.join()
                }
            }
        }
    }
    fun cancelJob(){
        appLaunch {
            appCPAD?.cancel()
            appCPAD?.join()
            Log.v("cancelJob","取消协程")
        }
    }

    fun appConfig(){
        appLaunch {
            val bean= Net.mCommonService.appConfig().check()
            if (bean.config.lock_popup_switch==1) {
                LockScreenManager.get()
                    .begin(CoreApplication.application)
            }
            // Cached after the lock-screen check so that loadCPAD sees the latest switches.
            RBAppCache.saveAppConfigBean(bean)

        }
    }
}
