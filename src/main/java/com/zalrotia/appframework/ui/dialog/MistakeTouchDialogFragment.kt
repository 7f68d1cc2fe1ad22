/*
 * Frameless, transparent dialog that hosts an ad loaded by MistakeTouchDialogAd into adContainer.
 * It closes either when the ad loader's callback fires or when the close icon is tapped.
 */
package com.zalrotia.appframework.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zalrotia.appframework.MistakeTouchDialogAd
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogMistakeTouchBinding
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MistakeTouchDialogFragment : BaseBindingDialogFragment<RbDialogMistakeTouchBinding, AppViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_mistake_touch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog itself is built.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            com.zalrotia.colorfulin.framework.R.style.TransparentCustomDialog
        );
    }


    override fun initView(root: View) {
        super.initView(root)
        // No ad is loaded if the fragment has no activity, but the close icon still works.
        activity?.let {
            MistakeTouchDialogAd.loadMistakeTouchDialogAd(
                it,
                mBinding.adContainer
            ) {
                // dismissAllowingStateLoss lets the callback close the dialog even after the host
                // has saved its state, where dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
        mBinding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

}
