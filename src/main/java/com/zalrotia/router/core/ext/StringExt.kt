package com.zalrotia.router.core.ext

/**
 * @description: 将 null 或 空白字符串，转化成为默认字符串
 */
fun String?.getDefaultString(default: String?): String? {
    // Whitespace-only input also counts as blank and returns default, which may itself be null.
    return if (this.isNullOrBlank()) {
        //如果是 空字符串，则使用默认字符串
        default
    } else {
        //正常使用
        this
    }
}
