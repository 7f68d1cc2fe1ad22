/*
 * Injects annotated Fragment fields from its arguments; null arguments means nothing is injected.
 */
package com.zalrotia.router.core.inject

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * @Description: Fragment参数注入管理类, 从arguments中取参数
 */
class FragmentExtraInjectManager(private val fragment: Fragment) :
    BaseExtraInjectManager(fragment) {
    override val bundle: Bundle?
        get() {
            return fragment.arguments
        }
}
