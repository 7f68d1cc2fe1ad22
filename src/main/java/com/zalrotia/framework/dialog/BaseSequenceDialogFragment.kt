package com.zalrotia.framework.dialog

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.BaseViewModel

/**
 * 顺序弹窗：只有 [isNeedPop] 为 true 才弹出；同一时间只显示一个，其余排队，前一个关闭后弹出下一个
 */
abstract class BaseSequenceDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseDialogFragment<V, VM>() {

    companion object {
        private val queue = ArrayDeque<Pair<BaseSequenceDialogFragment<*, *>, Pair<FragmentManager, String?>>>()
        private var showing: BaseSequenceDialogFragment<*, *>? = null

        private fun showNext() {
            // a dialog whose page has gone away no longer holds the sequence
            if (showing?.let { !it.isAdded || it.activity?.isFinishing != false } == true) showing = null
            while (showing == null && queue.isNotEmpty()) {
                val (dialog, target) = queue.removeFirst()
                if (!target.first.isDestroyed && !target.first.isStateSaved) {
                    showing = dialog
                    dialog.showNow(target.first, target.second)
                }
            }
        }
    }

    /**
     * Whether this dialog has anything to show; false drops it from the sequence.
     */
    abstract fun isNeedPop(): Boolean

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isNeedPop()) return
        queue.addLast(this to (manager to tag))
        showNext()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (showing === this) {
            showing = null
            showNext()
        }
    }
}
