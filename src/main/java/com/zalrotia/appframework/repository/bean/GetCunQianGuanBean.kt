/*
 * Carries three Ints and a String and implements Parcelable by hand so the object can pass through
 * an Android Parcel. writeToParcel writes the fields in declaration order, and createFromParcel
 * must read them back in exactly that order, or the values shift into the wrong fields.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class GetCunQianGuanBean(
    val gold: Int,
    val popularity: Int,
    val sumAccountGold: Int,
    val sumAccountGoldRmb: String,
) : Parcelable {

    /**
     * Zero, because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gold)
        parcel.writeInt(popularity)
        parcel.writeInt(sumAccountGold)
        parcel.writeString(sumAccountGoldRmb)
    }

    companion object CREATOR : Parcelable.Creator<GetCunQianGuanBean> {
        override fun createFromParcel(parcel: Parcel): GetCunQianGuanBean {
            // The !! on readString throws if the parcel holds null at that position.
            return GetCunQianGuanBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetCunQianGuanBean?> {
            return arrayOfNulls(size)
        }
    }
}
