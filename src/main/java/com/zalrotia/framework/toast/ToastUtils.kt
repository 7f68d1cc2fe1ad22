package com.zalrotia.framework.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.zalrotia.framework.utils.ContextUtils

/**
 * 全局 Toast
 */
object ToastUtils {

    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(ContextUtils.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes resId: Int) {
        show(ContextUtils.applicationContext.getString(resId))
    }
}
