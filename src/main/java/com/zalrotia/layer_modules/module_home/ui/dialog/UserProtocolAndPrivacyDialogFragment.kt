/*
 * Shows a consent dialog for the user protocol and privacy policy that cannot be cancelled, and is
 * popped in a sequence only while the cached agreement flag is false. Agreeing calls a shared
 * listener. When the analytics SDK is ready, it then records page events for the previous screen
 * and for this dialog, logs the click and dismisses. Disagreeing logs the click and finishes the
 * host activity.
 */
package com.zalrotia.layer_modules.module_home.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.zalrotia.framework.base.BaseActivity
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.framework.burypoint.TrackUtils
import com.zalrotia.framework.common.cache.AppCache
import com.zalrotia.framework.dialog.BaseSequenceDialogFragment
import com.zalrotia.framework.utils.AppManager
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogUserProtocolAndPrivacyBinding
import com.zalrotia.layer_modules.module_home.viewmodel.UserProtocolAndPrivacyDialogViewModel
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.CheckInitSensors

/**
 * @功能描述：登录页面 用户协议和隐私协议 弹窗
 *
 */
class UserProtocolAndPrivacyDialogFragment : BaseSequenceDialogFragment<DialogUserProtocolAndPrivacyBinding, UserProtocolAndPrivacyDialogViewModel>() {

    private var prePageCode:String = ""

    private var prevPage:String = ""

    /**
     * Level for this dialog's own page event; the previous page is sent at level 1.
     */
    private var pageLevel: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_protocol_and_privacy
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps are ignored, so the user must choose a button.
        isCancelable = false
        binding.tvTip.text = viewModel.userProtocolTip()
        //设置协议点击后的响应
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTip.highlightColor = Color.TRANSPARENT
        binding.btnAgree.onClickTrackCommand(BindingCommand<ItemClickTrackEntity> {
            // Runs before tracking and dismiss; with no listener set, nothing is called.
            mAgreeListener?.invoke(it)

            activity?.let {
                if (CheckInitSensors.getInitState(it)) {//onEvent埋点初始化成功
                    try {
                        // The top of the activity stack is taken as the previous page. If the
                        // stack is empty, prePageCode keeps its old value and prevPage is cleared.
                        // If only the second cast fails, prePageCode is already set.
                        prePageCode = (AppManager.activityStack.lastElement() as Activity).javaClass.simpleName
                        prevPage = (AppManager.activityStack.lastElement() as BaseActivity<*, *>).getPageName()
                    } catch (e: Exception) {
                        prevPage = ""
                    }

                    TrackUtils.pageInt(prevPage, prePageCode, 1, "", "")
                    TrackUtils.pageInt(getPageName(), getPageCode(), pageLevel, prevPage, prePageCode)
                }
            }
            CYTrackUtil.clickTrack(it,"同意并登录")
            dismiss()//将dialog移除
        }, true)
        binding.btnDisagree.onClickTrackCommand(BindingCommand<ItemClickTrackEntity> {
            //退出app
            CYTrackUtil.clickTrack(it,"${binding.btnDisagree.text}")
            activity?.finish()
        }, true)
    }

    companion object {
        /**
         * Kept in the companion, so one listener is shared by every instance and stays set after a
         * dialog is gone.
         */
        var mAgreeListener: ((ItemClickTrackEntity) -> Unit)? = null
        fun newInstance() =
            UserProtocolAndPrivacyDialogFragment()

        fun setOnAgreeClick(listener: (ItemClickTrackEntity) -> Unit) {
            mAgreeListener = listener
        }
    }

    override fun isNeedPop(): Boolean {
        // Pops only while the cached consent flag is false.
        return !AppCache.getAgreeUserProtocol()
    }

    override fun getPageName(): String  = "个人信息保护指引"

    override fun initVariableId(): Int {
        return 111
    }
}
