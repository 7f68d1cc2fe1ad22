package com.zalrotia.layer_modules.module_home.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home tab shows the stand-in's categories as tabs and its banner; a later start shows the
 * cached categories.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCategoriesTest {

    private fun home(activity: Activity): HomeFragment? {
        fun find(fragments: List<Fragment>): HomeFragment? {
            for (f in fragments) {
                if (f is HomeFragment) return f
                if (f.isAdded) find(f.childFragmentManager.fragments)?.let { return it }
            }
            return null
        }
        return find((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    private fun tabs(home: HomeFragment): List<String> {
        val tl = home.binding.tlTemplateCate
        return (0 until tl.tabCount).map { tl.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun homeShowsCategoriesAndBannerThenCachedOnes() {
        val main = AppTestSupport.startMain()
        assertTrue(AppTestSupport.idleUntil { home(main)?.let { tabs(it).size == 3 } == true })
        val home = home(main)!!
        assertEquals(listOf("热门", "生日", "旅行"), tabs(home))
        assertEquals(View.VISIBLE, home.binding.ivBanner.visibility)
        assertEquals(3, home.binding.vpTemplate.adapter!!.itemCount)

        // a second start shows the cached categories even while the server is unreachable
        AppTestSupport.server.setDown(true)
        try {
            val again = AppTestSupport.start(android.content.Intent(main, MainActivity::class.java)).get()
            assertTrue(AppTestSupport.idleUntil { home(again)?.let { tabs(it).size == 3 } == true })
            assertEquals(listOf("热门", "生日", "旅行"), tabs(home(again)!!))
        } finally {
            AppTestSupport.server.setDown(false)
        }
    }
}
