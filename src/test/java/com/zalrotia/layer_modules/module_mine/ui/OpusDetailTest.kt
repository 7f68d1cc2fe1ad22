package com.zalrotia.layer_modules.module_mine.ui

import android.content.Intent
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.douyinapi.DouYinEntryActivity
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The work detail page shares the work to WeChat, Moments, Douyin and Kuaishou.
 */
@RunWith(RobolectricTestRunner::class)
class OpusDetailTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    private fun openWork(id: Int): OpusDetailActivity {
        CYRouter.startOpusDetail(id)
        return WeChat.open(AppTestSupport.nextStarted(OpusDetailActivity::class.java)!!) as OpusDetailActivity
    }

    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    @Test
    fun workIsSharedToWeChatMomentsDouyinAndKuaishou() {
        WeChat.startApp()
        WeChat.logIn("seed-wx-code-xiaoying")
        WeChat.install()
        val video = File(Config.PATH.mProductDir, "seed_5001.mp4").apply { delete() }
        val shares = mutableListOf<String>()
        LiveEventBus.get<String>("shareToOut").observeForever { shares += it }
        val detail = openWork(5001)
        val grid = detail.binding.rvShare
        assertTrue(AppTestSupport.idleUntil { detail.viewModel.mOpusDetailLiveData.value != null && grid.childCount == 4 })
        val downloads = mutableListOf<Boolean>()
        detail.viewModel.mProgressDialogVisible.observeForever { if (it == true) downloads += it }

        for (scene in 0..1) {
            grid.getChildAt(scene).performClick()
            val req = WeChat.sentMessage()!!
            assertEquals(scene, req.scene)
            assertEquals(WebApiConfig.index + "5001", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        }
        grid.getChildAt(2).performClick()
        assertTrue(AppTestSupport.idleUntil { logged("DouYinOpenApi", "[${video.absolutePath}]") })
        grid.getChildAt(3).performClick()
        assertTrue(AppTestSupport.idleUntil { logged("KwaiOpenAPI", "[${video.absolutePath}]") })
        assertEquals(1, downloads.size)
        assertEquals(listOf("weChat", "weChat", "douYin", "kuaiShou"), shares)

        // Douyin answers through the app's entry activity
        val answer = Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity::class.java)
            .putExtra(DouYinOpenApi.EXTRA_RESP_TYPE, 4).putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, -2)
        assertTrue(AppTestSupport.start(answer).get().isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败,errorCode: -2"))
    }
}
