/*
 * Base activity that sets up the status bar, inflates a data-binding layout with itself as
 * lifecycle owner, then calls initIntent and initView in that order. Resources are density-adapted
 * by AutoSize on main-thread access.
 */
package com.zalrotia.colorfulin.framework.core.act

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import me.jessyan.autosize.AutoSizeCompat

abstract class CoreActivity<T : ViewDataBinding> : LogActivity() {

    lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a subclass opts out, the status bar is made fully transparent so content draws
        // under it.
        if (fitsSystemWindows().not()) {
            BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0), true)
        }
        BarUtils.setStatusBarLightMode(this, true)

        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // mBinding is lateinit, so it must be set before the hooks below use it.
        mBinding.lifecycleOwner = this
        initIntent(intent)
        initView(mBinding.root)

    }


    abstract fun getLayoutId(): Int

    open fun fitsSystemWindows(): Boolean {
        return true
    }

    open fun initIntent(intent: Intent) {

    }

    open fun initView(root: View) {

    }

    override fun getResources(): Resources {
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())  //如果没有自定义需求用这个方法
            // Applied after the global conversion, so the 375 width-based design is what remains;
            // off the main thread, resources are returned unadapted.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        }
        return super.getResources()
    }

}
