package com.zalrotia.framework.dialog

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.BaseViewModel

/**
 * 按需弹窗：只有 [isNeedPop] 为 true 才弹出
 */
abstract class BaseSequenceDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseDialogFragment<V, VM>() {

    /**
     * Whether this dialog has anything to show; false drops it.
     */
    abstract fun isNeedPop(): Boolean

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isNeedPop()) return
        super.show(manager, tag)
    }
}
