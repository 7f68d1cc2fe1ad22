package com.zalrotia.layer_modules.pub.util

/**
 * The type parameter is the bound data type passed back unchanged in each callback.
 */
interface IExposureStateChangeListener<BindExposureData> {
    /**
     * 自身某个数据状态发生改变，如一个view进入屏幕需要去更新内部的Bean的isInExposure值.
     * @param bindExposureData
     * @param position 该数据对应的位置索引
     * @param inExposure 是否发生了物理曝光效果
     */
    fun onExposureStateChange(bindExposureData: BindExposureData, position: Int, inExposure: Boolean)
}
