/*
 * Wraps a single Config so it can travel in an Android Parcel, handing both writing and reading
 * entirely to Config.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class AppConfigBean(
    val config: Config
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<AppConfigBean>{
        override fun createFromParcel(parcel: Parcel): AppConfigBean {
            // Reads from the parcel's current position, which matches only because writeToParcel
            // writes nothing before the config's fields.
            return AppConfigBean(
                Config.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        config.writeToParcel(parcel, flags)
    }

}
