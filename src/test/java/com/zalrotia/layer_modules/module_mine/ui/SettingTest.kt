package com.zalrotia.layer_modules.module_mine.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.pub.CYRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 退出登录 on the settings screen logs out at the backend, posts userLoginOut and userUnLogin,
 * clears the login state and user id and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    @Test
    fun logoutEndsTheSessionAndClearsTheLoginState() {
        WeChat.startApp()
        WeChat.logIn("setting-test-wx-code")
        assertEquals(200, WeChat.memberInfoCode())
        val events = mutableListOf<String>()
        LiveEventBus.get<String>("userLoginOut").observeForever { events += it }
        LiveEventBus.get<String>("userUnLogin").observeForever { events += it }

        CYRouter.startSettingActivity()
        val intent = AppTestSupport.nextStarted(SettingActivity::class.java)
        assertNotNull(intent)
        val setting = WeChat.open(intent!!) as SettingActivity
        assertTrue(setting.binding.btnLoginOutActivitySetting.isShown)
        setting.binding.btnLoginOutActivitySetting.performClick()
        assertTrue(AppTestSupport.idleUntil { setting.isFinishing })

        assertEquals(listOf("userLoginOut", "userUnLogin"), events)
        assertFalse(CYAppCache.getUserLoginState())
        assertEquals("", CYAppCache.getUserID())
        assertEquals(650, WeChat.memberInfoCode())
    }
}
