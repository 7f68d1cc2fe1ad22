/*
 * Shows a retention hint with give-up and continue buttons. Each button logs a click-track event
 * with its text and the template id and tag, then calls its listener with this dialog. Continue
 * also dismisses the dialog itself, while give-up leaves dismissal to its listener. Outside taps
 * cancel the dialog, and every Back key event is consumed. setTrackImformation must run before any
 * tap, because the lateinit fields throw if read unset.
 */
package com.zalrotia.layer_modules.module_video.ui.dialog

import android.view.KeyEvent
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogSelectPhotosHintBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class SelectPhotosHintDialogFragment : BaseDialogFragment<DialogSelectPhotosHintBinding, SpaceViewModel>() {

    /**
     * Both listeners receive this dialog instance so they can dismiss or inspect it.
     */
    private var mCloseListener: ((dialog: SelectPhotosHintDialogFragment) -> Unit)? = null
    private var mWeChatListener: ((dialog: SelectPhotosHintDialogFragment) -> Unit)? = null


    /**
     * lateinit: reading these before setTrackImformation throws
     * UninitializedPropertyAccessException on the first tap.
     */
    private lateinit var mTemplateId: String
    private lateinit var mTemplateTag: String

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_photos_hint
    }

    override fun initVariableId(): Int {
        return 111
    }


    fun setOnCloseClick(listener: (dialog: SelectPhotosHintDialogFragment) -> Unit) {
        mCloseListener = listener
    }

    fun setTrackImformation(templateId: String, templateTag: String) {
        mTemplateId = templateId
        mTemplateTag = templateTag

    }


    fun setOnContinueClick(listener: (dialog: SelectPhotosHintDialogFragment) -> Unit) {
        mWeChatListener = listener
    }

    override fun initView() {
        super.initView()
        // If dialog is null here, neither the outside-touch setting nor the key listener is
        // applied.
        dialog?.setCanceledOnTouchOutside(true)
        // The listener ignores the action, so both the down and up Back events return true and
        // Back never reaches the dialog's default cancel; other keys return false.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.tvGiveUp.onClickTrackCommand(
            BindingCommand(BindingConsumer { entity: ItemClickTrackEntity ->
                CYTrackUtil.clickTrack(entity, binding.tvGiveUp.text.toString(), mTemplateId, mTemplateTag)
                // Give-up does not dismiss the dialog; the close listener must do it if needed.
                mCloseListener?.invoke(this@SelectPhotosHintDialogFragment)
            }), true
        )

        binding.tvContinue.onClickTrackCommand(BindingCommand(
            BindingConsumer { entity: ItemClickTrackEntity ->
                CYTrackUtil.clickTrack(entity, binding.tvContinue.text.toString(), mTemplateId, mTemplateTag)
                // Continue tracks the tap, notifies the listener and closes the dialog.
                mWeChatListener?.invoke(this@SelectPhotosHintDialogFragment)
                this@SelectPhotosHintDialogFragment.dismiss()
            }), true
        )

    }

    override fun getPageName(): String {
        return "选择相册退出挽留弹窗"
    }


}
