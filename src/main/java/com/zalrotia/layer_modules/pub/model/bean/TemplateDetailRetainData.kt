/*
 * Click count and last show time of a template, parcelled by hand as an int then a long.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 当前模版点击次数及上次展示时间
 */
data class TemplateDetailRetainData(
    var clickCount: Int,
    var lastShowTime: Long
) : Parcelable {

    /**
     * createFromParcel reads in this same order, so reordering either side mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clickCount)
        parcel.writeLong(lastShowTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TemplateDetailRetainData> {
        override fun createFromParcel(`in`: Parcel): TemplateDetailRetainData {
            return TemplateDetailRetainData(`in`.readInt(), `in`.readLong())
        }

        override fun newArray(size: Int): Array<TemplateDetailRetainData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateDetailRetainData> = Creator()
    }
}
