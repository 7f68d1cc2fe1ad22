/*
 * Drives the gold popup through LiveData: a four-second countdown, a doubling request whose
 * returned id feeds a reward ad, and the updated gold amount. The page starts the countdown again
 * after a successful ad.
 */
package com.zalrotia.turntable

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.colorfulin.framework.net.createRequestBody
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

/**
 * @Describe 抽奖
 */
class TurntableGoldViewModel @Inject constructor() : AppViewModel() {

    companion object {
        const val TAG = "TurntableGoldViewModel"
    }

    val mTime = MutableLiveData<String>()

    val isFinish = MutableLiveData<Boolean>()

    val rewardDouble = MutableLiveData<Boolean>()

    val mGlod = MutableLiveData<Int>()

    override suspend fun onViewCreate() {
        countDown()
    }

    fun startDoubleRewardAD(activity: Activity,code:Long, dataId:String){
        appLaunch {
            // A return of -1 counts as failure and only shows a toast; any other value posts
            // rewardDouble.
            val result = TurntableRewardAd.openDoubleAd(activity, code,dataId)
            if(result == -1L){
                ToastUtils.showShort("翻倍失败")
            }else{
                rewardDouble.postValue(true)
            }
        }
    }

    fun createGiveRedMoney(activity: Activity,code:Long, dataId:String){
        appLaunch {
            val request = createRequestBody(
                    "dataId" to dataId
            )
            // The id of the bean returned by check(), not the original dataId, is what the
            // doubling ad receives.
            val doubleGoldBean = DataSource.Net.mTurntableService.createGiveRedMoney(request).check()
            startDoubleRewardAD(activity,code,doubleGoldBean.id.toString())
            mGlod.postValue(doubleGoldBean.gold)
        }

    }

    fun countDown(){
        appLaunch{
            // Each value waits one second before it is handled: "3s" is posted at 1 s, "2s" at 2
            // s, "1s" at 3 s, and isFinish at 4 s.
            flowOf(3, 2, 1, 0).collect{
                delay(1000)
                if(it == 0){
                    isFinish.postValue(true)
                }else{
                    mTime.postValue("${it}s")
                }
            }
        }
    }
}
