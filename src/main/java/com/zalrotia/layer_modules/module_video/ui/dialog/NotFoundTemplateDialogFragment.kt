/*
 * Shows a two-button dialog that first logs a click-track event carrying the tapped button's text,
 * then runs a caller-supplied lambda. registerCallBack stores both lambdas. initView binds
 * commands that read the fields only at tap time, so the callbacks may be registered before or
 * after the view is built. A callback that is still null is simply skipped.
 */
package com.zalrotia.layer_modules.module_video.ui.dialog

import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogNotFoundBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class NotFoundTemplateDialogFragment : BaseDialogFragment<DialogNotFoundBinding, SpaceViewModel>() {

    /**
     * Run after the tvNative tap is tracked; null until registerCallBack is called.
     */
    private var mNativeAction : (() -> Unit)? = null

    private var mPositiveAction : (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_not_found
    }

    override fun initVariableId(): Int {
        return 111
    }

    override fun initView() {
        super.initView()
        // Tracking passes empty strings for the two trailing fields because this dialog has no
        // template context.
        binding.tvNative.onClickTrackCommand(BindingCommand(BindingConsumer { entity: ItemClickTrackEntity ->
            CYTrackUtil.clickTrack(entity, binding.tvNative.text.toString(), "", "")
            mNativeAction?.invoke()
        }), true)

        binding.tvPositive.onClickTrackCommand(BindingCommand(BindingConsumer { entity: ItemClickTrackEntity ->
            CYTrackUtil.clickTrack(entity, binding.tvPositive.text.toString(), "", "")
            mPositiveAction?.invoke()
        }), true)

    }

    override fun getPageName(): String {
        return "找不到想要的模板弹窗"
    }

    /**
     * Replaces both callbacks together; calling it again overwrites the earlier pair.
     */
    fun registerCallBack(
        nativeAction: () -> Unit,
        positive: () -> Unit
    ) {
        mNativeAction = nativeAction
        mPositiveAction = positive
    }
}
