package com.zalrotia.layer_modules.module_home.ui

import android.os.Looper
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.model.bean.RetainRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The retain rules fetched at start are kept under their own names.
 */
@RunWith(RobolectricTestRunner::class)
class RetainRulesTest {

    @Test
    fun retainRulesAreStoredUnderTheirOwnNames() {
        AppTestSupport.startMain()
        // MainViewModel.initConfig waits one second before asking for the rules
        assertTrue(AppTestSupport.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            CYAppCache.getTemplateListRetainRule() != null && CYAppCache.getTemplateDetailRetainRule() != null
        })
        // stand-in configs: load_template {num 3, day 1} is the detail page's rule, retain {num 5, day 1} the list's
        assertEquals(RetainRule(3, 1), CYAppCache.getTemplateDetailRetainRule())
        assertEquals(RetainRule(5, 1), CYAppCache.getTemplateListRetainRule())
    }
}
