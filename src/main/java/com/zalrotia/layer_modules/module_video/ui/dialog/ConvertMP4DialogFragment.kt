/*
 * Shows a conversion progress bar with a hint that names mType; call setType before updates so the
 * hint uses it.
 */
package com.zalrotia.layer_modules.module_video.ui.dialog

import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.layer_modules.BR
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogConvertMp4Binding

class ConvertMP4DialogFragment : BaseDialogFragment<DialogConvertMp4Binding,SpaceViewModel>() {
    private var mType = "抖音"
    override fun getLayoutId(): Int {
        return R.layout.dialog_convert_mp4
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getPageName(): String? {
        return "xxx"
    }


    /**
     * The hint is rebuilt on every update, so a later setType shows on the next progress value;
     * binding must already exist.
     */
    fun setProgress(progress:Int){
        binding.tvHint.text = "完成后将自动打开${mType}"
        binding.convertProgressBar.setProgress(progress)
    }

    fun setType(type:String){
        mType = type
    }
}
