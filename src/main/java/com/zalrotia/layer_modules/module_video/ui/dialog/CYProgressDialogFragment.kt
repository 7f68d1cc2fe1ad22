/*
 * Shows a full-screen dialog with a hint line and a percentage, driven by two LiveData sources.
 * Factory.create builds the instance and stores the hint. observer() then routes progress values
 * to setProgress, and routes visibility values to show or dismiss on the activity's
 * supportFragmentManager under the tag "progress". Progress text is written only while the
 * fragment is resumed. The root view takes focus so its key listener can consume Back key presses.
 */
package com.zalrotia.layer_modules.module_video.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogRenderMp4Binding

//渲染进度
class CYProgressDialogFragment private constructor() : BaseDialogFragment<DialogRenderMp4Binding, SpaceViewModel>() {
    /**
     * Set only through Factory.create; it is used both as the page name and as the hint text
     * written on each progress update.
     */
    private var mTvHint: String = ""
    override fun initVariableId(): Int {
        return 111
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_render_mp4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全屏
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    override fun getPageName(): String? {
        return mTvHint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is made focusable and given focus so that its key listener receives key
        // events; the listener returns true only for a Back ACTION_DOWN, consuming it, and lets
        // every other event through.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (null != view) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener { _, keyCode, event ->
                event.action == KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_BACK
            }
        }
        return view
    }


    fun setProgress(progress: Int){
        // Values arriving while not resumed are dropped without touching binding; e.g. 40 arriving
        // before the dialog resumes is lost, and the next value overwrites the text.
        if (isResumed){
            binding.tvHint.text = mTvHint
            binding.tvProgress.text = "$progress%"
        }

    }

    /**
     * 绑定LiveData数据
     */
    fun observer(progressLiveData:MutableLiveData<Int>,visibleLiveData:MutableLiveData<Boolean>,lifecycleOwner: AppCompatActivity){

        // Both observers follow the activity's lifecycle; each call to observer() adds new
        // observers, so call it once per instance.
        progressLiveData.observe(lifecycleOwner, Observer {
            setProgress(it)
        })

        visibleLiveData.observe(lifecycleOwner, Observer {

            // A null value matches neither branch and changes nothing.
            if (it==true){
                show(lifecycleOwner.supportFragmentManager,"progress")
            }else if(it==false){

                dismiss()
            }
        })
    }




     object Factory {
        fun create(hint: String, outCancel:Boolean): CYProgressDialogFragment {
            val fragment = CYProgressDialogFragment()
            fragment.mTvHint = hint
            return fragment
        }
    }
}
