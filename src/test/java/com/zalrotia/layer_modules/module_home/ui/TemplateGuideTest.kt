package com.zalrotia.layer_modules.module_home.ui

import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.CYRouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The template detail's first-visit guide (route /home/TemplateGuideActivity) opens, Back
 * does not close it, and tapping its content records it as seen in CYAppCache and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateGuideTest {

    @Test
    fun guideRouteOpensAndTapRecordsItSeen() {
        AppTestSupport.startMain()
        assertFalse(CYAppCache.getTemplateGuideState())

        CYRouter.startTemplateGuideActivity()
        val intent = AppTestSupport.nextStarted(TemplateGuideActivity::class.java)
        assertNotNull(intent)
        val guide = AppTestSupport.start(intent!!).get() as TemplateGuideActivity

        guide.onBackPressed()
        assertFalse(guide.isFinishing)

        guide.binding.clContent.performClick()
        assertTrue(CYAppCache.getTemplateGuideState())
        assertTrue(guide.isFinishing)
    }
}
