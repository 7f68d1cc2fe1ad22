/*
 * Shows a share-prompt dialog with a close button and two share buttons, and hands each click back
 * to the caller through a callback. The caller registers the callbacks and the tracking ids before
 * showing it. Each click is logged through the click-tracking helper, then the matching callback
 * receives this fragment. Outside touches and the back key are blocked, so the buttons are the
 * only way the user can act on the dialog.
 */
package com.zalrotia.layer_modules.module_video.ui.dialog

import android.view.KeyEvent
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogShareHintBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class ShareHintDialogFragment : BaseDialogFragment<DialogShareHintBinding, SpaceViewModel>() {

    /**
     * All three callbacks are optional. A click with no callback set still logs its event but does
     * nothing else, and nothing in this class dismisses the dialog.
     */
    private var mCloseListener: ((ShareHintDialogFragment) -> Unit)? = null
    private var mWeChatListener: ((ShareHintDialogFragment) -> Unit)? = null
    private var mFriendListener: ((ShareHintDialogFragment) -> Unit)? = null
    /**
     * These are lateinit, so setTrackImformation must run before any button is clicked. Every
     * click handler reads them, and reading one that was never set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWorksId: String
    private lateinit var mTemplateId: String
    private lateinit var mTemplateTag: String

    fun setOnCloseClick(listener: (ShareHintDialogFragment) -> Unit) {
        mCloseListener = listener
    }

    fun setOnWeChatClick(listener: (ShareHintDialogFragment) -> Unit) {
        mWeChatListener = listener
    }

    fun setOnFriendClick(listener: (ShareHintDialogFragment) -> Unit) {
        mFriendListener = listener
    }

    fun setTrackImformation(templateId:String,TemplateTag:String,works_id:String){
        mTemplateId = templateId
        mTemplateTag = TemplateTag
        mWorksId = works_id
    }

    override fun initVariableId(): Int = 111

    override fun getLayoutId(): Int = R.layout.dialog_share_hint

    override fun getPageName(): String = "生成作品页挽留弹窗"

    override fun initView() {
        super.initView()
        // Together with the key listener below, this means only the close and share buttons can
        // lead to the dialog going away.
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can't be dismissed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Each handler logs the click before it calls the callback. The fragment is passed along
        // so the caller can dismiss it or look it up.
        binding.tvClose.onClickTrackCommand(BindingCommand(object : BindingConsumer<ItemClickTrackEntity> {
            override fun call(entity: ItemClickTrackEntity) {
                CYTrackUtil.clickTrack(entity,"关闭弹窗",mTemplateId,mTemplateTag)
                mCloseListener?.invoke(this@ShareHintDialogFragment)
            }
        }), true)
        binding.clShareWechat.onClickTrackCommand(BindingCommand(object : BindingConsumer<ItemClickTrackEntity> {
            override fun call(entity: ItemClickTrackEntity) {
                CYTrackUtil.worksShareTrack(entity,"分享好友",mWorksId,mTemplateId,mTemplateTag)
                mWeChatListener?.invoke(this@ShareHintDialogFragment)
            }
        }), true)
        binding.clShareFriend.onClickTrackCommand(BindingCommand(object : BindingConsumer<ItemClickTrackEntity> {
            override fun call(entity: ItemClickTrackEntity) {
                CYTrackUtil.worksShareTrack(entity,"分享朋友圈",mWorksId,mTemplateId,mTemplateTag)
                mFriendListener?.invoke(this@ShareHintDialogFragment)
            }
        }), true)
    }
}
