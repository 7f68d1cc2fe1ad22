/*
 * Holds the data for a home screen under one HomeBean: banners, a list of group items, one message
 * entry and message settings. Only QunItemResVo can be passed through an Android Parcel. Its
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order.
 */
package com.zalrotia.appframework.repository.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeBean(
    val bannerResVo: List<BannerResVo>,
    val deviceId: Int,
    val qunItemResVos: List<QunItemResVo>,
    val messageListResVo: MessageListResVo,
    val messageInitVo: MessageInitBean
) {
    data class BannerResVo(
        val imgUrl: String,
        val jumpParam: JumpParam,
        val jumpUrl: String,
        val protocolName: String,
        val protocolParam: String
    ) {
        /**
         * This class has no members, and BannerResVo.jumpParam refers to this nested class, not to
         * the top-level JumpParam in the same package.
         */
        class JumpParam
    }
    data class MessageInitBean(
        val gameMsgLimitTime: Int,
        val gameRedLimitTime: Long,
        val redMessageList: List<String>,
        val redMsgLimitTime: Int,
        val websocketUrl: String
    )

    data class MessageListResVo(
        val content: String,
        val date: String,
        var hadRed: Int,
        val id: Int,
        val title: String
    )

    data class QunItemResVo(
        val id: Int,
        val img: String,
        val name: String,
        val type: Int,
        var subTitle: String?,
        var noReadNum: Int = 0,
        var isRedBag: Boolean = false,
        var cteateTime: Long = 0L
    ): Parcelable{
        /**
         * The field order must match createFromParcel exactly. isRedBag is written as the int 1 or
         * 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(img)
            out.writeString(name)
            out.writeInt(type)
            out.writeString(subTitle)
            out.writeInt(noReadNum)
            out.writeInt(if (isRedBag) 1 else 0)
            out.writeLong(cteateTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QunItemResVo> {
            override fun createFromParcel(parcel: Parcel): QunItemResVo {
                // Reads the fields in the order they were written. img and name use !!, so reading
                // a null string for either throws, while subTitle may stay null. Any nonzero int
                // becomes isRedBag true.
                return QunItemResVo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<QunItemResVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
