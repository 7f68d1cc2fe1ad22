/*
 * Carries a count and a day value between Android components through a hand-written Parcelable.
 */
package com.zalrotia.layer_modules.pub.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RetainRule(val num: Int, val day: Int) :Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(num)
        dest.writeInt(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetainRule> {
        override fun createFromParcel(parcel: Parcel): RetainRule {
            // Reads num then day, the order writeToParcel writes them; changing either side alone
            // swaps the two values.
            return RetainRule(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RetainRule?> {
            return arrayOfNulls(size)
        }
    }
}
