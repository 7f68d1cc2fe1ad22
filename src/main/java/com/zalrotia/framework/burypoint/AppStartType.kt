/*
 * Source-only annotation whose companion holds the Int codes for how the app was started, from a
 * normal open to push, notifications, floating ball or lock screen.
 */
package com.zalrotia.framework.burypoint

/**
 *App开始类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppStartType {
    /**
     * Codes run 1 to 7, and BACKGROUD is 2 here but 1 in AppEndType, so start and end codes must
     * not be mixed.
     */
    companion object {
        /**
         * 打开
         */
        const val OPEN = 1

        /**
         * 后台
         */
        const val BACKGROUD = 2

        /**
         * 推送
         */
        const val PUSH = 3

        /**
         * 手机通知栏
         */
        const val TOP_NOTIFICATION = 4

        /**
         * 悬浮球
         */
        const val FLOAT_BALL = 5

        /**
         * 锁屏
         */
        const val SCREEN_LOCK = 6

        /**
         * 桌面通知
         */
        const val DESTOP_NOTIFICATION = 7
    }

}
