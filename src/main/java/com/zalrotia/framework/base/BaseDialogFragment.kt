package com.zalrotia.framework.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.zalrotia.framework.utils.FragmentStacks

/**
 * DialogFragment 基类：无标题、透明背景，DataBinding 布局与按泛型创建的 ViewModel，
 * 显示时入 [FragmentStacks] 并上报页面进出
 */
abstract class BaseDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : DialogFragment() {

    lateinit var binding: V
        private set

    lateinit var viewModel: VM
        private set

    private val pageTrack = PageTrack(2)

    abstract fun getLayoutId(): Int

    abstract fun initVariableId(): Int

    abstract fun getPageName(): String?

    open fun getPageCode(): String = javaClass.simpleName

    open fun initView() {}

    open fun initViewObservable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewModel = createPageViewModel(this, this, requireActivity().application)
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.finishEvent.observe(viewLifecycleOwner) { dismiss() }
        initView()
        initViewObservable()
    }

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
