package com.zalrotia.layer_modules.module_home.ui

import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.colorfulin.MainActivity
import com.zalrotia.layer_modules.CYAppCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With no newer version at the server, the first start opens the home guide; a tap records
 * it, and the next start does not open it again.
 */
@RunWith(RobolectricTestRunner::class)
class MainGuideTest {

    @Test
    fun guideShowsOnTheFirstStartOnly() {
        AppTestSupport.server.setRelease("1.0.1", false)
        try {
            AppTestSupport.startMain()
            var intent: android.content.Intent? = null
            assertTrue(AppTestSupport.idleUntil { intent = AppTestSupport.nextStarted(MainGuideActivity::class.java); intent != null })
            val guide = AppTestSupport.start(intent!!).get() as MainGuideActivity
            guide.binding.clContent.performClick()
            assertTrue(CYAppCache.getMainGuideState())

            AppTestSupport.launch()
            var main: android.content.Intent? = null
            assertTrue(AppTestSupport.idleUntil { main = AppTestSupport.nextStarted(MainActivity::class.java); main != null })
            assertEquals(false, main!!.extras!!.get("is_need_guide"))
            AppTestSupport.start(main!!)
            AppTestSupport.idleUntil(2_000) { false }
            assertEquals(null, AppTestSupport.nextStarted(MainGuideActivity::class.java))
        } finally {
            AppTestSupport.server.setRelease("1.2.0", false)
        }
    }
}
