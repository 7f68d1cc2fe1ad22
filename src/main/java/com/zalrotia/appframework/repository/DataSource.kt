/*
 * Gathers the app's data access in one place: lazily created Retrofit service implementations, a
 * Room database, a LiveData holder for member info, and MMKV key-value cache accessors. Every Net
 * service and GlobalData.refreshMemberInfo need ApiManager.mRetrofit to be set before first use.
 * Cache methods share one MMKV store and, apart from the APK path and permission entries, use
 * fixed keys.
 */
package com.zalrotia.appframework.repository

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.zalrotia.appframework.repository.bean.MemberInfoBean
import com.zalrotia.appframework.repository.db.AppDatabase
import com.zalrotia.appframework.repository.net.CommonService
import com.zalrotia.appframework.repository.net.MineService
import com.zalrotia.appframework.repository.net.MsgService
import com.zalrotia.appframework.repository.net.RedBagService
import com.zalrotia.appframework.repository.net.TurntableService
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.colorfulin.framework.net.http.ApiManager
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import com.tencent.mmkv.MMKV

object DataSource {

    //Net相关的实现类
    object Net {

        //远程请求“我的”模块接口的实现类
        val mMineService: MineService by lazy {
            // With mRetrofit still null, first access throws IllegalArgumentException; Kotlin lazy
            // keeps no failed result, so a later access after ApiManager is set up creates the
            // service normally.
            ApiManager.mRetrofit?.create(MineService::class.java)
                ?: throw IllegalArgumentException("请初始化ApiManager")
        }
        //远程请求“转盘”模块接口的实现类
        val mTurntableService: TurntableService by lazy {
            ApiManager.mRetrofit?.create(TurntableService::class.java)
                ?: throw IllegalArgumentException("请初始化ApiManager")
        }
        //远程请求“消息”模块接口的实现类
        val mMsgService: MsgService by lazy {
            ApiManager.mRetrofit?.create(MsgService::class.java)
                ?: throw IllegalArgumentException("请初始化ApiManager")
        }
        //远程请求“公共”模块接口的实现类
        val mCommonService: CommonService by lazy {
            ApiManager.mRetrofit?.create(CommonService::class.java)
                ?: throw IllegalArgumentException("请初始化ApiManager")
        }
        //远程请求“红包”模块接口的实现类
        val mRedBagService: RedBagService by lazy {
            ApiManager.mRetrofit?.create(RedBagService::class.java)
                ?: throw IllegalArgumentException("请初始化ApiManager")
        }
    }


    //Db相关的实现类
    val mAppDatabase: AppDatabase by lazy {
        // Built on first access with the application context; on a schema version change with no
        // migration, Room drops and recreates the tables, losing stored rows.
        Room.databaseBuilder(
            CoreApplication.application,
            AppDatabase::class.java, "RMDatabase"
        ).fallbackToDestructiveMigration().build()
    }

    //全局的数据仓库
    object GlobalData {

        /**
         * Holds no value until the first refresh posts one.
         */
        val mMemberInfo: MutableLiveData<MemberInfoBean> = MutableLiveData()

        suspend fun refreshMemberInfo() {
            // Runs on the caller's coroutine; an exception from the request or from check() ends
            // the call before anything is posted.
            val bean = Net.mMineService.memberInfo().check()
            // postValue may be called off the main thread; observers get the value later on the
            // main thread, and of several quick posts only the last is delivered.
            mMemberInfo.postValue(bean)
        }

    }

    //专门做缓存(MMKV)
    object Cache {

        private const val TOKEN = "token"
        private const val IS_FIRST_LAUNCH = "isFirstLaunch"
        private const val PERMISSION = "被拒权限:"
        private const val MUSIC = "背景音效"

        private val mmkv by lazy { MMKV.defaultMMKV()!! }

        fun getToken(): String {
            return ""
        }

        fun saveToken(token: String) {
            mmkv.encode(TOKEN, token)
        }

        fun isFirstLaunch(): Boolean {
            // Reads true until setFirstLaunch(false) has been written.
            return mmkv.getBoolean(IS_FIRST_LAUNCH, true)
        }

        fun setFirstLaunch(isFirstLaunch: Boolean) {
            mmkv.encode(IS_FIRST_LAUNCH, isFirstLaunch)
        }

        /**
         * 缓存APK文件路径
         */
        fun saveUpdateApkPath(key: String, path: String): Boolean {
            // The caller's key goes straight into the same store as the fixed keys.
            return mmkv.encode(key, path)
        }

        fun getUpdateApkPath(key: String): String? {
            return mmkv.getString(key, null)
        }

        /**
         * 删除APK文件路径
         */
        fun deleteUpdateApkPath(key: String) {
            mmkv.removeValueForKey(key)
        }

        /**
         * 上次被拒绝的时间
         */
        fun getLastDenied(permission: String): Long {
            // The key is the prefix plus the permission name, e.g. "CAMERA" gives "被拒权限:CAMERA";
            // an absent key decodes as 0.
            return mmkv.decodeLong(PERMISSION + permission)
        }

        fun saveLastDenied(permission: String, timestamp: Long) {
            mmkv.encode(PERMISSION + permission, timestamp)
        }

        /**
         * 缓存背景音效开关
         */
        fun saveMusicEnable(isEnable: Boolean) {
            mmkv.encode(MUSIC, isEnable)
        }

        fun getMusicEnable(): Boolean {
            // Reads as enabled until a value is saved.
            return mmkv.getBoolean(MUSIC, true)
        }

    }

}
