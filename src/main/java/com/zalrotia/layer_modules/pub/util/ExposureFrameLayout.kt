/*
 * A FrameLayout that holds an arbitrary object and hands it back through provideData, so exposure
 * logic can read data straight from the view.
 */
package com.zalrotia.layer_modules.pub.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zalrotia.layer_modules.pub.model.bean.IProvideExposureData

/**
 *  专门用来悬浮提供需要曝光的数据.
 */
class ExposureFrameLayout: FrameLayout , IProvideExposureData {
    /**
     * Null until assigned; provideData returns whatever was assigned last.
     */
    var exposureBindData: Any? = null

    /**
     * The shorter constructors pass null attrs and style 0 down to the three-argument one.
     */
    constructor(context: Context) : this(context,null){}
    constructor(context: Context,set: AttributeSet?) : this(context,set,0){

    }
    constructor(context: Context,attrs: AttributeSet?,style:Int) : super(context, attrs, style){

    }

    override fun provideData(): Any? {
        return exposureBindData
    }


}
