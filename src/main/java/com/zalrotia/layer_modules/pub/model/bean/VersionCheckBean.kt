/*
 * Carries a version-check result and sorts its upgradeSwitch into three flags using the top-level
 * constants NONE, SELET and FORCE. A switch value that matches none of them, such as 5, leaves all
 * three flags false.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VersionCheckBean(
    val memo: String,
    val title:String,
    val upgradeSwitch: Int,
    val url: String,
    val version: String
): Parcelable {
    /**
     * True only for 10.
     */
    val isOptionalUpdate: Boolean
        get() = upgradeSwitch == SELET

    val isForceUpdate: Boolean
        get() = upgradeSwitch == FORCE
    val isNotNeedUpdate: Boolean
        get() = upgradeSwitch == NONE
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }
}

//更新开关 0:表示无更新 10:可选更新 20:强制更新
const val NONE = 0
const val SELET = 10
const val FORCE = 20
