/*
 * Sends the chosen sex to the server as 1 for man and 2 for woman, then refreshes the global
 * member info.
 */
package com.zalrotia.appframework.ui.dialog

import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.colorfulin.framework.net.createRequestBody
import javax.inject.Inject

class GenderDialogViewModel @Inject constructor() : AppViewModel() {

    override suspend fun onViewCreate() {

    }

    fun setSex(isMan: Boolean, action: () -> Unit) {
        appLaunch {
            val data = DataSource.Net.mMineService
                .changeSex(createRequestBody("sex" to if (isMan) 1 else 2))
            // Only a non-null data field counts as success. Only then is member info refreshed and
            // the caller's action run, so on failure the action is never called.
            if (data.data != null) {
                DataSource.GlobalData.refreshMemberInfo()
                action()
            }
        }
    }
}
