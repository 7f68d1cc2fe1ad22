/*
 * Red packet dialog bound to one message. The caller supplies the message and packet id through
 * setRedBagMsg and a listener through setOnDialogClick. Tapping open passes both values to the
 * listener and shows a toast. Tapping close dismisses the dialog.
 */
package com.zalrotia.message

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import com.zalrotia.message.databinding.MsgDialogFragmentRedbagBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 红包弹窗
 */
@AndroidEntryPoint
class RedBagDialogFragment : BaseDialogFragment<MsgDialogFragmentRedbagBinding>() {

    var mClickListener: ClickListener? = null

    private val mMsg = MutableLiveData<MessageItemVo>()
    /**
     * The packet id is never shown; it is only held for the open callback.
     */
    private val mRedBagId = MutableLiveData<Long>()


    override fun getLayoutId(): Int = R.layout.msg_dialog_fragment_redbag

    override fun initView(root: View) {
        super.initView(root)
        // Allowing state loss avoids an IllegalStateException if the activity has already saved
        // its state.
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.ivOpen.setOnClickListener {
            // Both values must be set by setRedBagMsg before a tap, or the `!!` throws. With no
            // listener, the tap only shows the toast.
            mClickListener?.onOpenClick(mMsg.value!!, mRedBagId.value!!)
            ToastUtils.showShort("正在打开红包")
        }
    }

    override fun initObserver() {
        super.initObserver()
        mMsg.observe(this) {
            // The message goes into the layout's data binding variable, which fills the view.
            mBinding.message = it
        }
    }

    fun setRedBagMsg(messageItemVo: MessageItemVo, redBagId: Long) {
        mMsg.value = messageItemVo
        mRedBagId.value = redBagId

    }

    fun setOnDialogClick(listener: ClickListener) {
        mClickListener = listener

    }

    /**
     * Implemented by the caller to act when the packet is opened.
     */
    interface ClickListener {
        fun onOpenClick(messageItem: MessageItemVo, redBagId: Long)
    }
}
