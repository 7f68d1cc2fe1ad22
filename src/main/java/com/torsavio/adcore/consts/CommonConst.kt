/*
 * Shared constants for the ad core: timing defaults, platform name strings, strategy type codes,
 * cache keys, the request timeout and the fully qualified names of per-platform factory classes.
 */
package com.torsavio.adcore.consts

object CommonConst {

    const val DEFAULT_INTERVAL_TIME = 30 // 默认间隔时间

    /**
     * Sentinel value -1 standing for no limit.
     */
    const val UN_LIMIT = -1

    /**
     * 广告平台名称
     **/
    const val AD_NAME_CSJ = "chuan_shan_jia"
    const val AD_NAME_GDT = "guang_dian_tong"
    const val AD_NAME_KS = "kuai_shou"
    const val AD_NAME_DSP = "ad_dsp"
    const val AD_NAME_BRAND = "xy_brand"

    /**
     * 策略类型: 1.手动控制 2.并发
     **/
    const val STRATEGY_MANUAL = 1
    /**
     * Codes 3 and 4 are further concurrent strategy types beyond the two named in the comment
     * above.
     */
    const val STRATEGY_CONCURRENT = 2
    const val STRATEGY_CONCURRENT2 = 3
    const val STRATEGY_CONCURRENT3 = 4

    /**
     * 缓存key
     * */
    object AdInfoKey {
        const val title = "title"
        const val desc = "desc"
        /**
         * The key named tem maps to the string "temp", not "tem".
         */
        const val tem = "temp"
    }

    /**
     * 广告超时时间
     * */
    const val AD_TIME_OUT: Int = 6000

    /**
     * Factory classes are named as plain strings, so this file needs no import from the platform
     * modules.
     */
    const val CLASS_CSJ_FACTORY = "com.torsavio.adcsj.CsjFactory"

    const val CLASS_GDT_FACTORY = "com.torsavio.adgdt.GdtFactory"

    const val CLASS_KS_FACTORY = "com.torsavio.adks.KsFactory"

    const val CLASS_DSP_FACTORY = "com.torsavio.addsp.DspFactory"

    const val CLASS_BRAND_FACTORY = "com.torsavio.addbrand.BrandFactory"
}
