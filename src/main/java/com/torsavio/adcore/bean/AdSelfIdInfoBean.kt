/*
 * Collects the view resource ids of a custom, non-template ad layout, plus the views that accept
 * clicks and a video loop flag; each id starts at 0 until set.
 */
package com.torsavio.adcore.bean

import android.view.View
import java.util.ArrayList

/**
 * 自定义广告布局的id集合bean
 * 注意是自定义广告布局，不是模版广告业务
 * 用于自定义广告布局时，传递给各个广告平台sdk，设置广告中的元素id
 */
class AdSelfIdInfoBean {
    var layoutId = 0
    var imageId = 0
    var imageGroupId1 = 0
    var imageGroupId2 = 0
    var imageGroupId3 = 0
    var ivDownloadIcon = 0
    var titleId = 0
    var descId = 0
    var sourceId = 0
    var sourceIdIcon = 0
    var logoId = 0
    var btnClickId = 0
    var dislikeId = 0
    var videoViewContainerId = 0
    var clickActionIds: List<View> = ArrayList()   //可以点击的区域
    var isVideoLooping = true   //视频是否循环播放
}
