/*
 * Keeps app-level flags, timestamps, counters and the app config in one key-value store named
 * "rbapp", which is only opened on first use because of the lazy delegate. Each value has a
 * private key constant and a pair of accessors: a getter that reads the store and a save function
 * that writes it. USER_ID is the only public key. getUserID reads that key twice and returns ""
 * when it is absent. The config bean is written as an object and read back with readParcelable.
 */
package com.zalrotia.appframework.repository.cache

import com.zalrotia.appframework.repository.bean.AppConfigBean

/**
 * 这里存放和app有关的缓存
 * 一些缺失的缓存可以用以下写法自定义添加
 */
object RBAppCache {

    /**
     * 用户id
     */
    const val USER_ID = "user_id"
    /**
     * Nothing in this object reads or writes this key. Its only use here is the delete in
     * removeInitConfig.
     */
    private const val INIT_CONFIG = "initConfig"

    /**
     * 可以删除的缓存 一般为数据缓存
     */
    private val appCacheStore by lazy { RBCacheStore.getCacheStoreMulProcess("rbapp") }

    /**
     * Clears the stored init config so that the next read finds no entry.
     */
    fun removeInitConfig(){
        appCacheStore.removeWithKey(INIT_CONFIG)
    }

    private const val AGREE_USER_PROTOCOL = "agreeUserProtocol"
    /**
     * 是否同意用户协议
     */
    fun getAgreeUserProtocol() = appCacheStore.readBool(AGREE_USER_PROTOCOL)

    /**
     * 存储获取是否同意用户协议 true 同意了
     */
    fun saveAgreeUserProtocol(agree:Boolean) = appCacheStore.write(AGREE_USER_PROTOCOL, agree)

    private const val USER_LOGIN = "user_login"
    /**
     * 是否登录
     */
    fun getUserLoginState() = appCacheStore.readBool(USER_LOGIN)

    /**
     * 存储是否登录 true 登录
     */
    fun saveUserLoginState(state:Boolean) = appCacheStore.write(USER_LOGIN, state)


    /**
     * Gives 0 when no interval has been saved.
     */
    private const val INTERVAL_TIME = "interval_time"
    /**
     * 广告间隔
     */
    fun getIntervalTime() = appCacheStore.readInt(INTERVAL_TIME, default = 0)

    /**
     * 存储广告间隔
     */
    fun saveIntervalTime(interval_time:Int) = appCacheStore.write(INTERVAL_TIME, interval_time)

    private const val BACKSTAGE_TIME = "backstage_time"
    /**
     * 后台时间
     */
    fun getBackstageTime() = appCacheStore.readLong(BACKSTAGE_TIME)

    /**
     * 存储后台时间
     */
    fun saveBackstageTime(time:Long) = appCacheStore.write(BACKSTAGE_TIME, time)

    /**
     * The flag is stored as a String, not a Boolean, and gives "0" until something has been saved.
     */
    private const val FIRST_TIME_APP = "first_time_app"
    /**
     * 是否第一次打开
     */
    fun getFirstTimeApp() = appCacheStore.readString(FIRST_TIME_APP, default = "0")

    /**
     * 存储是否第一次打开
     */
    fun saveFirstTimeApp(first_time:String) = appCacheStore.write(FIRST_TIME_APP, first_time)

    /**
     * 用户id
     */
    fun getUserID() = if(appCacheStore.readString(USER_ID) != null) appCacheStore.readString(USER_ID) else ""

    /**
     * 存储用户id
     */
    fun saveUserID(user_id:String) = appCacheStore.write(USER_ID, user_id)


    private const val INSTALL_STATE = "install_state"
    /**
     * 是否安装了应用
     */
    fun getInstallState() = appCacheStore.readBool(INSTALL_STATE)

    /**
     * 存储是否安装了应用
     */
    fun saveInstallState(state:Boolean) = appCacheStore.write(INSTALL_STATE, state)


    /**
     * As a get-only property, this reads the store again on every access instead of keeping a
     * copy.
     */
    private const val OPEN_RED_BAG = "open_red_bag"
    /**
     * 最后打开红包的时间
     */
    val openRedBagTime get() = appCacheStore.readLong(OPEN_RED_BAG)

    /**
     * 存储最后打开红包的时间
     */
    fun saveOpenRedBagTime(time:Long) = appCacheStore.write(OPEN_RED_BAG, time)



    /**
     * Gives 1 when nothing has been saved, so the frequency starts at one.
     */
    private const val OPEN_RED_FREQUENCY = "open_red_frequency"
    /**
     * 点击红包频率
     */
    val openRedBagFrequency get() = appCacheStore.readInt(OPEN_RED_FREQUENCY, default = 1)

    /**
     * 存储点击红包频率
     */
    fun saveOpenRedBagFrequency(time:Int) = appCacheStore.write(OPEN_RED_FREQUENCY, time)


    private const val GET_GOLD_TIME = "get_gold_time"
    /**
     * 最后看见视频的时间
     */
    val getGoldTime get() = appCacheStore.readLong(GET_GOLD_TIME)

    /**
     * 存储最后看见视频的时间
     */
    fun saveGetGoldTime(time:Long) = appCacheStore.write(GET_GOLD_TIME, time)

    /**
     * Like the red-bag frequency, this gives 1 when nothing has been saved.
     */
    private const val GET_GOLD_FREQUENCY = "get_gold_frequency"
    /**
     * 看见视频的频率
     */
    val getGoldFrequency get() = appCacheStore.readInt(GET_GOLD_FREQUENCY, default = 1)

    /**
     * 存储看见视频的频率
     */
    fun saveGetGoldFrequency(time:Int) = appCacheStore.write(GET_GOLD_FREQUENCY, time)


    private const val APP_CONFIG = "app_config"
    /**
     * 存储app配置
     */
    fun saveAppConfigBean(appConfigBean: AppConfigBean){
        // getAppConfigBean reads this same key with readParcelable, so both must keep using
        // APP_CONFIG.
        appCacheStore.write(APP_CONFIG, appConfigBean)
    }

    /**
     * 获取app配置
     */
    fun getAppConfigBean() = appCacheStore.readParcelable(APP_CONFIG, AppConfigBean::class.java)

}
