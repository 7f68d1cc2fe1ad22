/*
 * Groups banners, a list of ResVos and two amounts, one an Int and one a String.
 */
package com.zalrotia.appframework.repository.bean

data class WithdrawalAmountBean(
    val bannerResVo: List<BannerResVo>,
    val jingAmount: Int,
    val listResVos: List<ResVos>,
    val rmbAmount: String
)
