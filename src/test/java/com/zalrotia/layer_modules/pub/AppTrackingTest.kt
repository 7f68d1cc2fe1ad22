package com.zalrotia.layer_modules.pub

import android.app.Activity
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import com.zalrotia.layer_modules.module_home.ui.dialog.UserProtocolAndPrivacyDialogFragment
import com.zalrotia.layer_modules.module_video.ui.TemplateDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * On the channel that asks for consent, a refused consent records nothing; an agreed one
 * starts tracking: app start, pages, clicks, a share, the app's end (with the share as its reason)
 * and crashes are recorded with the super properties.
 */
@RunWith(RobolectricTestRunner::class)
class AppTrackingTest {

    /** The recorded events: name and merged properties. */
    private fun events() = ShadowLog.getLogsForTag(SensorsDataAPI.TAG).map {
        it.msg.substringBefore(' ') to JSONObject(it.msg.substringAfter(' '))
    }

    /** Starts the app from the launcher and answers its consent dialog. */
    private fun consent(agree: Boolean): ActivityController<Activity> {
        val splash = AppTestSupport.launch()
        val dialog = AppTestSupport.fragment(splash.get(), UserProtocolAndPrivacyDialogFragment::class.java)!!.binding
        (if (agree) dialog.btnAgree else dialog.btnDisagree).performClick()
        return splash
    }

    @Test
    fun consentStartsTrackingOfStartPagesClicksSharesEndAndCrashes() {
        assertTrue(consent(false).get().isFinishing)
        assertEquals(0, events().size)

        val splash = consent(true)
        assertTrue(AppTestSupport.idleUntil { splash.get().isFinishing })
        val main = AppTestSupport.start(AppTestSupport.nextStarted(MainActivity::class.java)!!)
        CYRouter.startTemplateDetailActivity(101, 1)
        val detail = AppTestSupport.start(AppTestSupport.nextStarted(TemplateDetailActivity::class.java)!!)
        val page = detail.get() as TemplateDetailActivity
        assertTrue(AppTestSupport.idleUntil { page.viewModel.mTemplateDetail.value != null })
        page.binding.ivShare.performClick()
        // to the background
        listOf(detail, main, splash).forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread { throw IllegalStateException("tracking-test-crash") }.apply { start(); join() }

        val events = events()
        fun recorded(name: String, text: String) = events.any { it.first == name && it.second.toString().contains(text) }
        assertTrue(recorded("app_start", "\"start_type\":1"))
        assertTrue(recorded("item_click", "同意并登录"))
        assertTrue(recorded("page_view", "\"page\":\"模板详情\""))
        assertTrue(recorded("page_out", "\"page\":\"模板详情\""))
        assertTrue(recorded("item_click", "分享给群友"))
        assertTrue(recorded("app_end", "\"end_type\":4"))
        assertTrue(recorded("app_crashed", "tracking-test-crash"))
        assertTrue(events.all { it.second.optString("\$channel") == "cy_yingyongbao" && it.second.has("\$start_source") })
    }
}
