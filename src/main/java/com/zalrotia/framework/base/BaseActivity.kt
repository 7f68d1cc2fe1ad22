package com.zalrotia.framework.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity 基类：DataBinding 布局、按泛型创建 ViewModel 并绑定到 [initVariableId] 变量，
 * 页面进出埋点
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {

    lateinit var binding: V
        private set

    lateinit var viewModel: VM
        private set

    /**
     * False once [closeSwipeBackLayout] was called: the page cannot be swiped back.
     */
    var isSwipeBackEnabled = true
        private set

    private val pageTrack = PageTrack(1)

    abstract fun getLayoutId(): Int

    /**
     * The BR id of the layout variable that receives the view model.
     */
    abstract fun initVariableId(): Int

    abstract fun getPageName(): String

    open fun getPageCode(): String = javaClass.simpleName

    open fun initParams() {}

    open fun initView() {}

    open fun initViewObservable() {}

    open fun showTitleBar(): Boolean = false

    open fun fitsSystemWindows(): Boolean = true

    fun closeSwipeBackLayout() {
        isSwipeBackEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.root.fitsSystemWindows = fitsSystemWindows()
        if (showTitleBar()) {
            title = getPageName()
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
        viewModel = createPageViewModel(this, this, application)
        beforeViewModelCreate(viewModel)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        viewModel.finishEvent.observe(this) { finish() }
        initView()
        initViewObservable()
    }

    /**
     * Runs once the view model exists, before it sees the page's lifecycle.
     */
    protected open fun beforeViewModelCreate(viewModel: VM) {}

    override fun onResume() {
        super.onResume()
        pageTrack.pageIn(getPageName(), getPageCode())
    }

    override fun onPause() {
        super.onPause()
        pageTrack.pageOut(getPageName(), getPageCode())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) binding.unbind()
    }
}
