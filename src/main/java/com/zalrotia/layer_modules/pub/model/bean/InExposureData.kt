/*
 * Pairs data with the position where it entered the screen; equality and hash use only data.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class InExposureData<T>(
    val data: T,

    /**
     * 进入屏幕的位置
     */
    val position: Int
    ) {
    /**
     * Entries with equal data but different positions are equal, so a set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is InExposureData<*> && this.data == other.data
    }



    /**
     * Matches equals by hashing data alone, so position never changes the hash.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }
}
