/*
 * Keeps a process-wide stack of activities. push and pop are internal, while other callers read
 * the top or finish activities. Each access goes through a WeakReference to the stack, but the
 * object also holds the stack directly, so get() keeps returning it.
 */
package com.xy.common.utils

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

object ActivityManager {

    private val activityStack = Stack<Activity>()

    val activityStackRef: WeakReference<Stack<Activity>> by lazy {
        WeakReference(activityStack)
    }

    /**
     * The top of the stack is the latest push. An empty stack gives null.
     */
    fun currentActivity(): Activity? = activityStackRef.get()?.let { if (it.empty()) null else it.peek() }

    /**
     * The class must match exactly, so subclasses are not found.
     */
    fun finishActivity(clazz : Class<Any>){
        val stack = activityStackRef.get()
        stack?.let {
            for (activity in stack){
                if(activity.javaClass == clazz){
                    stack.remove(activity)
                    activity.finish()
                    // Only the first match from the bottom is finished, and returning right after
                    // remove stops the loop over the changed stack.
                    return
                }
            }
        }
    }

    fun finishAll(){
        val stack = activityStackRef.get()
        stack?.let {
            while (!it.empty()){
                finishCurrentActivity()
            }
        }
    }

    fun finishCurrentActivity(){
        val currentActivity = pop()
        currentActivity?.finish()
    }

    internal fun pop() : Activity? {
        val stack = activityStackRef.get()
        return stack?.pop()
    }

    internal fun push(activity: Activity){
        val stack = activityStackRef.get()
        stack?.push(activity)
    }

}
