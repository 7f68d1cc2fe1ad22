package com.zalrotia.layer_modules

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrotia.colorfulin.databinding.ActivityMainBindingImpl
import com.zalrotia.layer_modules.databinding.ActivitySettingBinding
import com.zalrotia.layer_modules.databinding.ActivitySettingBindingImpl
import com.zalrotia.layer_modules.databinding.ItemRvTemplateBinding
import com.zalrotia.layer_modules.databinding.TitlebarViewCyBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's layouts go through DataBindingUtil and the module mappers (app -> layer_modules) to their
 * binding classes, with the views the screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramBindingsTest {

    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ColorfulIn)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
    }

    @Test
    fun mainScreenBindsItsTabsAndPages() {
        val binding: ViewDataBinding = inflate(com.zalrotia.colorfulin.R.layout.activity_main)
        binding as ActivityMainBindingImpl
        assertSame(binding.root, binding.clContainer)
        assertEquals(0, binding.tlHome.tabCount)
        assertEquals(null, binding.vpHome.adapter)
    }

    @Test
    fun settingsScreenBindsTitleBarAndRows() {
        val binding: ActivitySettingBinding = inflate(R.layout.activity_setting)
        assertTrue(binding is ActivitySettingBindingImpl)
        // the title bar's own layout is bound too, and shows the title given in the layout
        assertTrue(binding.tbvTitle.mBinding is TitlebarViewCyBindingImpl)
        assertEquals("设置", binding.tbvTitle.mBinding.tvTitle.text.toString())
        binding.tvCheckversion.setDesc("V1.0.1")
        val desc = binding.tvCheckversion.requireViewById<TextView>(R.id.tv_setting_item_desc)
        assertEquals("V1.0.1", desc.text.toString())
        assertEquals("退出登录", binding.btnLoginOutActivitySetting.text.toString())
    }

    @Test
    fun templateItemRootProvidesTheExposureData() {
        val binding: ItemRvTemplateBinding = inflate(R.layout.item_rv_template)
        assertSame(binding.root, binding.exposureRoot)
        binding.exposureRoot.exposureBindData = "template 7"
        assertEquals("template 7", binding.exposureRoot.provideData())
        assertEquals("做同款", binding.tvSubmit.text.toString())
    }
}
