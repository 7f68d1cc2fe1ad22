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
import com.zalrotia.layer_modules.module_mine.ui.adapter.MineOpusListAdapter
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A16: the 我的 tab shows the member's header and paged works, a logged-out answer shows the guest
 * header, and userLoginOut brings the main screen back to the first tab.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    @After
    fun closeScreens() = WeChat.closeAll()

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Touches main tab [index]; on the 我的 tab waits for MineFragment to resume. */
    private fun tab(index: Int) {
        tap((main.binding.tlHome.getChildAt(0) as ViewGroup).getChildAt(index))
        assertTrue(AppTestSupport.idleUntil {
            AppTestSupport.fragment(main, MineFragment::class.java)?.also { mine = it }
            main.binding.vpHome.currentItem == index && (index == 0 || mine.isResumed)
        })
    }

    /** Logs in with WeChat's [code] and opens the 我的 tab. */
    private fun openMine(code: String) {
        WeChat.startApp()
        WeChat.logIn(code)
        main = AppTestSupport.startMain() as MainActivity
        tab(1)
    }

    private fun adapter() = mine.binding.rvOpuslistPaging.adapter as MineOpusListAdapter

    @Test
    fun mineTabShowsMemberAndPagedWorksGuestWhenLoggedOutAndLogoutReturnsHome() {
        openMine("seed-wx-code-acai")
        assertTrue(AppTestSupport.idleUntil { mine.binding.tvMembername.text.toString() == "阿彩" })
        assertEquals("12", mine.binding.tvOpuscount.text.toString())
        assertEquals("18", mine.binding.tvLikescount.text.toString())
        // 12 works: page 1 holds 10, the next page the rest
        assertTrue(AppTestSupport.idleUntil { adapter().itemCount == 12 })
        assertEquals(5112, adapter().snapshot().items[0].id)

        // the server forgets the login: the tab shows the guest on its next visit
        runBlocking { CYRepository.mMembershipCenterService.userLogout() }
        tab(0)
        tab(1)
        assertTrue(AppTestSupport.idleUntil { mine.binding.tvMembername.text.toString() == "彩映游客" })
        assertFalse(CYAppCache.getUserLoginState())

        LiveEventBus.get<String>("userLoginOut").post("x")
        assertTrue(AppTestSupport.idleUntil { main.binding.vpHome.currentItem == 0 })
    }
}
