package com.xy.dialog.listener

import androidx.fragment.app.DialogFragment
import com.xy.dialog.bean.Link

/**
 * DialogFragment生命周期回调类
 */
interface OnXyDialogListener {

    /**
     * 广告展示
     * @param dialog DialogFragment
     * @param business String
     */
    fun onAdShow(dialog: DialogFragment?, action: Link?, business: String)

    /**
     * 广告展示失败
     * @param dialog DialogFragment
     * @param business String
     */
    fun onAdError(dialog: DialogFragment?, action: Link?, business: String)

    /**
     * 广告展示完成
     * @param dialog DialogFragment
     * @param business String
     */
    fun onAdClose(dialog: DialogFragment?, action: Link?, business: String, isVideoComplete:Boolean)

    /**
     * 广告点击
     * @param dialog DialogFragment
     * @param business String
     */
    fun onAction(dialog: DialogFragment?, action: Link?, business: String)

}
