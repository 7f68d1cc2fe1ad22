package com.zalrotia.layer_modules

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalrotia.colorfulin.databinding.ActivityMainBindingImpl
import com.zalrotia.layer_modules.databinding.ItemRvTemplateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data-binding layouts reach the app as plain view trees (the build unwraps <layout>) whose root carries
 * the tag the mappers check, and their binding classes find the views the screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramLayoutsTest {

    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ColorfulIn))

    @Test
    fun mainLayoutIsTaggedAndBound() {
        val root = inflater.inflate(com.zalrotia.colorfulin.R.layout.activity_main, null)
        assertEquals("layout/activity_main_0", root.tag)
        val binding = ActivityMainBindingImpl(null, root)
        assertSame(root, binding.clContainer)
        assertSame(root.findViewById(com.zalrotia.colorfulin.R.id.tl_home), binding.tlHome)
        assertSame(root.findViewById(com.zalrotia.colorfulin.R.id.vp_home), binding.vpHome)
    }

    @Test
    fun templateItemIsTaggedAndBound() {
        val root = inflater.inflate(R.layout.item_rv_template, null)
        assertEquals("layout/item_rv_template_0", root.tag)
        val binding = ItemRvTemplateBindingImpl(null, root)
        assertSame(root, binding.exposureRoot)
        assertEquals("做同款", binding.tvSubmit.text.toString())
    }
}
