/*
 * Presents an app-update prompt built from a VersionCheckBean passed in the fragment arguments,
 * showing its version and memo and handing the bean to UpdateDialogViewModel. show looks up the
 * current activity and opens a new instance there. A forced update hides the cancel button and
 * blocks cancelling, while the update button runs a storage permission check before asking the
 * view model to update. The cancel callback lives in the companion object, so one registration
 * serves every instance.
 */
package com.zalrotia.appframework.update

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogUpdateApp2Binding
import com.zalrotia.appframework.repository.bean.VersionCheckBean
import com.zalrotia.appframework.utils.AppPermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.colorfulin.framework.util.AppManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateDialogFragment : BaseDialogFragment<RbDialogUpdateApp2Binding, UpdateDialogViewModel>() {
    companion object {
        private const val KEY_APP_UPDATE = "appUpdateEntity"

        fun newInstance(appUpdateEntity: VersionCheckBean): UpdateDialogFragment {
            val updateDialogFragment = UpdateDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(KEY_APP_UPDATE, appUpdateEntity)
            }
            updateDialogFragment.arguments = bundle
            return updateDialogFragment
        }

        private var mCancelListener : ((UpdateDialogFragment)->Unit) ?= null

        /**
         * Nothing is shown when the current activity is not an AppCompatActivity.
         */
        fun show(appUpdateEntity: VersionCheckBean){
            val currentActivity = AppManager.currentActivity()
            if (currentActivity is AppCompatActivity){
                val newInstance = newInstance(appUpdateEntity)
                newInstance.show(currentActivity.supportFragmentManager, "UpdateDialog")
            }
        }

        fun setOnCancelClick(listener :((UpdateDialogFragment)->Unit)){ //此处模拟的是setOnClickListener 点击事件的监听器
            mCancelListener = listener
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_update_app2
    }

    override fun initView(root: View) {
        super.initView(root)
        dialog?.setCanceledOnTouchOutside(false)//点击外部dialog不会消失
        // Example: isForceUpdate true makes isCancelable false, so back cannot close the dialog
        // and the cancel button turns INVISIBLE while still taking its space.
        isCancelable = !isForceUpdate()
        mBinding.tvCancel.visibility = if (isCancelable) View.VISIBLE else View.INVISIBLE //设置取消按钮是否显示
        mBinding.tvCancel.setSingleClick(){
            mCancelListener?.invoke(this)
            dismiss()
        }

        mBinding.tvUpdate.setSingleClick(){
            AppPermissionUtils.singlePermissionCheck("STORAGE", {
                mViewModel.updateApp()
            }, { ToastUtils.showShort("请打开存储权限,否则APP无法更新~") })
            // The dialog closes in the same click, whether the permission is granted or denied.
            dismissAllowingStateLoss()
        }

        mAppUpdateEntity?.let {
            mViewModel.appUpdateEntity = it
            mBinding.tvTitle.text = "V${it.version}"
            mBinding.tvContent.text = it.memo
        }

        mViewModel.mpercent.observe(this) {

        }
        mViewModel.mOnStart.observe(this) {

        }
    }


    private val mAppUpdateEntity by lazy {
        arguments?.getParcelable<VersionCheckBean>(KEY_APP_UPDATE)
    }

    /**
     * A missing bean counts as not forced, so the dialog stays cancelable.
     */
    private fun isForceUpdate() = mAppUpdateEntity?.isForceUpdate ?: false
    private fun isNeedUpdate() : Boolean {
        return  !(mAppUpdateEntity?.isNotNeedUpdate ?:true)
    }
}
