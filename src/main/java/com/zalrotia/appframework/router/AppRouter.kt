/*
 * Central navigation helper that lets callers open screens without holding an Activity. Most start
 * methods pass a route path and optional extras to the private startActivity, which builds a
 * UriRequestBuilder on the application context and hands it to NedRouter.startUri. Path holds the
 * route strings and Params the extra keys that target screens must read back. H5URL builds web
 * addresses from ConfigConst.WEB_HOST. startWebActivity builds its request directly, while
 * startAppSetting and backHome use plain Intents.
 */
package com.zalrotia.appframework.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.zalrotia.appframework.ConfigConst
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder

/**
 * 模块化跳转路由
 */
object AppRouter {

    /**
     * Extra keys shared with the receiving screens; a receiver must use the same string and the
     * type noted beside each key, or it reads nothing.
     */
    object Params {
        const val GROUP_NAME = "群名称"// 群名称 String
        const val GROUP_ID = "群id"// 群id int
        const val GROUP_TYPE = "群类型"// 群类型 int
        const val ZXR_TYPE = "自渲染弹窗类型"// 自渲染弹窗类型 int
        const val GOLD_TYPE = "弹窗类型"// 弹窗类型 int
        const val DATA_ID = "金币翻倍id"// dataId String
        const val GOLD_NUMBER = "金币数量"// 金币数量 String
        const val MSG_ID = "消息ID"// 消息ID
    }

    object Path {

        const val MsgGroup = "/msg/groupActivity"
        const val RBMain = "/rb/MainActivity"
        const val GUIDE_MAIN = "/main/guidemain"
        const val WEB = "/app/web"
        const val JLRQ_RB = "/rb/JLRQActivity"
        const val MINE_WALLET = "/mine/Wallet"
        const val MINE_LOGIN = "/mine/Login"
        const val RBADVERTISEMENT = "/rb/RBAdvertisementActivity"
        const val REDBAG_DETAIL = "/redbag/detail"
        const val TURNTABLE_GOLD = "/turntable/gold"
        const val MINE_WITHDRAWAL_AD = "/mine/WithdrawalADActivity"
        const val MSG_INSTALL = "/msg/installActivity"  // 安装
        const val MSG_SYSTEM_LIST = "msg/systemlist"
        const val LOCK_SCREEN="/lock/screen"
    }

    // web页面地址
    object H5URL {
        private val webUrl = ConfigConst.WEB_HOST

        // 隐私协议
        val PRIVACY_POLICY = "$webUrl/privacyPolicy.html"

        // 用户协议
        val USER_PROTOCOL = "$webUrl/userProtocol.html"

        // 首页
        val index = "$webUrl/index"

        // 小猪存钱罐
        val PIG_BANK = "$webUrl/piggy-bank"

        // 幸运转盘
        val WHEEL = "$webUrl/activity/wheel"

        // 提现
        val TI_XIAN = "$webUrl/cash"

        // 好友列表
        val list = "$webUrl/list"

        // 邀请好友
        val YAO_QING = "$webUrl/chat"

        // 人气明细
        val RENQI = "$webUrl/mood"

    }

    /**
     * Logs the path and extras under tag "routerUrl", then copies each map entry into the builder
     * unchanged. A null or empty map starts the route with no extras.
     */
    private fun startActivity(path: String, params: Map<String, Any>? = null) {
        val uriRequestBuilder = UriRequestBuilder(CoreApplication.application, path)
        LogUtils.eTag("routerUrl", path, params?.toString())
        params?.forEach { entry->
            uriRequestBuilder.putParams(entry.key, entry.value)
        }
        NedRouter.startUri(uriRequestBuilder.build())
    }

    fun startMsgGroup(groupName: String, groupId: Int, groupType: Int) {
        startActivity(
            Path.MsgGroup, hashMapOf(
                Params.GROUP_NAME to groupName,
                Params.GROUP_ID to groupId,
                Params.GROUP_TYPE to groupType
            )
        )
    }

    // 启动首页
    fun startRBMain() {
        startActivity(Path.RBMain)
    }

    // 启动引导页
    fun startMainGuideAct() {
        startActivity(Path.GUIDE_MAIN)
    }

    // 启动登录界面
    fun startMineLoginAct() {
        startActivity(Path.MINE_LOGIN)
    }

    fun startRBAdvertisementActivity() {
        startActivity(Path.RBADVERTISEMENT)
    }

    // 极速赚钱
    fun startJLRQAct() {
        startActivity(Path.JLRQ_RB)
    }


    /**
     * Login state is read from RBAppCache at call time; a logged-out user is sent to the login
     * screen instead of the wallet.
     */
    fun startMineWalletAct() {
        if (RBAppCache.getUserLoginState()) {
            startActivity(Path.MINE_WALLET)
        } else {
            startMineLoginAct()
        }
    }

    fun startRedBagDetailAct(id: Long) {
        // The id travels as a String under MSG_ID, so the receiver must read a string rather than
        // a long; e.g. 42L arrives as "42".
        startActivity(Path.REDBAG_DETAIL, hashMapOf(Params.MSG_ID to id.toString()))
    }

    /**
     * msgId is stored under DATA_ID, not MSG_ID, and type under GOLD_TYPE, so the turntable screen
     * reads those keys.
     */
    fun startTurntableGoldAc(type: Int, msgId: String, goldNumber: String) {
        startActivity(
            Path.TURNTABLE_GOLD, hashMapOf(
                Params.GOLD_TYPE to type,
                Params.DATA_ID to msgId,
                Params.GOLD_NUMBER to goldNumber
            )
        )
    }

    fun startWithdrawalADActivity(type: Int) {
        startActivity(
            Path.MINE_WITHDRAWAL_AD, hashMapOf(
                Params.ZXR_TYPE to type
            )
        )
    }

    fun startInstallActivity() {
        startActivity(
            Path.MSG_INSTALL
        )
    }

    fun startSystemMsgList() {
        startActivity(
            Path.MSG_SYSTEM_LIST
        )
    }


    /**
     * Builds the request itself rather than through startActivity, so nothing is logged. The
     * default title applies whenever only a url is given, as the http and https handlers do.
     */
    fun startWebActivity(url: String, title: String = "红包老乡群") {
        NedRouter.startUri(
            UriRequestBuilder(CoreApplication.application, Path.WEB)
                .putParams("title", title)
                .putParams("url", url)
                .build()
        )
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context, not
     * an Activity. The "package" URI carries this app's own package name, so the system opens this
     * app's details page.
     */
    fun startAppSetting() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", CoreApplication.application.packageName, null)
        intent.data = uri
        CoreApplication.application.startActivity(intent)
    }

    fun startScreenActivity(){
        startActivity(Path.LOCK_SCREEN)
    }




    /**
     * Uses ACTION_MAIN with CATEGORY_HOME to bring up the launcher. Unlike startAppSetting, it
     * adds no NEW_TASK flag, so the context passed in should be an Activity.
     */
    fun backHome(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        context.startActivity(intent)
    }

}
