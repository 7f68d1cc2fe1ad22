package com.zalrotia.framework.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.util.Stack

/**
 * Activity 栈管理：BaseApplication 注册回调后自动入栈、出栈
 */
object AppManager : Application.ActivityLifecycleCallbacks {

    val activityStack = Stack<Activity>()

    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /**
     * Whether the activity holds any fragment that is added and visible.
     */
    fun checkHasFragment(activity: Activity): Boolean {
        if (activity !is FragmentActivity) return false
        return activity.supportFragmentManager.fragments.any { it.isAdded && it.isVisible }
    }

    fun finishAllActivity() {
        while (activityStack.isNotEmpty()) {
            activityStack.pop().finish()
        }
    }

    /**
     * 退出应用
     */
    fun appExit() {
        finishAllActivity()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.remove(activity)
        activityStack.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // the resumed activity is the current one
        if (activityStack.remove(activity)) activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
