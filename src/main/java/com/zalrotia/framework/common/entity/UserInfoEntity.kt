/*
 * Carries a user's profile fields, all nullable, and serializes them through Android's Parcel.
 * writeToParcel and the parcel constructor both walk the twelve fields in declaration order.
 * Strings carry null through writeString and readString, while deviceId and status are each
 * preceded by an int presence marker. Parcel stores no field names, so the reader and the writer
 * must stay in step.
 */
package com.zalrotia.framework.common.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoEntity(
    val appleId: String?,
    val cancelTime: String?,
    val deviceId: Long?,
    val id: String?,
    var imgUrl: String?,
    val lastLoginTime: String?,
    var loginName: String?,
    var name: String?,
    val openId: String?,
    var remark: String?,
    val status: Int?,
    val utdId: String?
): Parcelable {
    /**
     * Each conditional read takes one extra int, the marker, before the optional value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appleId)
        parcel.writeString(cancelTime)
        // A primitive long cannot hold null, so a presence flag is written first. For example,
        // deviceId 42 writes 1 and then 42, while null writes only 0, and the reader skips
        // readLong.
        if (deviceId != null) {
            parcel.writeInt(1)
            parcel.writeLong(deviceId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(lastLoginTime)
        parcel.writeString(loginName)
        parcel.writeString(name)
        parcel.writeString(openId)
        parcel.writeString(remark)
        // Uses the same marker scheme as deviceId. Here both the flag and the value are ints, so
        // their order alone tells them apart.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(utdId)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoEntity {
            return UserInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
