/*
 * Asks the user to confirm deleting one of their works, which newInstance passes in through the
 * arguments bundle. Cancel records a click and dismisses. Confirm records a click using the
 * button's own text, runs the static confirm callback, then dismisses. The back key is swallowed,
 * so only the buttons or an outside touch close it.
 */
package com.zalrotia.layer_modules.module_mine.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogDeleteMineWorksHintBinding
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class MineWorksDeleteDialogFragment :
    BaseDialogFragment<DialogDeleteMineWorksHintBinding, SpaceViewModel>() {

    companion object {
        private const val KEY_APP_OPUSLIST = "opusList"

        /**
         * Static, so all instances share it and it stays set between dialogs until replaced; if it
         * was never set, confirming only records a click and dismisses.
         */
        private var mDetermineListener: ((dialog: MineWorksDeleteDialogFragment) -> Unit)? = null

        fun newInstance(opusList: MineOpusListBean.OpusList): MineWorksDeleteDialogFragment {
            val instance = MineWorksDeleteDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY_APP_OPUSLIST, opusList)
            instance.arguments = args
            return instance
        }

        fun setOnDetermineClick(listener: (dialog: MineWorksDeleteDialogFragment) -> Unit) {
            mDetermineListener = listener
        }
    }

    /**
     * Nullable: with no work in the arguments, both buttons skip tracking but still close, and
     * confirm still runs the callback.
     */
    private val mOpusList by lazy {
        arguments?.getParcelable<MineOpusListBean.OpusList>(KEY_APP_OPUSLIST)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_mine_works_hint
    }

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnKeyListener { _, i, keyEvent ->
            return@setOnKeyListener i == KeyEvent.KEYCODE_BACK
        }

        binding.tvCancel.onClickTrackCommand(BindingCommand(BindingConsumer<ItemClickTrackEntity> { trackEntity ->
            mOpusList?.let {
                CYTrackUtil.clickTrack(trackEntity, "关闭弹窗", it.id.toString(), it.cateIds)
            }
            dismiss()
        }), true)

        binding.tvDetermine.onClickTrackCommand(BindingCommand(BindingConsumer<ItemClickTrackEntity> { trackEntity ->
            mOpusList?.let {
                // The tracked label is read from the button at click time, so changing its text in
                // the layout changes the reported value.
                CYTrackUtil.clickTrack(trackEntity, binding.tvDetermine.text.toString(),
                    it.id.toString(), it.cateIds)
            }
            // Runs before dismiss is requested, so the callback is handed the dialog while it is
            // still open.
            mDetermineListener?.invoke(this)
            dismiss()
        }), true)
    }

    override fun getPageName(): String {
        return "删除我的作品提示框"
    }

    override fun initVariableId(): Int {
        return 111
    }

}
