package com.zalrotia.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalrotia.framework.utils.FragmentStacks

/**
 * Fragment 基类：DataBinding 布局、按泛型创建 ViewModel 并绑定到 [initVariableId] 变量，
 * 可见时入 [FragmentStacks] 并上报页面进出
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {

    lateinit var binding: V
        private set

    lateinit var viewModel: VM
        private set

    private val pageTrack = PageTrack(2)

    abstract fun getLayoutId(): Int

    abstract fun initVariableId(): Int

    abstract fun getPageName(): String

    open fun getPageCode(): String = javaClass.simpleName

    open fun initView() {}

    open fun initViewObservable() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createPageViewModel(this, this, requireActivity().application)
        beforeViewModelCreate(viewModel)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        initView()
        initViewObservable()
    }

    protected open fun beforeViewModelCreate(viewModel: VM) {}

    override fun onResume() {
        super.onResume()
        FragmentStacks.push(this)
        pageTrack.pageIn(getPageName(), getPageCode())
    }

    override fun onPause() {
        super.onPause()
        FragmentStacks.remove(this)
        pageTrack.pageOut(getPageName(), getPageCode())
    }
}
