/*
 * Holds one configuration entry and lets it travel through a Parcel: writeToParcel writes the five
 * fields in a fixed order, and Creator reads them back in that same order.
 */
package com.zalrotia.cleaner.clean.config

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.JSONArray

data class ConfigListEntity(
    val configKey: String,
    val configValue: JSONArray,
    val configExtend: String,
    val mem: String,
    val status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configKey)
        // The JSONArray goes through Java serialization, so createFromParcel must cast
        // readSerializable back at this same position.
        parcel.writeSerializable(configValue)
        parcel.writeString(configExtend)
        parcel.writeString(mem)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfigListEntity> {
        override fun createFromParcel(parcel: Parcel): ConfigListEntity {
            // Reads must follow the write order exactly, because a Parcel has no field names and
            // any shift would mix the fields up.
            return ConfigListEntity(
                parcel.readString()!!,
                parcel.readSerializable() as JSONArray,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ConfigListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigListEntity> = Creator()
    }
}
