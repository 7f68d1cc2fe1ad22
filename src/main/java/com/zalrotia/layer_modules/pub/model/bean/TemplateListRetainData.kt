/*
 * Carries a load counter and a last show time through a Parcel, writing and reading them in the
 * same order: int first, then long.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TemplateListRetainData(
    var loadCount: Int,
    var lastShowTime: Long
) : Parcelable {
    /**
     * The reads must match writeToParcel's order exactly, because swapping the int and long reads
     * would misinterpret the parcel's bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(loadCount)
        parcel.writeLong(lastShowTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this named CREATOR companion to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TemplateListRetainData> {
        override fun createFromParcel(parcel: Parcel): TemplateListRetainData {
            return TemplateListRetainData(parcel)
        }

        override fun newArray(size: Int): Array<TemplateListRetainData?> {
            return arrayOfNulls(size)
        }
    }
}
