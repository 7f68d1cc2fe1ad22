/*
 * Keeps the cleaner features' persistent state in one keyed CacheStore: traffic counters, flags,
 * last-run timestamps, a score, and scan results stored as raw strings, each behind a typed
 * save/get pair. Cooldown checks compare the current time with a stored timestamp. Score changes
 * go through addLastCleanPoint, which caps the score at 100 and also stamps the manual clean time.
 * Getters return the store's defaults until the matching save has run, so callers must handle
 * those defaults.
 */
package com.zalrotia.framework.common.cache

import com.zalrotia.framework.cache.CacheStore
import com.zalrotia.framework.common.config.CleanerConfig
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.framework.utils.getBetweenHour
import com.zalrotia.framework.utils.millisToMinute

object CleanerCacheStore {

    private const val GPRS_COUNT = "gprsCount"
    private const val WIFI_COUNT = "wifiCount"
    private const val SPEED_READ = "speedRead"
    private const val LAST_PERMISSION_PLAY_TIME = "lastPermissionTime"

    /**
     * The *_TIME keys hold epoch milliseconds, because every save*Time method defaults its
     * argument to System.currentTimeMillis().
     */
    private const val LAST_CLEAN_TIME = "lastCleanTime"//手动点击清理时间
    private const val LAST_ONEKEY_CLEAN_TIME = "lastOneKeyCleanTime"//一键清理时间
    private const val LAST_NET_SPEED_UP_TIME = "lastNetSpeedUpTime"//网速提升时间
    private const val LAST_CLEAN_POINT = "lastCleanPoint"//当前清理得分
    /**
     * This constant has the same key string as LAST_CLEAN_POINT, so the show-point and clean-point
     * accessors read and write one shared entry.
     */
    private const val LAST_SHOW_POINT = "lastCleanPoint"//动画的加载得分

    private const val LAST_FAST_CLEAN_SIZE = "last_fast_clean_size"
    private const val LAST_SPEED_UP_TIME = "last_speed_up_time"
    private const val LAST_SPEED_UP_SIZE = "last_speed_up_size"
    private const val LAST_VIRUS_KILL_TIME = "last_virus_kill_time"
    private const val LAST_PHONE_COOL_TEMPERATURE = "last_phone_cool_temperature"
    private const val LAST_PHONE_COOL_TIME = "last_phone_cool_time"

    private const val HAS_INIT = "hasInit"

    /**
     * Unlike most keys, these are public, so code outside this object can name the same entries.
     */
    const val SIMILAR_IMAGES = "similarImages"
    const val BLURRY_IMAGES = "blurryImages"

    private const val CHAT_IMAGES = "scanChatImages"
    private const val WECHAT_SIZE = "scanChatImagesSize"

    private const val LAST_WECHAT_CLEAN_TIME = "lastWechatCleanTime" //上次微信清理时间
    private const val LAST_IMAGE_CLEAN_TIME = "lastImageCleanTime" //上次照片清理时间
    private const val SAVE_IMAGES = "scanSaveImage"
    private const val CHAT_VIDEOS = "scanChatVideo"
    private const val SAVE_VIDEOS = "scanSaveVideo"
    private const val CHAT_FILES = "scanChatFile"
    private const val CHAT_AUDIOS = "scanChatAudio"
    const val GALLERY_IMAGES = "galleryImages"
    const val VIDEOS = "canReduceVideo"
    /**
     * VIDEOS has the same key string, so getVideos/saveVideos and this constant address one entry.
     */
    const val CAN_REDUCE_VIDEO = "canReduceVideo"
    const val VIDEO_DETAIL = "videoDetail"
    private const val RUBBISH = "rubbish"

    const val PERMISSION_DENIED = "permissionDenied"//用户是否拒绝授权
    const val START_UP = "startUp"//json数据存储
    const val HOME_FUNCTION = "homeFunction"//首页功能json数据存储
    const val SHOW_FLOATBALL = "showFloatBall"//是否显示floatball
    const val START_TIME = "startTime"//启动次数

    const val FAST_CLEAN_SCORE = 25
    const val SPEED_UP_SCORE = 15
    const val VIRUS_KILL_SCORE = 15

    /**
     * 15 * 60 * 1000 = 900,000 ms, which is 15 minutes. Of these windows, only SPEED_UP_MAX_TIME
     * and PHONE_COOL_MAX_TIME are read in this object.
     */
    const val FAST_CLEAN_MAX_TIME = 15 * 60 * 1000L
    const val SPEED_UP_MAX_TIME = 15 * 60 * 1000L
    const val VIRUS_KILL_MAX_TIME = 15 * 60 * 1000L
    const val PHONE_COOL_MAX_TIME = 15 * 60 * 1000L
    const val WECHAT_CLEAN_MAX_TIME = 15 * 60 * 1000L
    const val IMAGE_CLEAN_MAX_TIME = 15 * 60 * 1000L

    /**
     * The store is resolved on first access through the lazy delegate, so no accessor below needs
     * an explicit init call.
     */
    private val cleanerCacheStore: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("CleanerCacheStore")
    }

    fun getWifiUsed() = cleanerCacheStore.readDouble(WIFI_COUNT)
    fun saveWifiUsed(used: Double) = cleanerCacheStore.write(WIFI_COUNT, used)

    fun getGPRSUsed() = cleanerCacheStore.readDouble(GPRS_COUNT)
    fun saveGPRSUsed(used: Double) = cleanerCacheStore.write(GPRS_COUNT, used)

    fun getSpeedGetRed() = cleanerCacheStore.readBool(SPEED_READ, false)
    fun saveSpeedGetRed(isSpeed: Boolean) =
        cleanerCacheStore.write(SPEED_READ, isSpeed)

    /**
     * The package name itself is the key, so these flags share one namespace with the fixed keys
     * above.
     */
    fun getUninstallApp(packageName: String) = cleanerCacheStore.readBool(packageName, false)
    fun saveUninstallApp(packageName: String, unstall: Boolean) =
        cleanerCacheStore.write(packageName, unstall)

    fun saveLastCleanTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_CLEAN_TIME, time)
    }

    fun getLastCleanTime(): Long {
        // Returns -1 when no manual clean has been recorded.
        return cleanerCacheStore.readLong(LAST_CLEAN_TIME, -1)
    }

    fun saveLastOneKeyCleanTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_ONEKEY_CLEAN_TIME, time)
    }

    fun getLastOneKeyCleanTime(): Long {
        return cleanerCacheStore.readLong(LAST_ONEKEY_CLEAN_TIME, -1)
    }

    fun saveLastNetSpeedUpTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_NET_SPEED_UP_TIME, time)
    }

    fun getLastNetSpeedUpTime(): Long {
        return cleanerCacheStore.readLong(LAST_NET_SPEED_UP_TIME, -1)
    }

    /**
     * Both timestamps are truncated to minutes before subtracting, and the comparison is strict.
     * If the gap equals the CleanerConfig threshold exactly, the result is still false.
     */
    fun isCanFastClean(): Boolean {
        return millisToMinute(System.currentTimeMillis()) - millisToMinute(
            getLastOneKeyCleanTime()
        ) > CleanerConfig.functionResetTime_oneClick
    }

    /**
     * Same minute-based check as isCanFastClean, but against the net speed-up timestamp and the
     * functionTime_netSpeed threshold.
     */
    fun isCanNetSpeedUp(): Boolean {
        return millisToMinute(System.currentTimeMillis()) - millisToMinute(
            getLastNetSpeedUpTime()
        ) > CleanerConfig.functionTime_netSpeed
    }

    fun saveShouldPermissionPlay(value: Boolean): Boolean {
        return cleanerCacheStore.write(LAST_PERMISSION_PLAY_TIME, value)
    }

    fun shouldPermissionPlay(): Boolean {
        // Defaults to true, so this reports "should play" until saveShouldPermissionPlay(false)
        // has been stored.
        return cleanerCacheStore.readBool(LAST_PERMISSION_PLAY_TIME, true)
    }

    fun saveLastWechatCleanTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_WECHAT_CLEAN_TIME, time)
    }


    fun getLastWechatCleanTime(): Long {
        // Unlike the other clean-time getters above, an unset value reads as 0 here, not -1.
        return cleanerCacheStore.readLong(LAST_WECHAT_CLEAN_TIME, 0)
    }

    fun saveLastImageCleanTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_IMAGE_CLEAN_TIME, time)
    }


    fun getLastImageCleanTime(): Long {
        return cleanerCacheStore.readLong(LAST_IMAGE_CLEAN_TIME, 0)
    }

    /**
     * Adds the configured score only when at least 24 hours, measured by getBetweenHour, have
     * passed since the stored time, or when that time is -1. This method does not update the
     * stored time itself. addLastCleanPoint stamps only LAST_CLEAN_TIME.
     */
    fun addWechatAddPoint() {
        LoggerUtils.LOGV("add wechat lastTime = ${getLastWechatCleanTime()}")
        // getLastWechatCleanTime() is read again for each operand, so there is one store read per
        // call.
        if (getBetweenHour(getLastWechatCleanTime()) >= 24 || getLastWechatCleanTime() == -1L) {
            addLastCleanPoint(CleanerConfig.keepOnOptimizeAddScore_wechatClear)
        }
    }

    /**
     * There is no cooldown here, so each call adds the score. addLastCleanPoint has already
     * stamped LAST_CLEAN_TIME, and the next line stamps it again.
     */
    fun addPermissionPoint() {
        addLastCleanPoint(CleanerConfig.keepOnOptimizeAddScore_fullAuthRight) //没次开启都增加分数
        saveLastCleanTime(System.currentTimeMillis())
    }

    fun saveLastShowPoint(time: Int): Boolean {
        return cleanerCacheStore.write(LAST_SHOW_POINT, time)
    }

    fun getLastShowPoint(): Int {
        // No default is passed, so an unset value is whatever readInt returns by default.
        return cleanerCacheStore.readInt(LAST_SHOW_POINT)
    }

    fun saveLastCleanPoint(time: Int): Boolean {
        return cleanerCacheStore.write(LAST_CLEAN_POINT, time)
    }

    fun getLastCleanPoint(): Int {
        return cleanerCacheStore.readInt(LAST_CLEAN_POINT)
    }

    /**
     * Adds to the stored score and caps the sum at 100. For example, 90 + 15 = 105 is saved as
     * 100. There is no lower bound, so a negative point lowers the score without limit.
     */
    fun addLastCleanPoint(point: Int) {
        var temp = point + getLastCleanPoint()
        if (temp > 100) {
            temp = 100
        }
        // The clean time is saved before the score, so every score change also counts as a manual
        // clean for getLastCleanTime().
        saveLastCleanTime(System.currentTimeMillis())
        saveLastCleanPoint(temp)
    }

    fun saveLastFastCleanSize(size: Long): Boolean {
        return cleanerCacheStore.write(LAST_FAST_CLEAN_SIZE, size)
    }

    fun getLastFastCleanSize(): Long {
        // No default is passed here. An unset value falls back to the store's own readLong
        // default.
        return cleanerCacheStore.readLong(LAST_FAST_CLEAN_SIZE)
    }

    fun saveLastSpeedUpSize(size: Int): Boolean {
        return cleanerCacheStore.write(LAST_SPEED_UP_SIZE, size)
    }

    fun getLastSpeedUpSize(): Int {
        return cleanerCacheStore.readInt(LAST_SPEED_UP_SIZE)
    }

    fun saveLastSpeedUpTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_SPEED_UP_TIME, time)
    }

    fun getLastSpeedUpTime(): Long {
        // Like getLastFastCleanSize, this uses readLong's own default when the value is unset, and
        // isCanSpeedUp depends on that value.
        return cleanerCacheStore.readLong(LAST_SPEED_UP_TIME)
    }

    /**
     * Raw milliseconds against a 900,000 ms window, with a strict comparison. If the last run was
     * at 10:00:00.000, the result is false at exactly 10:15:00.000 and true one millisecond later.
     */
    fun isCanSpeedUp() = System.currentTimeMillis() - getLastSpeedUpTime() > SPEED_UP_MAX_TIME

    fun saveLastVirusKillTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_VIRUS_KILL_TIME, time)
    }

    fun getLastVirusKillTime(): Long {
        return cleanerCacheStore.readLong(LAST_VIRUS_KILL_TIME)
    }

    fun saveLastPhoneCoolTemperature(temperature: Float): Boolean {
        return cleanerCacheStore.write(LAST_PHONE_COOL_TEMPERATURE, temperature)
    }

    fun getLastPhoneCoolTemperature(): Float {
        return cleanerCacheStore.readFloat(LAST_PHONE_COOL_TEMPERATURE)
    }

    /**
     * Same 15-minute strict-comparison rule as isCanSpeedUp, applied to the phone-cool timestamp.
     */
    fun isCanPhoneCool() = System.currentTimeMillis() - getLastPhoneCoolTime() > PHONE_COOL_MAX_TIME

    fun saveLastPhoneCoolTime(time: Long = System.currentTimeMillis()): Boolean {
        return cleanerCacheStore.write(LAST_PHONE_COOL_TIME, time)
    }

    fun getLastPhoneCoolTime(): Long {
        return cleanerCacheStore.readLong(LAST_PHONE_COOL_TIME)
    }

    /**
     * Only ever writes true. This object offers no way to clear the flag again.
     */
    fun setHasInit(): Boolean {
        return cleanerCacheStore.write(HAS_INIT, true)
    }

    fun getHastInit(): Boolean {
        // Reads false until setHasInit() has run once.
        return cleanerCacheStore.readBool(HAS_INIT, false)
    }

    /**
     * Scan results are stored as opaque strings. This object never parses them, so the format is
     * whatever the caller passes in.
     */
    fun saveSimilarImages(images: String): Boolean {
        return cleanerCacheStore.write(SIMILAR_IMAGES, images)
    }

    fun getSimilarImages(): String {
        return cleanerCacheStore.readString(SIMILAR_IMAGES)
    }

    fun saveBlurryImages(images: String): Boolean {
        return cleanerCacheStore.write(BLURRY_IMAGES, images)
    }

    fun getBlurryImages(): String {
        return cleanerCacheStore.readString(BLURRY_IMAGES)
    }

    fun saveScanChatImages(images: String): Boolean {
        return cleanerCacheStore.write(CHAT_IMAGES, images)
    }

    fun getScanChatImages(): String {
        return cleanerCacheStore.readString(CHAT_IMAGES)
    }

    fun saveScanWeChatSize(size: Long): Boolean {
        return cleanerCacheStore.write(WECHAT_SIZE, size)
    }

    fun getScanWeChatSize(): Long {
        return cleanerCacheStore.readLong(WECHAT_SIZE)
    }

    /**
     * Subtracts the deleted size and floors the result at zero. For example, a stored 100 minus
     * 150 is saved as 0, not -50.
     */
    fun subScanWeChatSize(delSize: Long) {
        var newSize = getScanWeChatSize() - delSize
        if (newSize < 0) {
            newSize = 0
        }
        saveScanWeChatSize(newSize)
    }

    fun saveScanSaveImages(images: String): Boolean {
        return cleanerCacheStore.write(SAVE_IMAGES, images)
    }

    fun getScanSaveImages(): String {
        return cleanerCacheStore.readString(SAVE_IMAGES)
    }

    fun saveScanChatVideos(videos: String): Boolean {
        return cleanerCacheStore.write(CHAT_VIDEOS, videos)
    }

    fun getScanChatVideos(): String {
        return cleanerCacheStore.readString(CHAT_VIDEOS)
    }

    fun saveScanSaveVideos(videos: String): Boolean {
        return cleanerCacheStore.write(SAVE_VIDEOS, videos)
    }

    fun getScanSaveVideos(): String {
        return cleanerCacheStore.readString(SAVE_VIDEOS)
    }

    fun saveScanChatFiles(files: String): Boolean {
        return cleanerCacheStore.write(CHAT_FILES, files)
    }

    fun getScanChatFiles(): String {
        return cleanerCacheStore.readString(CHAT_FILES)
    }

    fun saveScanChatAudios(audios: String): Boolean {
        return cleanerCacheStore.write(CHAT_AUDIOS, audios)
    }

    fun getScanChatAudios(): String {
        return cleanerCacheStore.readString(CHAT_AUDIOS)
    }

    fun getVideos(): String {
        return cleanerCacheStore.readString(VIDEOS)
    }

    fun saveVideos(value: String): Boolean {
        return cleanerCacheStore.write(VIDEOS, value)
    }


    // permissionDenied() records a denial by storing false, so the stored value reads inverted.
    fun isPermissionDenied() = !cleanerCacheStore.readBool(PERMISSION_DENIED, true)

    /**
     * Stores false to mark a denial, which isPermissionDenied reads back inverted. Nothing in this
     * object writes true to undo it.
     */
    fun permissionDenied() = cleanerCacheStore.write(PERMISSION_DENIED, false)

    fun saveStartUp(json: String): Boolean {
        return cleanerCacheStore.write(START_UP, json)
    }

    fun getStartUp(): String {
        // An explicit default is passed here, unlike most string getters in this object, which
        // rely on readString's own default.
        return cleanerCacheStore.readString(START_UP, "")
    }

    fun saveHomeFunction(json: String): Boolean {
        return cleanerCacheStore.write(HOME_FUNCTION, json)
    }

    fun getHomeFunction(): String {
        return cleanerCacheStore.readString(HOME_FUNCTION, "")
    }


    fun saveGallery(json: String): Boolean {
        return cleanerCacheStore.write(GALLERY_IMAGES, json)
    }

    fun getGallery(): String {
        return cleanerCacheStore.readString(GALLERY_IMAGES)
    }

    fun saveVideoDetail(json: String): Boolean {
        return cleanerCacheStore.write(VIDEO_DETAIL, json)
    }

    fun getVideoDetail(): String {
        return cleanerCacheStore.readString(VIDEO_DETAIL)
    }

    fun saveRubbish(json: String): Boolean {
        return cleanerCacheStore.write(RUBBISH, json)
    }

    fun getRubbish(): String {
        return cleanerCacheStore.readString(RUBBISH)
    }


    fun saveShowFloatBall(isShow: Boolean): Boolean {
        return cleanerCacheStore.write(SHOW_FLOATBALL, isShow)
    }

    fun getShowFloatBall(): Boolean {
        // Defaults to false, so the float ball reads as hidden until it is explicitly saved.
        return cleanerCacheStore.readBool(SHOW_FLOATBALL, false)
    }

    /**
     * This is a read, add one, write sequence with an explicit 0 default. The first call stores 1,
     * the second stores 2, and so on.
     */
    fun addStartTime() {
        val currentTime = cleanerCacheStore.readInt(START_TIME, 0)
        cleanerCacheStore.write(START_TIME, currentTime + 1)
    }

    /**
     * Reads the counter without the explicit 0 that addStartTime uses, so an unset value comes
     * from readInt's own default.
     */
    fun getStratTime() = cleanerCacheStore.readInt(START_TIME)
}
