package com.zalrotia.layer_modules.module_video.ui

import com.google.android.exoplayer2.Player
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.CYRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The template detail page plays the template's preview, toggles the sound, and shows the guide
 * on the first visit only. 分享给群友 sends WeChat a web page message with the template's link.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateDetailTest {

    private fun openDetail(): TemplateDetailActivity {
        CYRouter.startTemplateDetailActivity(101, 1)
        val intent = AppTestSupport.nextStarted(TemplateDetailActivity::class.java)!!
        return AppTestSupport.start(intent).get() as TemplateDetailActivity
    }

    @Test
    fun previewMuteAndFirstVisitGuide() {
        AppTestSupport.startMain()
        val detail = openDetail()
        assertNotNull(AppTestSupport.nextStarted("com.zalrotia.layer_modules.module_home.ui.TemplateGuideActivity"))

        val player: Player = detail.binding.svPlayer.player!!
        assertTrue(AppTestSupport.idleUntil { player.currentMediaItem != null })
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/files/video/tpl_101.m3u8"))

        detail.binding.ivMusicMute.performClick()
        assertEquals(1f, player.volume)
        detail.binding.lavMusic.performClick()
        assertEquals(0f, player.volume)

        // the guide records its visit; the next visit goes straight to the page
        CYAppCache.saveTemplateGuideState(true)
        openDetail()
        assertNull(AppTestSupport.nextStarted("com.zalrotia.layer_modules.module_home.ui.TemplateGuideActivity"))
    }

    @Test
    fun shareSendsTheTemplateLinkToWeChat() {
        AppTestSupport.startMain()
        WeChat.install()
        val detail = openDetail()
        assertTrue(AppTestSupport.idleUntil { detail.viewModel.mTemplateDetail.value != null })
        detail.binding.ivShare.performClick()
        val req = WeChat.sentMessage()!!
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals(WebApiConfig.works + "101", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("生日快乐", req.message.title)
    }
}
