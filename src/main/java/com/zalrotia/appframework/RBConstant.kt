/*
 * Holds compile-time string constants in two nested objects. XUANYUANSDK has the SDK app key and
 * the ad-slot keys, each in a RELEASE and a DEBUG variant. LIVEEVENTBUS_KEY has the channel names
 * for LiveEventBus events. Each const val is inlined where it is used, so the caller picks a
 * variant by name: RBAppLifecycleObserver passes APP_KEY_RELEASE to Analysis.updateAppKey, and
 * TurntableFullScreenVideoAd passes AD_KEY_ZP_QP_RELEASE to XuanYuanAd.loadRewardAd.
 */
package com.zalrotia.appframework

object RBConstant {
    /**
     * sdk相关key
     */
    object XUANYUANSDK {
        //公共APPKey
        const val APP_KEY_RELEASE = "YOUR_APP_KEY"
        /**
         * Each RELEASE key has a DEBUG twin beside it; nothing here chooses between them by build
         * type, so the name the caller uses decides which value is sent.
         */
        const val APP_KEY_DEBUG = "YOUR_APP_KEY"
        //新人红包信息流广告
        const val AD_KEY_RB_RELEASE = "YOUR_AD_KEY_RB_RELEASE"
        const val AD_KEY_RB_DEBUG = "YOUR_AD_KEY_RB_DEBUG"

        //启动页
        const val AD_KEY_SPLASH_RELEASE = "YOUR_AD_KEY_SPLASH_RELEASE"
        const val AD_KEY_SPLASH_DEBUG = "YOUR_AD_KEY_SPLASH_DEBUG"
        //CP广告
        const val AD_KEY_CP_RELEASE = "YOUR_AD_KEY_CP_RELEASE"
        const val AD_KEY_CP_DEBUG = "YOUR_AD_KEY_CP_DEBUG"
        //首页底部信息流广告
        const val AD_KEY_BOTTOM_XXL_RELEASE = "YOUR_AD_KEY_BOTTOM_XXL_RELEASE"
        const val AD_KEY_BOTTOM_XXL_DEBUG = "YOUR_AD_KEY_BOTTOM_XXL_DEBUG"
        //抽盲盒
        const val AD_KEY_TCTC_XXL_RELEASE = "YOUR_AD_KEY_TCTC_XXL_RELEASE"
        const val AD_KEY_TCTC_XXL_DEBUG = "YOUR_AD_KEY_TCTC_XXL_DEBUG"
        //弹屏
        const val AD_KEY_PTTC_XXL_RELEASE = "YOUR_AD_KEY_PTTC_XXL_RELEASE"
        const val AD_KEY_PTTC_XXL_DEBUG = "YOUR_AD_KEY_PTTC_XXL_DEBUG"
        //拆箱子
        const val AD_KEY_WCTC_RELEASE = "YOUR_AD_KEY_WCTC_RELEASE"
        const val AD_KEY_WCTC_DEBUG = "YOUR_AD_KEY_WCTC_DEBUG"
        //转盘
        const val AD_KEY_ZP_ZXR_RELEASE = "YOUR_AD_KEY_ZP_ZXR_RELEASE"
        const val AD_KEY_ZP_ZXR_DEBUG = "YOUR_AD_KEY_ZP_ZXR_DEBUG"
        //闯关首页转盘
        const val AD_KEY_SP_ZXR_RELEASE = "YOUR_AD_KEY_SP_ZXR_RELEASE"
        const val AD_KEY_SP_ZXR_DEBUG = "YOUR_AD_KEY_SP_ZXR_DEBUG"
        //全民首页摇一摇福
        const val AD_KEY_ZP_QP_RELEASE = "YOUR_AD_KEY_ZP_QP_RELEASE"
        const val AD_KEY_ZP_QP_DEBUG = "YOUR_AD_KEY_ZP_QP_DEBUG"
        //全民首页说一说福
        const val AD_KEY_TX_QP_RELEASE = "YOUR_AD_KEY_TX_QP_RELEASE"
        const val AD_KEY_TX_QP_DEBUG = "YOUR_AD_KEY_TX_QP_DEBUG"
        //首页奖励翻倍
        const val AD_KEY_ZP_JBFB_RELEASE = "YOUR_AD_KEY_ZP_JBFB_RELEASE"
        const val AD_KEY_ZP_JBFB_DEBUG = "YOUR_AD_KEY_ZP_JBFB_DEBUG"
        //转盘奖励翻倍
        const val AD_KEY_ZP_JLFB_RELEASE = "YOUR_AD_KEY_ZP_JLFB_RELEASE"
        const val AD_KEY_ZP_JLFB_DEBUG = "YOUR_AD_KEY_ZP_JLFB_DEBUG"
    }

    /**
     * These values are the channel names passed to LiveEventBus.get, so a sender and its receivers
     * must use the same string.
     */
    object LIVEEVENTBUS_KEY{
        const val GUIDE = "guide"//配置新人引导
        /**
         * RBAppLifecycleObserver posts to the literal "backstage" rather than to this constant, so
         * its post reaches listeners on this key only while the two strings stay equal.
         */
        const val BACKSTAGE = "backstage"//应用切换到后台
        const val JUMP_DZP = "DZP"//跳转到大转盘界面
        const val CUN_QIANGUAN_RESULT = "cunqianguan"//保存闯关结果
        const val WECHATCODE = "weChatCode"//微信wxentryactivity的消息
        const val JLRQAD = "JLRQAD"//重新加新人广告
        const val XYADINITCOMPLETE = "xyAdComplete"//闪屏
    }

}
