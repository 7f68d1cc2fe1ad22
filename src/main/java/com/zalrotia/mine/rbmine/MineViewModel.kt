/*
 * Refreshes the shared member info that MineFragment observes, once when the view is created and
 * again on every resume, so returning to the screen shows current values.
 */
package com.zalrotia.mine.rbmine

import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import javax.inject.Inject

class MineViewModel @Inject constructor() : AppViewModel() {

    override suspend fun onViewCreate() {
        DataSource.GlobalData.refreshMemberInfo()
    }

    override fun onResume() {
        super.onResume()
        appLaunch {
            DataSource.GlobalData.refreshMemberInfo()
        }
    }
}
