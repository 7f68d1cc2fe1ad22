/*
 * Persists app-wide values in one CacheStore: device id, recommended function id, scan time, push
 * token, the in-app flag and two timestamps. The day-based checks turn stored millisecond
 * timestamps into yyyyMMdd numbers, so calendar days can be compared as plain longs.
 */
package com.zalrotia.layer_modules.pub.cache

import com.zalrotia.framework.cache.CacheStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonCache {
    //记录进入应用标志
    private const val IS_IN_APP = "is_in_app"
    //存储应用打开时间
    private const val LAST_OPEN_TIME = "last_open_time"
    //存储版本升级弹窗弹出时间
    private const val LAST_SHOW_VERSION_DIALOG_TIME = "last_show_version_dialog_time"

    //设备id
    private const val DEVICE_ID = "device_id"
    //弹窗功能id
    private const val PAGE_CARD_RECOMMEND_FUNC_ID = "page_card_recommend_func_id"
    //首页扫描存储时间
    private const val HOME_SCAN_RUBBISH_TIME = "home_scan_rubbish_time"
    //推送标记key
    private const val PUSH_INFO = "push_info"

    /**
     * The store is fetched on first use, not when the object loads, and its key is the class's
     * simple name, CommonCache.
     */
    private val cache by lazy {
        CacheStore.getCacheStoreWithKey(CommonCache::class.java.simpleName)
    }

    fun saveDeviceId(deviceId: String) {
        cache.write(DEVICE_ID, deviceId)
    }

    fun getDeviceId(): String {
        return cache.readString(DEVICE_ID, "")
    }

    /**
     * 存储弹窗功能id
     */
    fun saveFuncId(id:Int){
        cache.write(PAGE_CARD_RECOMMEND_FUNC_ID, id)
    }

    fun getFuncId():Int{
        return cache.readInt(PAGE_CARD_RECOMMEND_FUNC_ID)
    }

    /**
     * 首页扫描时间
     */
    fun getHomeScanTime():Long{
        return cache.readLong(HOME_SCAN_RUBBISH_TIME)
    }

    fun saveHomeScanTime(time:Long){
        cache.write(HOME_SCAN_RUBBISH_TIME,time)
    }

    /**
     * 是否当天首次打开应用
     */
    fun isTodayFirstOpen(): Boolean {
        // The pattern puts year, month and day in falling order, so the formatted string read as a
        // number grows with each later day. A numeric comparison therefore matches calendar order,
        // and the time of day is dropped.
        val lastOpenTime =
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                cache.readLong(
                    LAST_OPEN_TIME
                )
            ).toLong()
        val now = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()).toLong()
        // The open time is written on every call, before the result is returned. Only the first
        // call on a given day can return true, because later calls that day find today already
        // stored.
        cache.write(LAST_OPEN_TIME, System.currentTimeMillis())
        return now > lastOpenTime
    }

    /**
     * 是否弹出版本升级弹窗（今天尚未弹出时为true）
     */
    fun isTodayShowVersionDialog():Boolean{
        val lastShowTime =
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                cache.readLong(
                    LAST_SHOW_VERSION_DIALOG_TIME
                )
            ).toLong()
        val now = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()).toLong()
        // Unlike isTodayFirstOpen, this only reads. The day is recorded only when
        // saveShowVersionDialogTime is called, so the check stays true until then.
        return now > lastShowTime
    }

    /**
     * 保存版本升级弹窗弹出时间
     */
    fun saveShowVersionDialogTime(time: Long = System.currentTimeMillis()){
        cache.write(LAST_SHOW_VERSION_DIALOG_TIME, time)
    }


    /**
     * 保存当前app是否在应用内
     */
    fun saveInApp(isInApp :Boolean){
        cache.write(IS_IN_APP,isInApp)
    }

    /**
     * 获取应用是否在应用内
     */
    fun isInApp(): Boolean {
        return cache.readBool(IS_IN_APP)
    }

    /**
     * 保存推送token
     */
    fun savePushToken(pushInfo:String){
        cache.write(PUSH_INFO,pushInfo)
    }

    /**
     * 获取推送token
     */
    fun getPushToken():String{
        return cache.readString(PUSH_INFO,"")
    }
}
