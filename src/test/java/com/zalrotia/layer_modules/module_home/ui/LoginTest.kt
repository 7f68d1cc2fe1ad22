package com.zalrotia.layer_modules.module_home.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.wxapi.WXEntryActivity
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.module_home.ui.dialog.UserProtocolAndPrivacyDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.router.core.NedRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What WeChat does after the user authorises: it starts the app's wxapi.WXEntryActivity with the
 * SendAuth answer and the extras the SDK's handleIntent checks (sender token, package, checksum).
 */
object WeChat {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /** Screens opened here: Robolectric keeps them (and their bus observers) alive across tests. */
    private val opened = mutableListOf<ActivityController<*>>()

    /** WeChat on the device, signed as the SDK checks before it sends a request. */
    fun install() {
        val sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null)
        val info = PackageInfo().apply { packageName = WECHAT_PACKAGE; signatures = arrayOf(Signature(sign as String)) }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** The next message request the SDK sent to WeChat's entry activity. */
    fun sentMessage(): SendMessageToWX.Req? {
        val intent = AppTestSupport.nextStarted("com.tencent.mm.plugin.base.stub.WXEntryActivity") ?: return null
        return SendMessageToWX.Req().apply { fromBundle(intent.extras) }
    }

    fun answerIntent(code: String, errCode: Int = 0): Intent {
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.code = code
        resp.state = "wechat_sdk_demo_test"
        val bundle = Bundle()
        resp.toBundle(bundle)
        val app = RuntimeEnvironment.getApplication()
        return Intent().setClassName(app.packageName, WXEntryActivity::class.java.name)
            .putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", WxBuild.SDK_INT)
            .putExtra("_mmessage_appPackage", WECHAT_PACKAGE)
            .putExtra("_mmessage_checksum", WxChecksum.a(null, WxBuild.SDK_INT, WECHAT_PACKAGE))
    }

    /** WeChat's answer delivered to WXEntryActivity, which closes itself after handling it. */
    fun answer(code: String): Activity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answerIntent(code)).setup()
        opened += entry
        assertTrue(entry.get().isFinishing)
        return entry.get()
    }

    /** The app started as from the launcher, consent given: the stand-in issued the startup token. */
    fun startApp() {
        val splash = AppTestSupport.launch().get()
        AppTestSupport.fragment(splash, UserProtocolAndPrivacyDialogFragment::class.java)!!.binding.btnAgree.performClick()
        assertTrue(AppTestSupport.idleUntil { splash.isFinishing && AppConfig.token.isNotBlank() })
    }

    /** Opens /home/LoginActivity through its route. */
    fun openLogin(loginFrom: String): Activity {
        CYRouter.startLoginActivity(loginFrom)
        val intent = AppTestSupport.nextStarted(LoginActivity::class.java)
        assertNotNull(intent)
        return open(intent!!)
    }

    fun open(intent: Intent): Activity = AppTestSupport.start(intent).also { opened += it }.get()

    fun closeAll() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** Logs in through the login screen with WeChat's answer [code]. */
    fun logIn(code: String) {
        val login = openLogin("mine")
        answer(code)
        assertTrue(AppTestSupport.idleUntil { login.isFinishing })
        assertTrue(CYAppCache.getUserLoginState())
    }

    fun memberInfoCode(): Int = runBlocking { CYRepository.mMembershipCenterService.memberInfo().code }
}

/**
 * WeChat's SendAuth answer reaches WXEntryActivity, the login screen logs in at the backend
 * with the code, stores the login state and user id, posts userLogin and closes.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    @Test
    fun weChatCodeLogsInAndClosesTheLoginScreen() {
        WeChat.startApp()
        assertEquals(650, WeChat.memberInfoCode())
        val logins = mutableListOf<String>()
        LiveEventBus.get<String>("userLogin").observeForever { logins += it }

        val login = WeChat.openLogin("homeTab")
        WeChat.answer("login-test-wx-code")
        assertTrue(AppTestSupport.idleUntil { login.isFinishing })

        assertTrue(CYAppCache.getUserLoginState())
        assertTrue(CYAppCache.getUserID().toInt() > 0)
        assertTrue(AppConfig.token.isNotBlank())
        assertEquals(listOf("homeTab"), logins)
        assertEquals(200, WeChat.memberInfoCode())
    }

    @Test
    fun rejectedCodeLeavesTheUserLoggedOut() {
        WeChat.startApp()
        val login = WeChat.openLogin("homeTab")
        WeChat.answer("expired-wx-code")
        assertFalse(AppTestSupport.idleUntil(3_000) { login.isFinishing || CYAppCache.getUserLoginState() })
        assertEquals(650, WeChat.memberInfoCode())
    }

    @Test
    fun loginWaitsForTheAgreementTick() {
        WeChat.startApp()
        WeChat.install()
        val login = WeChat.openLogin("homeTab") as LoginActivity
        login.binding.btnActivityWechatLogin.performClick()
        assertNull(AppTestSupport.nextStarted("com.tencent.mm.plugin.base.stub.WXEntryActivity"))
    }

    @Test
    fun agreementLinksOpenTheWebPages() {
        WeChat.startApp()
        // The links give the router no context, so it starts the page from the Application it was
        // first given: the process's one on a device, an earlier test's when Robolectric reuses
        // the class loader.
        NedRouter::class.java.getDeclaredField("context").apply { isAccessible = true }
            .set(NedRouter, RuntimeEnvironment.getApplication())
        val login = WeChat.openLogin("homeTab") as LoginActivity
        login.binding.tvService.performClick()
        val service = webPageRequest()
        assertEquals(WebApiConfig.userProtocol, service.getStringExtra("url"))
        login.binding.tvPrivacy.performClick()
        assertEquals(WebApiConfig.privacyPolicy, webPageRequest().getStringExtra("url"))
    }

    /** The next activity started through the route /mine/CYWebviewActivity. */
    private fun webPageRequest(): Intent {
        while (true) {
            val intent = AppTestSupport.nextStartedActivity() ?: throw AssertionError("no web page opened")
            if (intent.component?.className == "com.zalrotia.layer_modules.module_mine.ui.CYWebviewActivity") return intent
        }
    }
}
