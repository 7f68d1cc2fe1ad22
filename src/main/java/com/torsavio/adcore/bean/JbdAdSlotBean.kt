/*
 * Describes one code slot of an ad position, adding platform, type, render, id, price and sort
 * fields to the limits from AdLimitBean. isShowedAd, isClickedAd and isDirty track how the slot
 * has been used, and adCacheData holds cached ad data that fastjson leaves out when serializing.
 */
package com.torsavio.adcore.bean

import com.alibaba.fastjson.annotation.JSONField
import com.torsavio.adcore.common.point.JbdAdMediaType

/**
 * 代码位投放的约束
 */
class JbdAdSlotBean : AdLimitBean() {
    var adType = ""          //广告类型
    var renderType = ""      //渲染类型
    var sourceCodeId = ""    //代码位id
    var sourcePlatKey = ""   //广告平台标志
    var positionKey = ""     //广告位标志
    var materialType: JbdAdMediaType = JbdAdMediaType.UNKNOWN  //素材类型
    var posKey = ""
    var ladderPrice = ""  //价格区间
    var sortType = 1  //排序规则
    var sdkVersion: String? = ""  //sdk版本
    var batchId: String? = ""
    var extInfoBean: AdExtInfoBean = AdExtInfoBean()
    var fillType = 0  //填充类型
    var planId: Long? = 0   //计划id
    var designId: Long? = 0 //设计id

    var appId = ""   //appId
    var positionId: Long = 0
    var adShape: String? = ""  //广告形状

    //该条广告是否被显示过
    var isShowedAd = false

    //标识是否被点击过
    var isClickedAd = false
    var isDirty: Boolean = true   //是否需要取数据

    //缓存的广告数据，不参与序列化
    @JSONField(serialize = false)
    var adCacheData: Any? = null
    var delayMillis: Long = 0   //代码位延时

    override fun toString(): String {
        // Prints sourcePlatKey, adType, renderType and sourceCodeId under the labels jbdAdPlat,
        // jbdAdType, jbdAdRender and jbdAdId, and omits the show, click, dirty and cache fields.
        return "JbdAdSlotBean(jbdAdPlat='$sourcePlatKey', jbdAdType='$adType', jbdAdRender='$renderType', jbdAdId='$sourceCodeId', delayMillis=$delayMillis, positionKey='$positionKey', materialType=$materialType, posKey='$posKey', ladderPrice='$ladderPrice', sortType=$sortType, sdkVersion=$sdkVersion, batchId=$batchId, extInfoBean=$extInfoBean, fillType=$fillType, planId=$planId, designId=$designId, appId='$appId', positionId='$positionId', adShape='$adShape')"
    }
}
