/*
 * Loads system messages once the view is created and exposes them through mMsgData, which
 * SystemMsgListActivity observes.
 */
package com.zalrotia.message.systemmsglist

import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.SystemMsgBean
import com.zalrotia.colorfulin.framework.net.createRequestBody
import javax.inject.Inject

class SystemMsgListViewModel @Inject constructor() : AppViewModel() {
    val mMsgData = MutableLiveData<List<SystemMsgBean>>()
    override suspend fun onViewCreate() {
        // Only page 1 with pageSize 100 is requested; no further pages are ever fetched.
        val ret = DataSource.Net.mMsgService.systemMsgList(createRequestBody("page" to 1, "pageSize" to 100))
        // A missing data or list leaves mMsgData untouched, so no emission reaches the screen.
        ret.data?.let { data ->
            data.list?.let {
                mMsgData.value = it
            }
        }
    }
}
