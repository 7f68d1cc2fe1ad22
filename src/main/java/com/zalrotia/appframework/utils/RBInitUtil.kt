/*
 * Splits SDK start-up into two phases the Application must call in order: initSDKLaunch for setup
 * needed at once, then initSDKAfterUserProtocol after the user accepts the protocol, for the
 * share, statistics and ad SDKs. Statistic.preInit runs in the first phase and Statistic.init in
 * the second. mAppDatabase is assigned only in initSDKLaunch, so reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zalrotia.appframework.utils

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.ConfigConst
import com.zalrotia.appframework.RBAppLifecycleObserver
import com.zalrotia.appframework.app.ChannelUtil
import com.zalrotia.appframework.repository.db.AppDatabase
import com.zalrotia.statistic.Statistic
import com.net.analysis.Analysis
import com.net.xuanyuanad.XYAdInitListener
import com.net.xuanyuanad.XuanYuanAd
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

/**
 * 功能描述：统一 SDK 初始化
 */
object RBInitUtil {
    /**
     * 数据库实例
     */
    lateinit var mAppDatabase:AppDatabase

    /**
     * 必要的初始化
     */
    fun initSDKLaunch(application: Application){
        initAutoSize()
        preInit(application)
        initMMKV(application)
        initLiveEventBus()
        initDB(application)
        initTrack(application)

    }

    /**
     * 在用户隐私协议之后初始化的SDK
     */
    fun  initSDKAfterUserProtocol(application: Application){
        initShare(application)

        //初始化友盟
        initYM(application)

        //初始化广告SDK
        initXuanYuanSDK(application)
    }

    private fun initTrack(application: Application) {
        //初始化埋点
        Analysis.init(application)
        // ProcessLifecycleOwner reports app-wide foreground and background changes rather than
        // those of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(RBAppLifecycleObserver())

    }

    private fun initLiveEventBus() {
        LiveEventBus.config()
    }

    private fun initAutoSize() {
        // Disables dp and sp adaptation and makes pt the only adapted unit, so only sizes written
        // in pt are scaled.
        AutoSizeConfig.getInstance()
            .getUnitsManager()
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.PT)
    }

    private fun initDB(application: Application) {
        // When the schema version changes without a migration, Room drops and recreates the
        // tables, so stored rows are lost instead of the app crashing.
        mAppDatabase = Room.databaseBuilder(application, AppDatabase::class.java, "database")
            .fallbackToDestructiveMigration()
            .build()
    }

    private fun initMMKV(application: Application) {
        MMKV.initialize(application)
    }

    /**
     * 轩辕广告SDK初始化
     */
    private fun initXuanYuanSDK(application: Application){
        XuanYuanAd.XYInit(application, object : XYAdInitListener() {
            override fun initFinish() {
                //通知广告初始化完成
                LiveEventBus.get<Any>("xyAdComplete").post("XuanYuanAd")
                Log.e("轩辕广告", "广告初始化完成,广告初始化完后才能使用广告，否则无法展示")
            }

        })
    }

    /**
     * 微信分享初始化
     */
    fun initShare(application: Application){
        // Registers the app id with WeChat; RBShareUtil creates its own API object with the same
        // id for each share.
        val api = WXAPIFactory.createWXAPI(application, ConfigConst.WX.APP_ID, true)
        api.registerApp(ConfigConst.WX.APP_ID)
    }

    /**
     * 友盟初始化 预初始化 函数
     */
    private fun preInit(application: Application){
        Statistic.preInit(application,ConfigConst.UM.KEY,ChannelUtil.getChannel())
    }

    /**
     * 友盟初始化
     */
    private fun initYM(application: Application) {
        Statistic.init(application,ConfigConst.UM.KEY,ChannelUtil.getChannel())
    }


}
