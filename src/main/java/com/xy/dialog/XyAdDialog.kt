/*
 * Shows a caller-supplied view group as the dialog content. The caller assigns adContainer, and
 * createView returns it unchanged. onStart overrides the base so the dialog keeps its centered
 * position but stretches to full width.
 */
package com.xy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class XyAdDialog : BaseXyDialog() {

    companion object {
        const val ADKEY = "adkey"
        fun newInstance(): XyAdDialog {
            return XyAdDialog()
        }
    }

    var adContainer: ViewGroup? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // adContainer must be set before the fragment creates its view, because a null value makes
        // this cast throw.
        return adContainer as View
    }

    override fun onStart() {
        // The superclass sets WRAP_CONTENT first, and the MATCH_PARENT width below replaces it.
        super.onStart()
        val win = dialog?.window//获取当前对话框的window
        val params = win?.attributes//获取对话框当前的参数值
        params?.gravity = Gravity.CENTER//设置对话框居中显示
        params?.width = WindowManager.LayoutParams.MATCH_PARENT//设置宽度
        win?.attributes = params//设置生效
    }

}
