/*
 * Converts ad position and slot data between the Jbd beans and the builder-made Xy beans, field by
 * field, and can reduce an Xy position to a plain AdCountBean. Each position conversion runs the
 * matching slot conversion once per slot, in list order, so the slots keep their order in both
 * directions. A null position maps to null. A round trip from Jbd to Xy and back keeps the counts,
 * the limits, cacheTime and the slots, but a null adShape or posKey comes back as an empty string.
 */
package com.torsavio.adcore.bean

object AdPosConverter {

    /**
     * Copies the count and limit fields and cacheTime, then turns each of adCodes into an Xy slot.
     * A null or empty adCodes leaves the built slot list empty.
     */
    fun JbdAdPosBean2XyAdPosBean(mJbdAdPosBean: JbdAdPosBean?): XyAdPosBean? {
        var mXyAdPosBean: XyAdPosBean? = null
        if (mJbdAdPosBean != null) {
            mXyAdPosBean = XyAdPosBean.newBuilder().run {
                countId = mJbdAdPosBean.countId
                countTime = mJbdAdPosBean.countTime
                hourShowCount = mJbdAdPosBean.hourShowCount
                todayShowCount = mJbdAdPosBean.todayShowCount
                lastShowTime = mJbdAdPosBean.lastShowTime
                cacheTime = mJbdAdPosBean.cacheTime
                showLimitHour = mJbdAdPosBean.showLimitHour
                showLimitDay = mJbdAdPosBean.showLimitDay
                showIntervalSec = mJbdAdPosBean.showIntervalSec

                clearAdCodes()
                // Appending in forEach order keeps the Jbd slot order in the built list.
                val adCodes = mJbdAdPosBean.adCodes
                if (adCodes != null && adCodes.isNotEmpty()) {
                    adCodes.forEach {
                        addAdCodes(JbdAdSlotBean2XyAdSlotBean(it))
                    }
                }

                build()
            }

        }
        return mXyAdPosBean
    }

    /**
     * The two nullable text fields fall back to an empty string here; every other field is copied
     * as it is.
     */
    fun JbdAdSlotBean2XyAdSlotBean(jbdAdSlotBean: JbdAdSlotBean): XyAdSlotBean {
        return XyAdSlotBean.newBuilder().run {
            countId = jbdAdSlotBean.countId
            sourceCodeId = jbdAdSlotBean.sourceCodeId
            adType = jbdAdSlotBean.adType
            sortType = jbdAdSlotBean.sortType
            ladderPrice = jbdAdSlotBean.ladderPrice
            sourcePlatKey = jbdAdSlotBean.sourcePlatKey
            positionKey = jbdAdSlotBean.positionKey
            renderType = jbdAdSlotBean.renderType
            delayMillis = jbdAdSlotBean.delayMillis

            adShape = jbdAdSlotBean.adShape?:""

            posKey = jbdAdSlotBean.posKey?:""

            build()
        }
    }

    /**
     * Copies only the five count fields. Limits, cacheTime and slots are dropped. The internal
     * setters of AdCountBean allow this because the converter is in the same module.
     */
    fun XyAdPosBean2AdCountBean(mXyAdPosBean: XyAdPosBean): AdCountBean {
        val mAdCountBean = AdCountBean()
        mAdCountBean.countId = mXyAdPosBean.countId
        mAdCountBean.countTime = mXyAdPosBean.countTime
        mAdCountBean.todayShowCount = mXyAdPosBean.todayShowCount
        mAdCountBean.hourShowCount = mXyAdPosBean.hourShowCount
        mAdCountBean.lastShowTime = mXyAdPosBean.lastShowTime
        return mAdCountBean
    }


    /**
     * When the input is not null, adCodes is always set to a new list, which is empty if the
     * source has no slots. It is never left null.
     */
    fun XyAdPosBean2JbdAdPosBean(mXyAdPosBean: XyAdPosBean?): JbdAdPosBean?{
        var mJbdAdPosBean: JbdAdPosBean? = null
        if (mXyAdPosBean != null) {
            mJbdAdPosBean = JbdAdPosBean()
            mJbdAdPosBean.countId = mXyAdPosBean.countId
            mJbdAdPosBean.countTime = mXyAdPosBean.countTime
            mJbdAdPosBean.hourShowCount = mXyAdPosBean.hourShowCount
            mJbdAdPosBean.todayShowCount = mXyAdPosBean.todayShowCount
            mJbdAdPosBean.lastShowTime = mXyAdPosBean.lastShowTime
            mJbdAdPosBean.cacheTime = mXyAdPosBean.cacheTime
            mJbdAdPosBean.showLimitHour = mXyAdPosBean.showLimitHour
            mJbdAdPosBean.showLimitDay = mXyAdPosBean.showLimitDay
            mJbdAdPosBean.showIntervalSec = mXyAdPosBean.showIntervalSec

            val adCodes = mutableListOf<JbdAdSlotBean>()
            mXyAdPosBean.adCodesList?.forEach {
                adCodes.add(XyAdSlotBean2JbdAdSlotBean(it))
            }

            mJbdAdPosBean.adCodes = adCodes
        }
        return mJbdAdPosBean
    }

    fun XyAdSlotBean2JbdAdSlotBean(mXyAdSlotBean: XyAdSlotBean): JbdAdSlotBean{
        val mJbdAdSlotBean = JbdAdSlotBean()
        mJbdAdSlotBean.countId = mXyAdSlotBean.countId
        mJbdAdSlotBean.sourceCodeId = mXyAdSlotBean.sourceCodeId
        mJbdAdSlotBean.adType = mXyAdSlotBean.adType
        mJbdAdSlotBean.sortType = mXyAdSlotBean.sortType
        mJbdAdSlotBean.ladderPrice = mXyAdSlotBean.ladderPrice
        mJbdAdSlotBean.sourcePlatKey = mXyAdSlotBean.sourcePlatKey
        mJbdAdSlotBean.positionKey = mXyAdSlotBean.positionKey
        mJbdAdSlotBean.renderType = mXyAdSlotBean.renderType
        mJbdAdSlotBean.delayMillis = mXyAdSlotBean.delayMillis

        mJbdAdSlotBean.adShape = mXyAdSlotBean.adShape?:""

        // posKey is copied without the empty-string fallback that adShape gets on the line above.
        mJbdAdSlotBean.posKey = mXyAdSlotBean.posKey
        return mJbdAdSlotBean
    }
}
