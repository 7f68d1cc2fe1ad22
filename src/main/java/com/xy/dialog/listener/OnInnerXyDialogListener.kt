package com.xy.dialog.listener

import com.xy.dialog.bean.Link

/**
 * DialogFragment生命周期内部回调类
 */
interface OnInnerXyDialogListener {

    /**
     * 广告展示
     * @param business String
     */
    fun onAdShow(business: String)

    /**
     * 广告展示失败
     * @param business String
     */
    fun onAdError(business: String)

    /**
     * 广告展示完成
     * @param business String
     */
    fun onAdClose(business: String)

    /**
     * 广告点击
     * @param business String
     */
    fun onAction(viewType: String?, action: Link?, business: String)

}
