/*
 * Parcelable record of a user's creation time and two first-access flags, with booleans encoded as
 * ints.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserFirstAccessBean(
    val userCreateTime: String,
    val first: Boolean,
    val firstApp: Boolean
):Parcelable{
    /**
     * The string is asserted non-null and throws if the parcel held null; any nonzero int reads
     * back as true, matching the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCreateTime)
        // Parcel has no boolean write here, so true goes out as 1 and false as 0.
        parcel.writeInt(if(first)1 else 0)
        parcel.writeInt(if(firstApp)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserFirstAccessBean> {
        override fun createFromParcel(parcel: Parcel): UserFirstAccessBean {
            return UserFirstAccessBean(parcel)
        }

        override fun newArray(size: Int): Array<UserFirstAccessBean?> {
            return arrayOfNulls(size)
        }
    }
}
