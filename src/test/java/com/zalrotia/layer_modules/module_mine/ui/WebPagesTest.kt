package com.zalrotia.layer_modules.module_mine.ui

import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The agreement, privacy, FAQ and feedback pages and http/https links open in the web page with
 * their title; back walks the page's history, then closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * Requests without a context start from the application context NedRouter kept at its first
     * init. A process has one application, but each Robolectric test makes a new one while the
     * router object lives on: point it at this test's application, as in a fresh process.
     */
    @Before
    fun routerOnThisTestsApplication() {
        NedRouter::class.java.getDeclaredField("context").apply { isAccessible = true }
            .set(null, RuntimeEnvironment.getApplication())
    }

    private fun openedPage(): CYWebviewActivity {
        val intent = AppTestSupport.nextStarted(CYWebviewActivity::class.java)!!
        return AppTestSupport.start(intent).get() as CYWebviewActivity
    }

    private fun assertShows(page: CYWebviewActivity, title: String, url: String) {
        assertEquals(title, page.binding.tbvTitle.mBinding.tvTitle.text.toString())
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        assertTrue(page.binding.webView.settings.javaScriptEnabled)
    }

    @Test
    fun settingsPagesOpenTheirAddressWithTheirTitle() {
        val server = AppTestSupport.server.baseUrl().trimEnd('/')
        val pages = listOf(
            "用户协议" to "$server/h5/userProtocol.html",
            "隐私政策" to "$server/h5/privacyPolicy.html",
            "常见问题" to "$server/h5/help.html",
            "意见反馈" to "$server/h5/feedback.html",
        )
        assertEquals(pages[0].second, WebApiConfig.userProtocol)
        pages.forEachIndexed { type, (title, url) ->
            CYRouter.startWebViewActivity(type)
            assertShows(openedPage(), title, url)
        }
    }

    @Test
    fun httpAndHttpsLinksOpenTitledCaiying() {
        val context = RuntimeEnvironment.getApplication()
        NedRouter.startUri(UriRequestBuilder(context, "https://127.0.0.1/h5/help.html").build())
        assertShows(openedPage(), "彩映", "https://127.0.0.1/h5/help.html?")

        // the router rebuilds a link from scheme, host and path (no port), its params become the query
        NedRouter.startUri(UriRequestBuilder(context, "http://127.0.0.1/h5/works.html").putParams("id", 7).build())
        assertShows(openedPage(), "彩映", "http://127.0.0.1/h5/works.html?id=7")

        // a wxxcx link goes to the mini-program handler, which asks WeChat to open that page
        NedRouter.startUri(UriRequestBuilder(context, "wxxcx://pages/works/index").putParams("id", 7).build())
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("pages/works/index?id=7") })
        assertEquals(null, AppTestSupport.nextStartedActivity())
    }

    @Test
    fun backWalksThePageHistoryThenCloses() {
        CYRouter.startCYWebViewActivity(null, "常见问题", WebApiConfig.help)
        val page = openedPage()
        val webView = page.binding.webView
        // a link followed inside the page stays in this WebView
        val next = WebApiConfig.works + "3"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, next))
        assertEquals(next, shadowOf(webView).lastLoadedUrl)
        // Robolectric's WebView keeps no history of its own: record the two pages the engine would
        shadowOf(webView).pushEntryToHistory(WebApiConfig.help)
        shadowOf(webView).pushEntryToHistory(next)

        page.binding.tbvTitle.mBinding.ivBack.performClick()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(page.isFinishing)

        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
