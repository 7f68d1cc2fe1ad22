package com.zalrotia.layer_modules

import com.zalrotia.framework.cache.CacheStore
import com.zalrotia.layer_modules.pub.model.bean.MemberInfoBean
import com.zalrotia.layer_modules.pub.model.bean.RetainRule
import com.zalrotia.layer_modules.pub.model.bean.TemplateDetailRetainData
import com.zalrotia.layer_modules.pub.model.bean.TemplateListRetainData

/**
 * Gives typed getters and setters over one CacheStore named "app" for app-level state: guide
 * flags, login state, user ID, the VE license, cached personal info and template retain data and
 * rules. Each pair of methods reads and writes under one private string key. Boolean and string
 * values go through readBool, readString and write, while beans go through write and
 * readParcelable with the expected class. The store is created lazily on first access, so nothing
 * touches it until one of these methods is called.
 */
object CYAppCache {


    /**
     * 首页引导是否显示
     * true
     * false
     */
    fun getMainGuideState(): Boolean {
        // The guide flags below all follow this shape: the getter reads the flag under its own key
        // and the saver writes it and returns write's Boolean result.
        return appCacheStore.readBool(MAIN_GUIDE_STATE)
    }

    fun saveMainGuideState(state: Boolean): Boolean {
        return appCacheStore.write(MAIN_GUIDE_STATE, state)
    }

    /**
     * 选择照片引导步骤是否显示
     * true
     * false
     */
    fun getSelectPhototsGUideState(): Boolean {
        return appCacheStore.readBool(SELECTEPHOTOS_GUIDE_STATE)
    }

    fun saveSelectPhototsGUideState(state: Boolean): Boolean {
        return appCacheStore.write(SELECTEPHOTOS_GUIDE_STATE, state)
    }

    /**
     * 制作作品引导步骤是否显示
     * true
     * false
     */
    fun getMakeWorksGuideState(): Boolean {
        return appCacheStore.readBool(MAKE_WORKS_GUIDE_STATE)
    }

    fun saveMakeWorksGuideState(state: Boolean): Boolean {
        return appCacheStore.write(MAKE_WORKS_GUIDE_STATE, state)
    }

    /**
     * 选择模板引导步骤是否显示
     * true
     * false
     */
    fun getTemplateGuideState(): Boolean {
        return appCacheStore.readBool(TEMPLATE_GUIDE_STATE)
    }

    fun saveTemplateGuideState(state: Boolean): Boolean {
        return appCacheStore.write(TEMPLATE_GUIDE_STATE, state)
    }

    /**
     * 用户是否登录
     */
    fun getUserLoginState(): Boolean {
        return appCacheStore.readBool(USER_LOGIN)
    }

    fun saveUserLoginState(state: Boolean): Boolean {
        return appCacheStore.write(USER_LOGIN, state)
    }

    /**
     * 获取UserID
     */
    fun getUserID(): String {
        return appCacheStore.readString(USER_ID)
    }

    fun saveUserID(user_id: String): Boolean {
        return appCacheStore.write(USER_ID, user_id)
    }

    /**
     * 是否第一次进应用
     */
    fun getIsFristState(): Boolean {
        return appCacheStore.readBool(IS_FRIST)
    }

    fun saveIsFristState(state: Boolean): Boolean {
        return appCacheStore.write(IS_FRIST, state)
    }

    /**
     * 删除UserID
     */
    fun removeUserID() {
        // removeWithKey is the only way the user ID is cleared; saveUserID overwrites the value
        // without removing it first.
        return appCacheStore.removeWithKey(USER_ID)
    }


    /**
     * 我的tag显示
     */
    fun getUserMineFragmentState(): Boolean {
        return appCacheStore.readBool(GET_INTO_MINEFRAGMENT)
    }

    fun saveUserMineFragmentState(state: Boolean): Boolean {
        return appCacheStore.write(GET_INTO_MINEFRAGMENT, state)
    }

    /**
     * 保存VE License
     */
    fun saveVELicence(license: String): Boolean {
        return appCacheStore.write(VE_LICENSE, license)
    }

    fun getVELicense(): String {
        // A built-in license string is passed as the second argument to readString, alongside the
        // key used by saveVELicence.
        return appCacheStore.readString(
            VE_LICENSE,
            "Spwy0kHvg6g/122uWrkE9wTKLWAqW5QUdQNiF9f5OADEgeMlo2PBMaoHwffFV7bSRigamJ7+rPjbmrJR6zn4JJvCSS7S1BytsdrXXTlaYyCsnQ7mjkcYf2wtlZx3xuBS0Ymc3qwSTAcKCn/Gkt7x4Vu0hCYXXvjRihKUGyRBrP/0qBHpxv+7fqWIDsc3jNfjkepErCE/gNGVcpxRCF/PM4SKQOLWXT1mly2Op5G/KwGZnjQLnlId3UG3M3IfJeRCSvf+jyiFRlW3leYIoe/A6ZvNfT/Q7pM08Ah3zyUheaC/9Q1DSX5YnabgXPhid1RcSPmNU3sW0T9PMXT+Yu/W5uTZ/qWdcCYRNLJa7Uq/tX1iih63zVO6SmQm/vQysl/94gEs4Y9QHqPXVWn9KeYt90+k5x1+Y0CjzV9CixU+qNg1njsOOPwzGnV7bbUwFxEuIhJZN0kpQuN7s6KprKMnak8MnoUUseMWNVuttWsTHFE1qKAK8W6rWL0MXUwMxGQVF3M07eWr/jMyy2S5ruOqZn0k/5ShxsdoNvHF00glXKHpPa4DR/f9owv8We4d2GRKZ4pN3uHWOKHKQq8Q+iHd/w=="
        )
    }

    /**
     * 判断作品编辑指引是否显示过
     */
    fun getMineWorksState(id: String): Boolean {
        // The caller's id is used directly as the store key, so these entries share the "app"
        // store's key space with the named constants below.
        return appCacheStore.readBool(id)
    }

    fun saveMineWorksState(id: String): Boolean {
        // Only true is ever written here; no method in this object resets the flag for an id.
        return appCacheStore.write(id, true)
    }


    /**
     * 存储个人信息 进程安全
     */
    val personalInfo: MemberInfoBean? get() {
        // A custom getter with no backing field, so every access reads and unmarshals the entry
        // again instead of holding a copy.
        return appCacheStore.readParcelable(
            PERSONAL_INFO_CACHE_KEY,
            MemberInfoBean::class.java
        )
    }

    /**
     * Passing null removes the stored personal info entry.
     */
    fun savePersonalInfo(userInfo: MemberInfoBean?) {
        if (null == userInfo) {
            appCacheStore.removeWithKey(PERSONAL_INFO_CACHE_KEY)
        }
    }

    /**
     * 存储模板详情返回数据
     */
    fun saveTemplateDetailRetainData(retainData: TemplateDetailRetainData) {
        // The Boolean returned by write is discarded, so a failed save is not reported to the
        // caller.
        appCacheStore.write(TEMPLATE_DETAIL_RETAIN_DATA, retainData)
    }

    fun getTemplateDetailRetainData(): TemplateDetailRetainData? {
        return appCacheStore.readParcelable(
            TEMPLATE_DETAIL_RETAIN_DATA,
            TemplateDetailRetainData::class.java
        )
    }

    /**
     * 存储模板详情返回规则
     */
    fun saveTemplateDetailRetainRule(retainData: RetainRule) {
        // The detail and list rules both use the RetainRule type but are kept under separate keys,
        // so saving one never overwrites the other.
        appCacheStore.write(TEMPLATE_DETAIL_RETAIN_RULE, retainData)
    }

    fun getTemplateDetailRetainRule(): RetainRule? {
        return appCacheStore.readParcelable(
            TEMPLATE_DETAIL_RETAIN_RULE,
            RetainRule::class.java
        )
    }

    /**
     * 存储模板列表返回数据
     */
    fun saveTemplateListRetainData(retainData: TemplateListRetainData) {
        appCacheStore.write(TEMPLATE_LIST_RETAIN_DATA, retainData)
    }

    fun getTemplateListRetainData(): TemplateListRetainData? {
        return appCacheStore.readParcelable(
            TEMPLATE_LIST_RETAIN_DATA,
            TemplateListRetainData::class.java
        )
    }

    /**
     * 存储模板列表返回规则
     */
    fun saveTemplateListRetainRule(retainData: RetainRule) {
        appCacheStore.write(TEMPLATE_LIST_RETAIN_RULE, retainData)
    }

    fun getTemplateListRetainRule(): RetainRule? {
        return appCacheStore.readParcelable(TEMPLATE_LIST_RETAIN_RULE, RetainRule::class.java)
    }

    /**
     * Every getter and saver in this object goes through this single store, which is obtained on
     * first use by its "app" key.
     */
    private val appCacheStore: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("app")
    }

    /**
     * The stored data is found by these key strings, so renaming one leaves any value already
     * saved under the old key unreadable through these methods.
     */
    private const val MAIN_GUIDE_STATE = "main_guide_state"

    private const val SELECTEPHOTOS_GUIDE_STATE = "selectePhotos_guide_state"

    private const val MAKE_WORKS_GUIDE_STATE = "make_works_guide_state"

    private const val TEMPLATE_GUIDE_STATE = "template_guide_state"

    private const val USER_LOGIN = "user_login"

    private const val USER_ID = "user_id"

    private const val IS_FRIST = "is_frist"

    private const val GET_INTO_MINEFRAGMENT = "get_into_mineFragment"

    private const val VE_LICENSE = "ve_license"

    private const val PERSONAL_INFO_CACHE_KEY = "personal_info_cache_key"

    private const val TEMPLATE_DETAIL_RETAIN_DATA = "template_detail_retain_data"

    private const val TEMPLATE_DETAIL_RETAIN_RULE = "template_detail_retain_rule"

    private const val TEMPLATE_LIST_RETAIN_DATA = "template_list_retain_data"

    private const val TEMPLATE_LIST_RETAIN_RULE = "template_list_retain_rule"
}
