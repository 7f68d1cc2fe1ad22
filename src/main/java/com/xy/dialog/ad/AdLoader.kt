package com.xy.dialog.ad

import android.view.ViewGroup

/**
 * Implemented by the host; the dialog passes the ad position key and the container to fill.
 */
interface AdLoader {

    /**
     * 广告加载
     * @param key 广告位key
     * @param adContainer 广告容器
     */
    fun loadAd (key: String, adContainer: ViewGroup)
}
