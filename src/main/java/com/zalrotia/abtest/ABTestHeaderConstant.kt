/*
 * Header names for the AB test request; ABTestManager fills defaults for some, and callers set the
 * rest through addHead.
 */
package com.zalrotia.abtest

/**
 * 用于请求后端分流所需的时头部参数定义
 */
object ABTestHeaderConstant {

    //渠道
    const val AB_TEST_HEADER_CHANNEL = "channel"

    //城市
    const val AB_TEST_HEADER_CITY = "city"

    //系统
    const val AB_TEST_HEADER_OS = "os"

    //Android
    const val AB_TEST_HEADER_OS_ANDROID = "android"

    //App版本
    const val AB_TEST_HEADER_APP_VERSION = "app-version"

    //包名
    const val AB_TEST_HEADER_APP_PACKAGE = "app-package"

    //ID
    const val AB_TEST_HEADER_APP_ID = "app-id"

    // key
    const val AB_TEST_HEADER_APP_KEY = "app-key"

    /**
     * ABTestManager sets this to "0" before a fetch if no caller has set it.
     */
    const val AB_TEST_HEADER_IS_NEW = "is-new"

    const val AB_TEST_HEADER_DEVICE_ID = "device-id"

    /**
     * ABTestManager sets this to an empty string before a fetch if no caller has set it.
     */
    const val AB_TEST_HEADER_UUID = "x-uid"

    const val AB_TEST_HEADER_UTD_ID = "utdId"


    //首次
    const val FIRST_TIME = "first-time"

    //本地重写 上一次后端下发的实验id
    const val AB_TEST_HEADER_EXP = "ab-exp"

    //本地重写 上一次后端下发的隔离层id
    const val AB_TEST_HEADER_ISOL = "ab-isol"


}
