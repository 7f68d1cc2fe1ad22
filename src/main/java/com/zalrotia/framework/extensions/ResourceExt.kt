package com.zalrotia.framework.extensions

import androidx.annotation.StringRes
import com.zalrotia.framework.utils.ContextUtils

/**
 * 读取字符串资源
 */
fun string(@StringRes id: Int): String = ContextUtils.applicationContext.getString(id)
