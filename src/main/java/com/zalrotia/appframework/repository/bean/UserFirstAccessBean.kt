/*
 * Holds a user's creation time and two first-access flags, and lets them travel between Android
 * components in a Parcel.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class UserFirstAccessBean(val userCreateTime: String, val first:Boolean, val firstApp:Boolean): Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCreateTime)
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel reads
        // them back in this same order.
        parcel.writeInt(if (first) 1 else 0)
        parcel.writeInt(if (firstApp) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<UserFirstAccessBean> {
        override fun createFromParcel(parcel: Parcel): UserFirstAccessBean {
            // Fields are read in write order, and a null string in the parcel makes the !! throw.
            return UserFirstAccessBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()!=0,
            )
        }

        override fun newArray(size: Int): Array<UserFirstAccessBean?> {
            return arrayOfNulls(size)
        }

    }
}
