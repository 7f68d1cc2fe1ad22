/*
 * Gender choice dialog in which mSex holds the shown selection and drives which of the two icons
 * is marked selected. Tapping an icon sends the choice through GenderDialogViewModel, and the
 * dialog closes only after that request succeeds. setSex may be called before initView, since the
 * LiveData keeps its last value for the observer added there.
 */
package com.zalrotia.appframework.ui.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogGenderBinding
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderDialogFragment : BaseBindingDialogFragment<RbDialogGenderBinding, GenderDialogViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_gender
    }

    val mSex = MutableLiveData<Int>()

    override fun initView(root: View) {
        super.initView(root)

        // Dismiss runs only inside the success callback, so the dialog stays open if the request
        // returns no data.
        mBinding.ivMan.setSingleClick {
            mViewModel.setSex(true) {
                dismiss()
            }
        }
        mBinding.ivWoman.setSingleClick {
            mViewModel.setSex(false) {
                dismiss()
            }
        }

        // 0 clears both icons, 1 selects the man icon and 2 the woman icon. Any other value leaves
        // the icons as they were.
        mSex.observe(this) {
            when (it) {
                0 -> {
                    mBinding.ivMan.isSelected = false
                    mBinding.ivWoman.isSelected = false
                }

                1 -> {
                    mBinding.ivMan.isSelected = true
                    mBinding.ivWoman.isSelected = false
                }

                2 -> {
                    mBinding.ivWoman.isSelected = true
                    mBinding.ivMan.isSelected = false
                }
            }
        }

    }


    fun setSex(sex: Int) {
        mSex.value = sex
    }

}
