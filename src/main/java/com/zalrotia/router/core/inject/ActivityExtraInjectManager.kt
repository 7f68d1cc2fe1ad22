/*
 * Injects annotated Activity fields, reading values from the extras of the intent the Activity was
 * started with.
 */
package com.zalrotia.router.core.inject

import android.app.Activity
import android.os.Bundle

/**
 * @Description: Activity参数注入管理类, 从Intent的extras中取参数
 */
class ActivityExtraInjectManager(private val activity: Activity) :
    BaseExtraInjectManager(activity) {
    override val bundle: Bundle?
        get() {
            val intent = activity.intent
            return intent.extras
        }
}
