/*
 * Holds a member's name, image URL, likes count and opus count, and declares the class Parcelable.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberInfoBean(
        val imgUrl: String,
        val likesCount: Int,
        val memberName: String,
        val opusCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {}
}
