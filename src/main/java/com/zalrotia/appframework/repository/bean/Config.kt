/*
 * Carries eleven settings, a mix of nullable strings and ints, and makes them Parcelable by hand.
 * A Parcel stores values by position with no field names, so writeToParcel and
 * CREATOR.createFromParcel must visit fields in the same order and with the same types.
 * AppConfigBean relies on this by reading a Config straight from its own parcel.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class Config(
    val lock_screen_type: String?,
    val test: Int,
    val outside_popup_limit_time: String?,
    val outside_popup_switch: Int,
    val lock_popup_switch: Int,
    val red_popup_error_touch_switch: Int,
    val open_count_red_popup_error_touch: String?,
    val red_popup_error_touch_rate: String?,
    val gold_popup_error_touch_switch: Int,
    val open_count_gold_popup_error_touch: String?,
    val gold_popup_error_touch_rate: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Argument order mirrors the write sequence below. readString returns null for a
            // string written as null, so a null lock_screen_type round-trips as null.
            return Config(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field needs matching write and read calls at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lock_screen_type)
        parcel.writeInt(test)
        parcel.writeString(outside_popup_limit_time)
        parcel.writeInt(outside_popup_switch)
        parcel.writeInt(lock_popup_switch)
        parcel.writeInt(red_popup_error_touch_switch)
        parcel.writeString(open_count_red_popup_error_touch)
        parcel.writeString(red_popup_error_touch_rate)
        parcel.writeInt(gold_popup_error_touch_switch)
        parcel.writeString(open_count_gold_popup_error_touch)
        parcel.writeString(gold_popup_error_touch_rate)
    }
}
