/*
 * Starts the activity a UriRequest describes, optionally after the target's interceptor approves,
 * and reports the outcome through the request's callback. startActivity checks the intent and
 * context, pins the intent to the caller's package, and then either hands the interceptor a
 * continuation or launches directly. startActivityForResult chooses the launch style from the
 * context and the result callback. A FragmentActivity with a callback goes through a headless
 * RouterFragment, which is found or added under a fixed tag. Exceptions thrown before
 * startActivity returns become error 400.
 */
package com.zalrotia.router.core.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.zalrotia.router.core.callback.InterceptorCallback
import com.zalrotia.router.core.fragment.RouterFragment
import com.zalrotia.router.core.request.UriRequest
import com.zalrotia.router.core.target.ActivityTarget

/**
 * activity 跳转者
 */
internal object ActivityLauncher {
    private const val ROUTER_FRAGMENT_TAG = "router_fragment"

    fun startActivity(request: UriRequest, activityTarget: ActivityTarget) {
        try {
            val intent: Intent? = request.intent
            val context = request.context

            if (intent == null) {
                // A missing intent is reported as error 400 and the method returns, rather than
                // throwing.
                request.requestCallBack?.onError(400, "页面跳转失败，intent为空，请检查参数是否错误")
                return
            }
            if (context == null) {
                // This exception is caught below and reported as error 400 with its message.
                throw RuntimeException("跳转页面的context 不能为空!!!")
            }

            // Limits intent resolution to components in the calling app's own package.
            intent.setPackage(context.packageName)
            val activityRequestOption = request.activityRequestOption
            //activity拦截处理
            if (activityTarget.interceptor != null) {
                // The launch and onSuccess happen only when the interceptor calls onNext. If it
                // calls neither onNext nor onCancel, the request gets no callback from here.
                activityTarget.interceptor?.onIntercept(request, object : InterceptorCallback {
                    override fun onNext() {
                        startActivityForResult(context, intent, activityRequestOption?.requestCode, activityRequestOption?.resultCallback)
                        request.requestCallBack?.onSuccess()
                    }

                    override fun onCancel() {
                        request.requestCallBack?.onCancel()
                    }
                })
            } else {
                startActivityForResult(context, intent, activityRequestOption?.requestCode, activityRequestOption?.resultCallback)
                request.requestCallBack?.onSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            request.requestCallBack?.onError(400, "页面跳转失败，错误信息：${e.localizedMessage}")
        }
    }

    //真正跳转方法
    internal fun startActivityForResult(context: Context, intent: Intent, requestCode: Int? = -1, callback: ActivityResultCallback? = null) {
        // A non-Activity context has no task to join, so NEW_TASK is required; requestCode and
        // callback are not used on this path.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityCompat.startActivity(context, intent, null)
        } else if (callback == null) {
            // A null requestCode falls back to -1. With a negative code, Android delivers no
            // result.
            ActivityCompat.startActivityForResult(context, intent, requestCode ?: -1, null)
        } else {
            if (context is FragmentActivity) {
                // The fragment launches the activity, so the result comes back to it and is handed
                // to the callback.
                val fragment = getRouterFragment(context)
                fragment.startActivityForResult(intent, requestCode, callback)
            } else {
                // A plain Activity cannot host RouterFragment, so the callback is not passed on
                // here.
                ActivityCompat.startActivityForResult(context, intent, requestCode ?: -1, null)
            }
        }
    }

    //fragment --> for StartActivityForResult
    private fun getRouterFragment(activity: FragmentActivity): RouterFragment {
        // 通过fragment采用startActivityForResult的方式启动另个一Activity,是为了能够监听到另个页面返回之后的告诉,和用于Result更好的传值
        val fragment = findRouterFragment(activity)
        // Reusing the tagged fragment keeps one RouterFragment per activity across launches.
        if (fragment != null) {
            return fragment
        }

        val newFragment = RouterFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(newFragment, ROUTER_FRAGMENT_TAG).commitAllowingStateLoss()
        // Runs the commit immediately so the fragment is attached before the caller starts an
        // activity from it.
        activity.supportFragmentManager.executePendingTransactions()
        return newFragment
    }

    private fun findRouterFragment(activity: FragmentActivity): RouterFragment? {
        val fragment = activity.supportFragmentManager.findFragmentByTag(ROUTER_FRAGMENT_TAG)
        // If the tag belongs to a fragment of another type, null is returned and a new
        // RouterFragment is added under the same tag.
        return if (fragment is RouterFragment) fragment else null
    }
}
