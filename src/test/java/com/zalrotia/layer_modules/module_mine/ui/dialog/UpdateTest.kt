package com.zalrotia.layer_modules.module_mine.ui.dialog

import android.Manifest
import android.content.Intent
import android.view.View
import com.zalrotia.colorfulin.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The version check at start offers the stand-in's newer version; 更新 downloads its APK with
 * progress and hands it to the system installer.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        val main = AppTestSupport.startMain()
        var dialog: UpdateDialogFragment? = null
        assertTrue(AppTestSupport.idleUntil {
            dialog = AppTestSupport.fragment(main, UpdateDialogFragment::class.java)
            dialog?.dialog?.isShowing == true
        })
        val binding = dialog!!.binding
        assertEquals("V1.2.0", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.btnCancel.visibility)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.btnCupdate.performClick()
        var install: Intent? = null
        assertTrue(AppTestSupport.idleUntil {
            install = generateSequence { AppTestSupport.nextStartedActivity() }
                .firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue(install!!.data.toString().endsWith(".apk"))
        assertEquals(View.VISIBLE, binding.prbPercent.visibility)
        assertTrue(AppTestSupport.idleUntil { binding.prbPercent.progress == 100 })
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        AppTestSupport.server.setRelease("1.2.0", true)
        try {
            val main = AppTestSupport.startMain()
            var dialog: UpdateDialogFragment? = null
            assertTrue(AppTestSupport.idleUntil {
                dialog = AppTestSupport.fragment(main, UpdateDialogFragment::class.java)
                dialog?.dialog?.isShowing == true
            })
            assertEquals(View.INVISIBLE, dialog!!.binding.btnCancel.visibility)
            assertFalse(dialog!!.isCancelable)
        } finally {
            AppTestSupport.server.setRelease("1.2.0", false)
        }
    }
}
