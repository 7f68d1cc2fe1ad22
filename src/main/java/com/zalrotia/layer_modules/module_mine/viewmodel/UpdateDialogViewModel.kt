/*
 * Downloads and installs an app update for the update dialog: updateApp passes the url from the
 * stored VersionCheckBean to UpdateAPKUtil and relays its download callbacks into LiveData.
 * appUpdateEntity must be set before updateApp is called, otherwise the let block is skipped and
 * nothing happens. Observers watch mOnStart for the start signal and mpercent for progress.
 */
package com.zalrotia.layer_modules.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrotia.calendar.mine.repository.MineRepository
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.framework.downloadinstaller.DownLoadListener
import com.zalrotia.framework.downloadinstaller.UpdateAPKUtil
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.pub.model.bean.VersionCheckBean
import com.zalrotia.network.core.launch

class UpdateDialogViewModel(application: Application) :
    BaseViewModel<MineRepository>(application) {

    /**
     * app更新实体类
     */
    var appUpdateEntity: VersionCheckBean? = null

    /**
     * 下载进度
     */
    var mpercent: MutableLiveData<Double> = MutableLiveData()
    /**
     * Holds the fixed text "onStart" once the download begins; the value serves only as a signal.
     */
    var mOnStart: MutableLiveData<String> = MutableLiveData()


    /**
     * 更新app
     */
    fun updateApp() {
        // The second block passed to launch only logs what it receives.
        launch({
            appUpdateEntity?.let {
                LoggerUtils.LOGV("update entity = $it")
                val updateAPKUtil = UpdateAPKUtil(it.url, object : DownLoadListener {
                    //下载前
                    override fun onStart() {
                        LoggerUtils.LOGV("onStart")
                        mOnStart.postValue("onStart")
                    }

                    //下载中回调
                    override fun onDownLoading(percent: Double) {
                        LoggerUtils.LOGE("load percent = $percent")
                        // Scales the reported value by 100, e.g. 0.37 becomes 37.0; postValue lets
                        // the listener publish from a non-main thread, and if several values
                        // arrive before the main thread runs, only the latest is delivered.
                        mpercent.postValue(percent * 100)
                    }

                    //开始安装
                    override fun onInstall() {
                        LoggerUtils.LOGV("onInstall")
                    }

                    //完成
                    override fun onComplete() {
                        LoggerUtils.LOGV("onComplete")

                    }

                    // 下载失败
                    override fun onFail(ex: Exception?) {
                        ex?.let {
                            LoggerUtils.LOGE(ex)
                        }
                    }
                })
                updateAPKUtil.updateAPK()
            }
        }, { LoggerUtils.LOGE(it) })

    }
}
