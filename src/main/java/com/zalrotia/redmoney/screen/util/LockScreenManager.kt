package com.zalrotia.redmoney.screen.util

import android.content.Context
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.util.LockScreenUtil

/**
 * Shows the lock screen page each time the screen goes off, once [begin] has run.
 */
class LockScreenManager private constructor() {

    companion object {
        private val instance by lazy { LockScreenManager() }

        fun get(): LockScreenManager = instance
    }

    private var started = false

    fun begin(context: Context) {
        if (started) return
        started = true
        LockScreenUtil.checkTheScreenOffForever {
            AppRouter.startScreenActivity()
        }
    }
}
