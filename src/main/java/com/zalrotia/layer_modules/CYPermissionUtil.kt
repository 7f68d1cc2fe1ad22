/*
 * Checks Android runtime permissions through PermissionUtils and records the outcome with
 * CYTrackUtil. singlePermissionCheck runs the action straight away when the permission is already
 * granted. Otherwise it requests the permission and sends a tracking event before calling either
 * the action or the denied callback. startPermissionCheck only reports the current grant state and
 * never requests anything.
 */
package com.zalrotia.layer_modules

import com.blankj.utilcode.util.PermissionUtils
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

object CYPermissionUtil {
    /**
     * 单个权限检查与申请 回调
     */
    fun singlePermissionCheck(
        permission: String,
        action: () -> Unit,
        deniedCallBack: () -> Unit
    ) {
        // On this already-granted path no tracking event is sent; events are recorded only after a
        // request finishes.
        if (PermissionUtils.isGranted(permission)) {
            action.invoke()
        } else {
            PermissionUtils.permission(permission)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        //授权成功
                        CYTrackUtil.jurisdictionTrack(permission, true)
                        action.invoke()
                    }

                    // Called for both kinds of denial, temporary and permanent; both lists are
                    // ignored and deniedCallBack runs either way.
                    override fun onDenied(
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        //授权失败
                        CYTrackUtil.jurisdictionTrack(permission, false)
                        deniedCallBack.invoke()
                    }

                }).request()
        }
    }

    /**
     * Reports true or false to CYTrackUtil based only on the current grant state and shows no
     * request dialog.
     */
    fun startPermissionCheck(permission: String) {
        if (PermissionUtils.isGranted(permission)) {
            CYTrackUtil.jurisdictionTrack(permission, true)
        } else {
            CYTrackUtil.jurisdictionTrack(permission, false)
        }

    }

}
