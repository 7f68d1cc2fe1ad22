/*
 * String constants for the AB test module: the stored-result key, the ad experiment key marker and
 * the service hosts.
 */
package com.zalrotia.abtest

/**
 * 常量
 */
object ABTestConstant {
    //广告实验key包含的标识
    const val AB_TEST_AD_EXP = "ad_exp"

    //存储到文件中的key
    const val AB_TEST_KEY = "ab_test_key"

    //后端下发的分流id(实验组id)
    const val AB_TEST_EXP_KEY = "_exp"

    //后端下发的分层id
    const val AB_TEST_ISOL_KEY = "_isol"

    //ABTest用户分流服务域名
    const val AB_TEST_BASE_URL_API = "https://abtest.example/"
    /**
     * Used instead of the API host when the module config's isDev flag is set.
     */
    const val AB_TEST_BASE_URL_DEV = "http://localdev.abtest.example"
}
