package com.zalrotia.layer_modules.module_home.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_home.SelectedPhotosHolder
import com.zalrotia.layer_modules.module_video.ui.dialog.SelectPhotosHintDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The picker lists the phone's JPEG/PNG photos, selects up to the template's limit, reorders
 * the selection by drag and removes from it; back asks before giving up; the two guides show once.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPhotosTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    @Test
    fun selectsUpToTheLimitReordersRemovesAndAsksOnBack() {
        WeChat.startApp()
        WeChat.logIn("picker-wx-code")
        PhotoPicking.addPhotos(4)
        val picker = PhotoPicking.openPicker(102)

        // first visit: the two guides, one after the other
        val first = WeChat.open(AppTestSupport.nextStarted(SelectPhototsGuideActivity::class.java)!!) as SelectPhototsGuideActivity
        first.binding.clContent.performClick()
        val second = WeChat.open(AppTestSupport.nextStarted(SelectPhotosCompleteGuideActivity::class.java)!!) as SelectPhotosCompleteGuideActivity
        second.binding.clContent.performClick()
        assertTrue(first.isFinishing && second.isFinishing)

        val b = picker.binding
        assertTrue(AppTestSupport.idleUntil { b.rvAllActivitySelectPhotos.adapter?.itemCount == 4 }) // the GIF is left out
        assertFalse(b.btnActivitySelectPhotos.isClickable)
        fun tap(i: Int) {
            b.rvAllActivitySelectPhotos.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            AppTestSupport.idleUntil { true }
        }
        (0..3).forEach { tap(it) }
        assertEquals("您选择的照片数量足够了哦", PhotoPicking.latestToast())
        val all = picker.viewModel.mPhotos.value!!.map { it.allPhotosPath }
        fun selected() = picker.viewModel.selectPhotos.value!!.map { it.selectPhotosPath }
        assertEquals(all.take(3), selected())
        assertEquals("已选择3个素材，最多可选3个", b.tvSourceActivitySelectPhotos.text.toString())
        assertTrue(b.btnActivitySelectPhotos.isClickable)

        // a drag of the first selected photo onto the third, as ItemTouchHelper reports it
        val strip = b.rvSelectedActivitySelectPhotos
        assertTrue(AppTestSupport.idleUntil { strip.findViewHolderForAdapterPosition(2) != null })
        val helper = strip.getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(strip, strip.findViewHolderForAdapterPosition(0)!!, strip.findViewHolderForAdapterPosition(2)!!)
        assertTrue(AppTestSupport.idleUntil { selected() == listOf(all[1], all[2], all[0]) })

        (strip.findViewHolderForAdapterPosition(0) as SelectedPhotosHolder).binding.tvDelete.performClick()
        AppTestSupport.idleUntil { selected().size == 2 }
        assertEquals(listOf(all[2], all[0]), selected())
        assertFalse(picker.viewModel.mPhotos.value!![1].isSelected)

        picker.onBackPressed()
        AppTestSupport.idleUntil { AppTestSupport.fragment(picker, SelectPhotosHintDialogFragment::class.java)?.isResumed == true }
        assertFalse(picker.isFinishing)
        AppTestSupport.fragment(picker, SelectPhotosHintDialogFragment::class.java)!!.binding.tvGiveUp.performClick()
        assertTrue(picker.isFinishing)

        // the next visit goes straight to the photos
        WeChat.open(picker.intent)
        assertNull(AppTestSupport.nextStarted(SelectPhototsGuideActivity::class.java))
    }
}
