/*
 * Application entry that sets up screen adaptation, key-value storage, the event bus and the Room
 * database on every launch. The sharing, statistics and tracking SDKs start only when
 * CheckInitSensors.getInitState returns false. The tracking step registers AppLifecycleObserver on
 * the process lifecycle, which then reports app start and end. The database is exposed through the
 * lateinit mAppDatabase, and request headers come from the interceptor list handed to the base
 * class.
 */
package com.zalrotia.layer_modules.pub

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwai.auth.KwaiAuthAPI
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.layer_modules.pub.model.db.AppDatabase
import com.zalrotia.layer_modules.pub.net.CommonHeadersInterceptor
import com.zalrotia.layer_modules.pub.util.ChannelUtil
import com.zalrotia.layer_modules.pub.util.CheckInitSensors
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

import okhttp3.Interceptor

class CYApplication : BaseApplication() {

    /**
     * Holds this once onCreate has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCYApplication: CYApplication

    override fun onCreate() {
        super.onCreate()
        mCYApplication = this
        //配置全局适配参数
        initAutoSize()
        initMMKV()
        configNet()
        initLiveEventBus()
        initDB()
        // When the check returns true, none of the three runs here, so this onCreate adds no
        // lifecycle observer and registers no sharing SDK.
        if (!CheckInitSensors.getInitState(this)) {
            initShare()
            initYM()
            initTrack()
        }

    }

    fun initYM() {
        /**
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:友盟 app key
         * 参数3:友盟 channel
         * 参数4:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
         * 参数5:Push推送业务的secret, 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            ChannelUtil.getChannel(BaseApplication.application),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(false)

    }

    fun initTrack() {
        // initSensors runs before the observer is added, so it comes before initSA in the
        // observer's onCreate.
        initSensors()
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        // addObserver brings the new observer up to the process's current state, dispatching the
        // events it missed.
        processLifecycleOwner.lifecycle.addObserver(AppLifecycleObserver())
    }

    private fun initDB() {
        // build() does not open the file; Room opens it on first access.
        mAppDatabase = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "database").build()
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    private fun initLiveEventBus() {
        LiveEventBus.config()
    }

    private fun initAutoSize() {
        // Turns off dp and sp adaptation and leaves pt as the scaled subunit.
        AutoSizeConfig
            .getInstance()
            .unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .supportSubunits = Subunits.PT
    }

    fun initShare() {
        //微信分享sdks
        val iwxapi = WXAPIFactory.createWXAPI(BaseApplication.application, "YOUR_WX_APP_ID", true)
        iwxapi.registerApp("YOUR_WX_APP_ID")


        // 初始化抖音分享sdk
        DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))

        //快手分享
        KwaiAuthAPI.init(this)
        val api: IKwaiOpenAPI = KwaiOpenAPI(BaseApplication.application)
        val config = OpenSdkConfig.Builder()
            .setGoToMargetAppNotInstall(true) //未安装指定App时，是否跳转
            .setGoToMargetAppVersionNotSupport(true) //指定App尚不支持当前接口时，是否跳转
            .setSetNewTaskFlag(true) //跳转的时候是否强制使用新的Task
            .setSetClearTaskFlag(true) //跳转的时候是否强制清除当前Task中的进程确保只有新kwai页面显示
            .setShowDefaultLoading(false) //是否显示默认loading
            .build()
        api.setOpenSdkConfig(config)
    }

    override fun getInterceptors(): List<Interceptor> {
        // Each call builds a new CommonHeadersInterceptor.
        return listOf(
            CommonHeadersInterceptor()
        )
    }

    private fun configNet() {
    }

    /**
     * Assigned in initDB during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppDatabase: AppDatabase

}
