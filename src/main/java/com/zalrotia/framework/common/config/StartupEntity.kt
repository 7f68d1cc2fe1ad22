/*
 * Bundles an access token, a registration flag and a list of ConfigListEntity items into a
 * Parcelable, so it can be passed between Android components. The parcel constructor reads fields
 * back in exactly the order writeToParcel writes them, so any change to one side must be mirrored
 * on the other.
 */
package com.zalrotia.framework.common.config

import android.os.Parcel
import android.os.Parcelable
import com.zalrotia.cleaner.clean.config.ConfigListEntity

data class StartupEntity(
    val accessToken: String,
    val userRegisterFlag: Boolean,
    val configList: List<ConfigListEntity>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<ConfigListEntity>().apply {
            // The writer puts configList.size here, so two entries give count 2 and then two
            // nested reads, in order.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(ConfigListEntity.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // A Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if(userRegisterFlag) 1 else 0)
        parcel.writeInt(configList.size)
        configList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartupEntity> {
        override fun createFromParcel(parcel: Parcel): StartupEntity {
            return StartupEntity(parcel)
        }

        override fun newArray(size: Int): Array<StartupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
