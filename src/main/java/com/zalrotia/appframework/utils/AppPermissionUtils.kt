/*
 * Runs an action behind a single runtime permission group, asking through PermissionUtils and
 * remembering when the user last refused it. On compliance-platform channels, a refusal within the
 * last two days skips the system prompt: the user gets a toast and is sent to app settings
 * instead. Denial times are stored in DataSource.Cache, keyed by permission.
 */
package com.zalrotia.appframework.utils

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.app.ChannelUtil
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.router.AppRouter

object AppPermissionUtils {
    /**
     * 请求权限
     * @param permission  PermissionConstants.STORAGE
     * @param action 请求权限通过事件
     * @param deniedCallBack 请求权限拒绝事件
     */
    fun singlePermissionCheck(
        @PermissionConstants.PermissionGroup permission: String,
        action:()->Unit,
        deniedCallBack: () -> Unit) {
        if (PermissionUtils.isGranted(permission)) {
            action.invoke()
        } else {
            val lastDeniedTimeStamp = DataSource.Cache.getLastDenied(permission)
            val currentTimeStamp = System.currentTimeMillis()
            //渠道合规平台拒绝权限  二天只提醒一次 否者停留在当前页面
            if (ChannelUtil.isNeedCompliancePlatform() && currentTimeStamp - lastDeniedTimeStamp < 2 * 24 * 60 * 60 * 1000) {
                ToastUtils.showShort("为了正常使用该功能，请打开" + if (permission == PermissionConstants.STORAGE) "存储权限" else if (permission == PermissionConstants.PHONE) "电话权限" else "对应的权限")
               AppRouter.startAppSetting()
                // On this path neither action nor deniedCallBack runs.
                return
            }
            PermissionUtils.permission(permission)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String>) {
                        action.invoke()
                   }
                    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                        deniedCallBack.invoke()
                        // Only a denial records a timestamp; a later grant does not clear it.
                        DataSource.Cache.saveLastDenied(permission,TimeUtils.getNowMills())
                    }
                })
                .request()
        }
    }
}
