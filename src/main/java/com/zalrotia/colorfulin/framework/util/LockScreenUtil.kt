/*
 * Polls the display in an IO coroutine and calls a callback on each change into STATE_OFF, on an
 * IO thread. It first retries every second until it gets a Display, caching it in mDisplay. After
 * that it loops forever, sampling every 100 ms while the screen is on and every 800 ms otherwise.
 */
package com.zalrotia.colorfulin.framework.util

import android.os.Build
import android.view.Display
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zalrotia.colorfulin.framework.core.CoreApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Des:  window manager 锁屏状态检测
 */
object LockScreenUtil {

    const val TAG: String = "LockScreenUtil"
    private var mDisplay: Display? = null

    /**
     * 检查锁屏
     */
    fun checkTheScreenOffForever(lockScreenAction: (() -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            while (mDisplay == null) {
                mDisplay = getDisplay()
                delay(1000)
            }
            val display = mDisplay ?: return@launch
            // Starting at STATE_ON means a screen that is already off triggers the callback on the
            // first sample.
            var lastState = Display.STATE_ON
            var currentState: Int
            while (true) {
                currentState = display.state
                // Repeated off samples do not fire again, but a new change into STATE_OFF from any
                // other state does.
                if (currentState == Display.STATE_OFF
                        && lastState != currentState) {
                    LogUtils.vTag(TAG, "STATE_OFF")
                    lockScreenAction?.invoke()
                }
                if (currentState == Display.STATE_ON) {
                    delay(100)
                } else {
                    delay(800)
                }
                lastState = currentState
            }
        }
    }

    /**
     * On API 30+ it tries the application's display and falls back to the top activity's default
     * display when that is null or throws. It returns null when no activity is available.
     */
    private fun getDisplay(): Display? {
        var display: Display? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                display = CoreApplication.application.display
                if (display == null) {
                    LogUtils.vTag(TAG, "display1:${mDisplay != null}")
                    display = ActivityUtils.getTopActivity()?.windowManager?.defaultDisplay
                }
                LogUtils.vTag("@A", "display2:${mDisplay != null}")
            } catch (e: Exception) {
                display = ActivityUtils.getTopActivity()?.windowManager?.defaultDisplay
            }
        } else {
            display = ActivityUtils.getTopActivity()?.windowManager?.defaultDisplay
            LogUtils.vTag("@A", "display3:${mDisplay != null}")
        }
        return display
    }

}
