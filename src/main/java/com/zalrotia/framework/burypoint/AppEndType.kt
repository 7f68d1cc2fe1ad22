/*
 * Source-only annotation whose companion holds the Int codes for how an app session ends:
 * background, killed, or crash.
 */
package com.zalrotia.framework.burypoint

/**
 *App结束
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppEndType {
    companion object {
        /**
         * 后台
         */
        const val BACKGROUD = 1

        /**
         * 提出后台
         */
        const val KILL = 2

        /**
         * 程序意外退出
         */
        const val CRASH = 3
    }
}
