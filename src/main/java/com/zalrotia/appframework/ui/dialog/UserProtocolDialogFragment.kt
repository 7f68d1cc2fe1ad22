/*
 * Shows the user agreement and privacy dialog: two links open in-app web pages through AppRouter,
 * and the agree and disagree buttons forward to a ClickListener registered via setOnDialogClick.
 */
package com.zalrotia.appframework.ui.dialog

import android.view.View
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogUserProtocolAndPrivacyBinding
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProtocolDialogFragment : BaseDialogFragment<RbDialogUserProtocolAndPrivacyBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_user_protocol_and_privacy
    }

    override fun initView(root: View) {
        super.initView(root)
        mBinding.tvYinsi.setSingleClick(){
            AppRouter.startWebActivity(AppRouter.H5URL.PRIVACY_POLICY,"隐私政策")
        }
        mBinding.tvYonghuxieyi.setSingleClick(){
            AppRouter.startWebActivity(AppRouter.H5URL.USER_PROTOCOL,"用户协议")
        }
        // Neither button dismisses the dialog itself; the listener decides what happens next, and
        // if none was set both buttons do nothing.
        mBinding.textView14.setSingleClick() {
            mClickListener?.onAgreeClick()
        }

        mBinding.textView15.setSingleClick() {
            mClickListener?.onDisagreeClick()
        }

    }

    /**
     * Public and mutable, so callers may also assign it directly instead of going through
     * setOnDialogClick.
     */
    var mClickListener: ClickListener? = null

    fun setOnDialogClick (listener: ClickListener){
        mClickListener = listener
    }

    interface  ClickListener{
        fun onAgreeClick()
        fun onDisagreeClick()
    }

}
