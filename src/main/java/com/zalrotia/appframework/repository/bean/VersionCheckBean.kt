/*
 * Describes a version-check result whose upgradeSwitch value is mapped to an update kind by three
 * getters; the whole object can be passed through a Parcel.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class VersionCheckBean(
    val memo: String,
    val title: String,
    val upgradeSwitch: Int,
    val url: String,
    val version: String
):Parcelable{

    /**
     * Compares against the constants in VersionCheckBeanKt: 20 means forced, 10 optional and 0
     * none, and any other value makes all three getters false.
     */
    val isForceUpdate get() = upgradeSwitch == FORCE
    val isOptionalUpdate get() = upgradeSwitch == SELET
    val isNotNeedUpdate get() = upgradeSwitch == NONE

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: memo, title, upgradeSwitch,
     * url, version.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memo)
        parcel.writeString(title)
        parcel.writeInt(upgradeSwitch)
        parcel.writeString(url)
        parcel.writeString(version)
    }


    companion object CREATOR: Parcelable.Creator<VersionCheckBean> {
        /**
         * A null string in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): VersionCheckBean {
            return VersionCheckBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VersionCheckBean?> {
            return arrayOfNulls(size)
        }

    }
}
