package com.zalrotia.framework.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.zalrotia.framework.base.BaseApplication

/**
 * Description : Intent 相关扩展方法
 */

/**
 * 用 try-catch 方式启动 activity
 * - 用法: startSafely(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://play.google.com") })
 * - params:
 *      intent: 可以是 null
 *      catchBlock: 传递异常的 lambda
 */



inline fun Context.startSafely(intent: Intent?, catchBlock: (Throwable)->Unit = {it.printStackTrace()}) {
    // A null intent does nothing; any Throwable from startActivity, such as no matching activity,
    // goes to catchBlock.
    intent?.let {
        try { startActivity(it) }
        catch (e: Throwable) { catchBlock(e) }
    }
}




/**
 * 给出一个 Intent，返回该 Intent 是否可以被安全启动，以及可以的话返回相关解析信息。
 */
fun Intent.resolveIntent(context: Context = BaseApplication.application, checkPermission: Boolean = false): ResolveInfo? {

    // MATCH_DEFAULT_ONLY keeps only activities accepting CATEGORY_DEFAULT, matching how implicit
    // startActivity resolves.
    return context.packageManager.resolveActivity(this, PackageManager.MATCH_DEFAULT_ONLY)?.let { someResolveInfo ->
        // 当有 系统可经安全启动的目标，
        // 且没有指定使用权限 或者 指定使用权限 且目标app是可被跳转的，才返回 someResolveInfo
        if (!checkPermission || (checkPermission && someResolveInfo.activityInfo?.permission == null))
            someResolveInfo
        else
            null
    }
}

/**
 * 简洁声明 FLAG_ACTIVITY_NEW_TASK
 */
fun Intent.newTask(): Intent = this.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
