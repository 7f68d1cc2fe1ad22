package com.zalrotia.layer_modules.module_video.ui

import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.Player
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.module_video.ui.dialog.ShareHintDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The result page plays the made video from the phone, loads the work from the backend for
 * sharing, shows the share grid and, a little later, the share hint; the first back asks to share,
 * the second leaves. Its share grid sends the work's link to WeChat.
 */
@RunWith(RobolectricTestRunner::class)
class CreateResultTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    @Test
    fun playsTheVideoShowsSharingAndAsksOnceBeforeLeaving() {
        WeChat.startApp()
        WeChat.logIn("seed-wx-code-xiaoying")
        val workId = runBlocking {
            CYRepository.mMembershipCenterService.fetchOpusList(createRequestBody("page" to 1, "pageSize" to 1)).check().list.first().id
        }
        val video = File(Config.PATH.mProductDir, "result.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        CYRouter.startCreateResultActivity(video.path, workId, "生日快乐")
        val result = WeChat.open(AppTestSupport.nextStarted(CreateResultActivity::class.java)!!) as CreateResultActivity

        val player = CreateResultActivity::class.java.getDeclaredField("mPlayer\$delegate")
            .apply { isAccessible = true }.get(result).let { (it as Lazy<*>).value as Player }
        assertEquals(video.path, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(AppTestSupport.idleUntil { result.viewModel.mOpusDetailLiveData.value?.tmplId != null })
        assertEquals(4, result.binding.rvShare.adapter!!.itemCount)
        assertEquals("生日快乐", result.binding.tbvTitle.mBinding.tvTitle.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, result.binding.ivShareHint.visibility)

        // from here: 微信 sends the work's link
        WeChat.install()
        result.binding.rvShare.getChildAt(0).performClick()
        assertEquals(WebApiConfig.index + workId, (WeChat.sentMessage()!!.message.mediaObject as WXWebpageObject).webpageUrl)

        result.onBackPressed()
        assertTrue(AppTestSupport.idleUntil { AppTestSupport.fragment(result, ShareHintDialogFragment::class.java)?.isResumed == true })
        assertFalse(result.isFinishing)
        result.onBackPressed()
        assertTrue(result.isFinishing)
    }
}
