package com.zalrotia.layer_modules.module_mine.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.module_home.ui.WeChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 我的 tab for a logged-in user: touching it shows MineFragment with the member's info from the
 * backend, and userLoginOut brings the main screen back to the first tab.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun loggedInMineTabShowsMineFragmentAndLogoutReturnsHome() {
        WeChat.startApp()
        WeChat.logIn("mine-tab-wx-code")
        val main = AppTestSupport.startMain() as MainActivity

        tap((main.binding.tlHome.getChildAt(0) as ViewGroup).getChildAt(1))
        var mine: MineFragment? = null
        assertTrue(AppTestSupport.idleUntil {
            mine = AppTestSupport.fragment(main, MineFragment::class.java)
            main.binding.vpHome.currentItem == 1 && mine?.isResumed == true
        })
        val name = "微信用户" + CYAppCache.getUserID()
        assertTrue(AppTestSupport.idleUntil { mine!!.binding.tvMembername.text.toString() == name })

        LiveEventBus.get<String>("userLoginOut").post("x")
        assertTrue(AppTestSupport.idleUntil { main.binding.vpHome.currentItem == 0 })
    }
}
