/*
 * Lets an implementer hand out its data for exposure tracking, which may be null.
 */
package com.zalrotia.layer_modules.pub.model.bean

/**
 *
 * @Description    曝光提供数据
 **/
interface IProvideExposureData {
    fun provideData(): Any?

}
