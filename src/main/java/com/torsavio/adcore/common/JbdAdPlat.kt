/*
 * Lists the known ad platforms, each with the name string used to look it up.
 */
package com.torsavio.adcore.common

enum class JbdAdPlat(var adName: String) {
    CSJ("chuan_shan_jia"),
    GDT("guang_dian_tong"),
    KS("kuai_shou"),
    BRAND("xy_brand");

    companion object {
        /**
         * Maps a name string back to its platform, and unknown names return null.
         */
        fun getChannelByAdName(adName: String): JbdAdPlat? {
            return when (adName) {
                "guang_dian_tong" -> GDT
                "kuai_shou" -> KS
                "xy_brand" -> BRAND
                "chuan_shan_jia" -> CSJ
                else -> {
                    null
                }
            }
        }
    }
}
