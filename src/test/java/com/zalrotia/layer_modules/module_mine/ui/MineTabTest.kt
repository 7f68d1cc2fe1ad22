package com.zalrotia.layer_modules.module_mine.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.module_mine.ui.adapter.MineOpusListAdapter
import com.zalrotia.layer_modules.module_mine.ui.dialog.MineWorksDeleteDialogFragment
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The 我的 tab shows the member's header and paged works, a logged-out answer shows the guest
 * header, and userLoginOut brings the main screen back to the first tab. A tapped work opens
 * its detail page, plays and is marked read. A confirmed delete removes the work.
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

    /** The list's row holder of work [id], scrolled into view. */
    private fun row(id: Int): MineOpusListAdapter.VH {
        val position = adapter().snapshot().items.indexOfFirst { it.id == id }
        mine.binding.rvOpuslistPaging.scrollToPosition(position)
        AppTestSupport.idleUntil { mine.binding.rvOpuslistPaging.findViewHolderForAdapterPosition(position) != null }
        return mine.binding.rvOpuslistPaging.findViewHolderForAdapterPosition(position) as MineOpusListAdapter.VH
    }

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
        // the works list is reloaded for the guest and empties
        assertTrue(AppTestSupport.idleUntil { adapter().itemCount == 0 })

        LiveEventBus.get<String>("userLoginOut").post("x")
        assertTrue(AppTestSupport.idleUntil { main.binding.vpHome.currentItem == 0 })
    }

    @Test
    fun tappedWorkPlaysAndIsMarkedRead() {
        openMine("seed-wx-code-xiaoying")
        assertTrue(AppTestSupport.idleUntil { adapter().snapshot().items.any { it.id == 5002 } })
        assertEquals(View.VISIBLE, row(5002).binding.ivRead.visibility)
        row(5002).itemView.performClick()
        val detail = WeChat.open(AppTestSupport.nextStarted(OpusDetailActivity::class.java)!!) as OpusDetailActivity
        val player = OpusDetailActivity::class.java.getDeclaredMethod("getMPlayer").apply { isAccessible = true }.invoke(detail) as Player
        assertTrue(AppTestSupport.idleUntil { player.currentMediaItem != null })
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/seed_5002.mp4"))
        detail.binding.ivMusicMute.performClick()
        assertEquals(1f, player.volume)
        detail.binding.lavMusic.performClick()
        assertEquals(0f, player.volume)

        // back on the tab (it resumes) the work is read, here and at the server
        tab(0)
        tab(1)
        assertTrue(AppTestSupport.idleUntil { adapter().snapshot().items.first { it.id == 5002 }.hadRead == 1 })
        assertEquals(View.GONE, row(5002).binding.ivRead.visibility)
    }

    @Test
    fun confirmedDeleteRemovesTheWork() {
        openMine("seed-wx-code-xiaoying")
        assertTrue(AppTestSupport.idleUntil { adapter().snapshot().items.any { it.id == 5003 } && mine.binding.tvMembername.text.toString() == "小映" })
        val count = mine.binding.tvOpuscount.text.toString().toInt()
        row(5003).binding.ivDelete.performClick()
        var dialog: MineWorksDeleteDialogFragment? = null
        assertTrue(AppTestSupport.idleUntil {
            dialog = AppTestSupport.fragment(main, MineWorksDeleteDialogFragment::class.java)
            dialog?.dialog?.isShowing == true
        })
        dialog!!.binding.tvDetermine.performClick()

        assertTrue(AppTestSupport.idleUntil { adapter().snapshot().items.none { it.id == 5003 } })
        assertTrue(AppTestSupport.idleUntil { mine.binding.tvOpuscount.text.toString() == "${count - 1}" })
        val atServer = runBlocking { CYRepository.mMembershipCenterService.opusDetail(createRequestBody("id" to 5003)).code }
        assertEquals(404, atServer)
    }
}
