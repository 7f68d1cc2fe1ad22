/*
 * Drives an APK update from a dialog: updateApp reads appUpdateEntity, which the caller must set
 * first, builds an UpdateAPKUtil for its url and starts the download inside appLaunch. Download
 * callbacks feed LiveData the view can observe: mOnStart receives "onStart" when downloading
 * begins, and mpercent receives progress times 100. Install, completion and failure are only
 * logged.
 */
package com.zalrotia.appframework.update

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.bean.VersionCheckBean
import com.zalrotia.appframework.update.downloadinstaller.DownLoadListener
import com.zalrotia.appframework.update.downloadinstaller.UpdateAPKUtil
import javax.inject.Inject

class UpdateDialogViewModel @Inject constructor():AppViewModel() {
    companion object {
        const val TAG = "UpdateDialogViewModel"
    }
    /**
     * While this is null, updateApp does nothing.
     */
    var appUpdateEntity: VersionCheckBean? = null
    var mpercent = MutableLiveData<Double>()
    var mOnStart = MutableLiveData<String>()
    override suspend fun onViewCreate() {


    }
    fun updateApp() {
        appLaunch{
            appUpdateEntity?.run {
                LogUtils.vTag(TAG, "update entity = $this")
                val updateAPKUtil = UpdateAPKUtil(url, object:
                    DownLoadListener {
                    override fun onStart() {
                        LogUtils.vTag("onStart")
                        // postValue can be called from any thread, so it works whichever thread
                        // the listener calls back on.
                        mOnStart.postValue("onStart")
                    }

                    override fun onDownLoading(percent: Double) {
                        LogUtils.vTag(TAG, "load percent = $percent")
                        // Scales the listener's value by 100, e.g. 0.42 is posted as 42.0.
                        mpercent.postValue(percent *100)
                    }

                    override fun onInstall() {
                        LogUtils.vTag(TAG, "onInstall")
                    }

                    override fun onComplete() {
                        LogUtils.vTag(TAG, "onComplete")
                    }

                    override fun onFail(ex: Exception?) {
                        ex?.run {
                            LogUtils.vTag(TAG, ex)
                        }
                    }

                })
                // Nothing is observed for failure, so the view learns of an error only through the
                // absence of further progress.
                updateAPKUtil.updateAPK()
            }
        }
    }
}
