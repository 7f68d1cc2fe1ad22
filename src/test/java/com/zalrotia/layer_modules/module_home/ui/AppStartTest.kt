package com.zalrotia.layer_modules.module_home.ui

import androidx.fragment.app.FragmentActivity
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import com.zalrotia.framework.common.cache.AppCache
import com.zalrotia.layer_modules.module_home.ui.dialog.UserProtocolAndPrivacyDialogFragment
import com.zalrotia.layer_modules.pub.model.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * First start asks for consent; agreeing fetches the startup token and opens the main screen;
 * the second start goes straight there; refusing closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun consentThenStartupTokenThenMain() {
        val splash = AppTestSupport.launch().get()
        assertTrue(splash is SplashActivity)
        val consent = AppTestSupport.fragment(splash, UserProtocolAndPrivacyDialogFragment::class.java)
        assertTrue(consent!!.dialog!!.isShowing)
        assertNull(AppTestSupport.nextStarted(MainActivity::class.java))

        consent.binding.btnAgree.performClick()
        assertTrue(AppTestSupport.idleUntil { splash.isFinishing })
        assertTrue(AppCache.getAgreeUserProtocol())
        assertTrue(AppConfig.token.isNotBlank())
        val main = AppTestSupport.nextStarted(MainActivity::class.java)
        assertNotNull(main)
        assertTrue(main!!.getBooleanExtra("is_need_guide", false))

        val second = AppTestSupport.launch().get()
        assertNull(AppTestSupport.fragment(second, UserProtocolAndPrivacyDialogFragment::class.java))
        assertNotNull(AppTestSupport.nextStarted(MainActivity::class.java))
        assertTrue(second.isFinishing)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = AppTestSupport.launch().get()
        val consent = AppTestSupport.fragment(splash, UserProtocolAndPrivacyDialogFragment::class.java)!!
        consent.binding.btnDisagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppCache.getAgreeUserProtocol())
        assertEquals("", AppConfig.token)
        assertNull(AppTestSupport.nextStarted(MainActivity::class.java))
    }

    @Test
    fun comingBackBeforeConsentShowsTheDialogOnce() {
        val splash = AppTestSupport.launch().pause().stop().restart().start().resume().get()
        AppTestSupport.idleUntil { true }
        val dialogs = (splash as FragmentActivity).supportFragmentManager.fragments
        assertEquals(1, dialogs.filterIsInstance<UserProtocolAndPrivacyDialogFragment>().size)
    }
}
