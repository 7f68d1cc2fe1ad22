/*
 * Shows an app-version update dialog for a VersionCheckBean passed in fragment arguments, and runs
 * the download through UpdateDialogViewModel. The entity is read lazily from arguments. It fills
 * the title and description, is handed to the view model in initView, and decides both
 * cancellability and whether the dialog pops. Update clicks pass a storage permission check before
 * viewModel.updateApp(). The view model's start and progress LiveData then replace the buttons
 * with a progress bar.
 */
package com.zalrotia.layer_modules.module_mine.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.dialog.BaseSequenceDialogFragment
import com.zalrotia.framework.utils.AppManager
import com.zalrotia.layer_modules.CYPermissionUtil
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.MineDialogUpdateAppBinding
import com.zalrotia.layer_modules.module_mine.viewmodel.UpdateDialogViewModel
import com.zalrotia.layer_modules.pub.model.bean.VersionCheckBean
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

/**
 * 版本更新 Dialog
 */
class UpdateDialogFragment : BaseSequenceDialogFragment<MineDialogUpdateAppBinding, UpdateDialogViewModel>() {

    companion object {

        private const val KEY_APP_UPDATE = "appUpdateEntity"

        fun newInstance(appUpdateEntity: VersionCheckBean): UpdateDialogFragment {
            val updateDialog = UpdateDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_APP_UPDATE, appUpdateEntity)
            updateDialog.arguments = bundle
            return updateDialog
        }

        /**
         * Nothing is shown if the current activity is null or not an AppCompatActivity.
         */
        fun show(appUpdateEntity: VersionCheckBean) {
            val current = AppManager.currentActivity()
            (current as? AppCompatActivity)?.apply {
                val dialog = newInstance(appUpdateEntity)
                dialog.show(supportFragmentManager, "UpdateDialog")
            }
        }


        /**
         * Kept in the companion object, so one listener is shared by every instance and stays
         * until replaced.
         */
        private var mCancelListener: ((UpdateDialogFragment) -> Unit)? = null

        /**
         * 设置取消按钮点击监听
         */
        fun setOnCancelClick(listener: ((UpdateDialogFragment) -> Unit)) {
            mCancelListener = listener
        }

    }

    /**
     * 版本信息实体
     */
    private val mAppUpdateEntity by lazy {
        arguments?.getParcelable<VersionCheckBean>(KEY_APP_UPDATE)
    }

    override fun getLayoutId(): Int = R.layout.mine_dialog_update_app

    override fun initVariableId(): Int = 111

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(false)
        // A forced update blocks the back key too; outside touches are already disabled on the
        // line above.
        isCancelable = !isForceUpdate()
        //强制更新时隐藏取消按钮
        binding.btnCancel.visibility = if (!isCancelable) View.INVISIBLE else View.VISIBLE
        //点击取消
        binding.btnCancel.onClickTrackCommand(BindingCommand(BindingConsumer {
            CYTrackUtil.clickTrack(it , binding.btnCancel.text.toString())
            // The listener runs before dismiss(), while the dialog is still attached.
            mCancelListener?.invoke(this@UpdateDialogFragment)
            dismiss()
        }), true)
        // 更新App
        binding.btnCupdate.onClickTrackCommand(BindingCommand(BindingConsumer {
            CYTrackUtil.clickTrack(it , binding.btnCupdate.text.toString())
            // On denial only a toast appears and the download is never started.
            CYPermissionUtil.singlePermissionCheck("STORAGE", {
                viewModel.updateApp()
            }, {
                ToastUtils.showShort("请打开存储权限,否则APP无法更新~")
            })
        }), true)

        // 显示版本信息
        mAppUpdateEntity?.let {
            viewModel.appUpdateEntity = it
            binding.tvTitle.text = "V${it.version}"
            binding.tvDesc.text = it.memo
        }

        viewModel.mpercent.observe(this@UpdateDialogFragment, Observer {
            // If the value is fractional, toInt() truncates it, so 42.7 shows as 42%.
            binding.prbPercent.progress = it.toInt()
            binding.tvPercent.text = "更新进度" + it.toInt() + "%"
        })
        viewModel.mOnStart.observe(this@UpdateDialogFragment, Observer {
            // After the start, neither button is visible, so the dialog cannot be closed through
            // them.
            binding.btnCancel.visibility = View.INVISIBLE
            binding.btnCupdate.visibility = View.INVISIBLE
            binding.btnCupdate.isClickable = false
            binding.prbPercent.visibility = View.VISIBLE
            binding.tvPercent.visibility = View.VISIBLE
            binding.prbPercent.solidColor
        })
    }

    private fun isForceUpdate(): Boolean {
        // A missing entity counts as not forced, so the dialog stays cancelable.
        return mAppUpdateEntity?.isForceUpdate ?: false
    }

    override fun isNeedPop(): Boolean {
        return isNeedUpdate()
    }

    private fun isNeedUpdate(): Boolean {
        // A missing entity counts as no update needed; isNotNeedUpdate false gives true here, so
        // isNeedPop() lets the dialog pop.
        return !(mAppUpdateEntity?.isNotNeedUpdate ?: true)
    }

    override fun getPageName(): String = "版本更新"


}
