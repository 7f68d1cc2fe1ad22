package com.zalrotia.colorfulin

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The main screen's two tabs, the login gate on the second, and back twice to exit.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun twoTabsAndTheLoginGate() {
        val main = AppTestSupport.startMain() as MainActivity
        val tabs = main.binding.tlHome
        assertEquals(2, tabs.tabCount)
        assertEquals("首页", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString())
        assertEquals("我的", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString())

        // logged out: touching 我的 opens the login route and stays on the first tab
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        val login = AppTestSupport.nextStarted("com.zalrotia.layer_modules.module_home.ui.LoginActivity")
        assertNotNull(login)
        assertEquals("homeTab", login!!.getStringExtra("login_form"))
        assertEquals(0, main.binding.vpHome.currentItem)
    }

    @Test
    fun backTwiceExits() {
        val main = AppTestSupport.startMain() as MainActivity
        main.onBackPressed()
        assertEquals(main.getString(R.string.quit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
