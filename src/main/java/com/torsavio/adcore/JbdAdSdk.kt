/*
 * Loads ads for a position key. The first loadAd runs on an IO coroutine: it gets the position's
 * config from the cache or the network, rejects it when it has no ad codes or has reached its show
 * limits, and passes its ad codes to the list overload. That overload drops slots that are over
 * their own limits and stamps each remaining slot with one shared batch id, the position key and
 * its own copy of the ext info. It may start a direct-request splash fallback, then turns each
 * slot into an ADTask and runs them through a proxy chosen from the first slot's sortType. Each
 * rejection reports onLoadAllAdFail with a placeholder slot from getNoDataSlotBean.
 */
package com.torsavio.adcore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.bean.AdLimitBean
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdPosBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.cache.JbdCacheManager
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.external.JbdAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.point.IAdPoint
import com.torsavio.adcore.common.point.JbdAdValue
import com.torsavio.adcore.consts.CommonConst
import com.torsavio.adcore.net.CoreNetManager
import com.torsavio.adcore.proxy.AdProxyFactory
import com.torsavio.adcore.proxy.SplashProxy
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.CypherUtils
import com.torsavio.adcore.uitls.DeviceUtil
import com.torsavio.adcore.uitls.TimeUtils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.random.Random

object JbdAdSdk {

    /**
     * Built on first use. Reading it also forces baseConfig, so the module config must be
     * registered before any load is made.
     */
    internal val watchMonitor by lazy {
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor,"AdCore")
   }

     internal val watchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog,"AdCore")
    }

     /**
      * Module config for the ad core. It supplies the context used for batch ids, the monitor
      * switches and configCacheTime, which sets when a cached position config counts as expired.
      */
     internal val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AD_CORE)
    }
    var adPoint:IAdPoint? = null


     /**
      * Gives every slot in one request the same batch id, so they can be grouped as one load. A
      * slot whose adShape is "640*100" or "640:100" gets scaleWidth 640 and scaleHeight 100. A
      * shape with neither separator, or with more than two parts, leaves the scale unchanged. A
      * non-numeric part makes toInt throw a NumberFormatException to the caller. On the posKey
      * path that exception is caught and reported as a load failure.
      */
     private fun addBatchIdAndExtInfo(jbdAdPosKey:String?,list: List<JbdAdSlotBean>, extInfoBean: AdExtInfoBean?){
        val batchId = getBatchID(baseConfig.context)

        list.forEach {
            it.posKey = jbdAdPosKey ?: ""
            it.batchId = batchId
            // When ext info is given, every slot gets its own copy, so its scale below stays its
            // own; the copies share the request's flags.
            extInfoBean?.let { ext->
                it.extInfoBean = ext.clone()
            }
            val adShape = it.adShape
            // Brand slots and slots without a shape keep whatever scale their ext info already
            // holds.
            if(it.sourcePlatKey != JbdAdPlat.BRAND.adName && adShape != null){
                // ad shape is given as "width*height" or "width:height"
                val adShapeSize = if(adShape.contains("*")){
                    adShape.split("*")
                }else if(adShape.contains(":")){
                    adShape.split(":")
                }else{
                    null
                }

                adShapeSize?.let { size->
                    if(size.size == 2){
                        it.extInfoBean.scaleWidth = size[0].toInt()
                        it.extInfoBean.scaleHeight = size[1].toInt()
                    }
                }
            }

        }
    }

    /**
     * Each slot gets its own task, loader and listener wrapper, but all the wrappers wrap the same
     * external listener. A null list yields an empty task list.
     */
    private fun createTask(activity: Activity?, container: ViewGroup?, list:  List<JbdAdSlotBean>?,adListener: JbdAdListener?): MutableList<ADTask> {
        val taskList = ArrayList<ADTask>()
        list?.let { jbdAdSlotBeans ->

            jbdAdSlotBeans.forEach{bean->
                val task = ADTask()
                task.delay.set(bean.delayMillis)
                task.adLoader = JbdAdLoader()
                task.activity = activity
                task.container = container
                task.jbdAdSlotBean = bean
                task.internalAdListener = InternalAdListenerWrapper( adListener)
               taskList.add(task)
            }
        }

        return taskList
    }


    /**
     * The id is an md5 of the device id, the current time in milliseconds and a random number from
     * 1000 to 9998. The upper bound of nextInt is exclusive. Two calls in the same millisecond
     * still differ unless the random part repeats.
     */
    private fun getBatchID(context: Context): String {
        return  CypherUtils.md5(  DeviceUtil.getDeviceId(context) + System.currentTimeMillis().toString() + Random.nextInt(
            1000, 9999
        ).toString())
    }



    /**
     * Placeholder slot passed to onLoadAllAdFail, so the listener still gets the position key, a
     * FILL_FAILED fill type and a batch id when nothing was loaded. The ext info is attached as
     * is, not cloned.
     */
    internal fun getNoDataSlotBean(jbdAdPosKey: String?,extInfoBean: AdExtInfoBean?): JbdAdSlotBean {

        return JbdAdSlotBean().apply {
            posKey = jbdAdPosKey ?: ""
            fillType = JbdAdValue.FILL_FAILED
            batchId = getBatchID(baseConfig.context)
            extInfoBean?.let {
                this.extInfoBean = it
            }
        }
    }


    // a limit of -1 means unlimited
    internal fun isLimitShow(adLimitBean: AdLimitBean): Boolean {
        AdLog.debug("isLimitShow() called with: adLimitBean = $adLimitBean")
        JbdCacheManager.getCountBean(adLimitBean.countId)?.let {
            AdLog.debug("isLimitShow() called with: countBean = $it")
            if (it.todayShowCount >= adLimitBean.showLimitDay && adLimitBean.showLimitDay != CommonConst.UN_LIMIT) {
                return true
            }
            if(it.hourShowCount >= adLimitBean.showLimitHour && adLimitBean.showLimitHour != CommonConst.UN_LIMIT) {
                return true
            }
            if(abs(System.currentTimeMillis() - it.lastShowTime) < adLimitBean.showIntervalSec * 1000 && adLimitBean.showIntervalSec != CommonConst.UN_LIMIT){
                return true
            }
            return false
        }?: run {
            return (adLimitBean.showLimitDay == 0 || adLimitBean.showLimitHour == 0)
        }
    }

    /**
     * A cache hit is returned at once, even if it has expired. An expired entry is refreshed in
     * the background, so the fresh config only takes effect on a later call. A network result gets
     * countId set to the position key, and each ad code gets countId set to its sourceCodeId and
     * posKey set to the position key. These ids are what isLimitShow uses to look up show counts.
     */
    suspend fun getAdPosBeanByPosKey( jbdAdPosKey: String, isNewApp: Boolean?) : JbdAdPosBean? {
        watchMonitor.beginTimeLog("getAdInfo")
        var isUseCache = false
        val result =  JbdCacheManager.getJbdPosBeanCache(jbdAdPosKey)?.also {
            isUseCache = true
            watchMonitor.beginTimeLog("getAdInfo使用缓存,------")
        } ?:  run {
            watchMonitor.beginTimeLog("getAdInfo直接请求")
            isUseCache = false
            val bean = CoreNetManager.getAdInfoList(jbdAdPosKey,isNewApp)
                ?.also {
                it.countId = jbdAdPosKey
                it.adCodes?.forEach {codeInfo->
                    codeInfo.countId =  codeInfo.sourceCodeId
                    codeInfo.posKey = jbdAdPosKey
                }
            }

            watchMonitor.endTimeLog("getAdInfo直接请求")
            bean
        }
        // cache a freshly fetched config, or refresh an expired cached one in the background
        result?.let {
            // The cache write runs on its own coroutine, so the caller does not wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                  if(!isUseCache){
                      watchMonitor.beginTimeLog("getAdInfo第一次缓存,poskey = $jbdAdPosKey")
                      JbdCacheManager.cacheJbdPosBean(jbdAdPosKey,it)
                      watchMonitor.endTimeLog("getAdInfo第一次缓存,poskey = $jbdAdPosKey")
                  } else if(TimeUtils.isExpired(it.cacheTime,baseConfig.configCacheTime)){
                      watchMonitor.beginTimeLog("getAdInfo更新缓存,poskey = $jbdAdPosKey")
                      CoreNetManager.getAdInfoList(jbdAdPosKey,isNewApp)
                          ?.also { newBean->
                              newBean.countId = jbdAdPosKey
                              // A refresh that returns no ad codes keeps the old cached config. A
                              // failed refresh that returns null clears the cache, so the next
                              // call goes to the network.
                              if(!newBean.adCodes.isNullOrEmpty()){
                                  newBean.adCodes?.forEach { codeInfo->
                                      codeInfo.countId =  codeInfo.sourceCodeId
                                      codeInfo.posKey = jbdAdPosKey
                                  }
                                  JbdCacheManager.cacheJbdPosBean(jbdAdPosKey,newBean)
                              }
                          }?: run{
                              JbdCacheManager.cleanCacheJbdPosBean(jbdAdPosKey)
                          }

                      watchMonitor.endTimeLog("getAdInfo更新缓存,poskey = $jbdAdPosKey")
                  }
            }
        }
        watchMonitor.endTimeLog("getAdInfo")
        return result
    }


    /**
     * Returns at once. All work, including the listener callbacks, runs on an IO coroutine.
     */
    fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdPosKey: String,
        isNewApp:Boolean? = null,
        adListener: JbdAdListener?,
        extInfoBean: AdExtInfoBean? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            AdLog.debug("load ad")
            extInfoBean?.let {
                // Sets loadAdStartTime only while it is 0, so reusing the same ext info keeps the
                // first start time. A non-zero start time is also what turns on the splash
                // fallback in the list overload.
                if(it.directRequestAdKey != null &&
                    it.directRequestAdPlat != null
                    && it.directRequestTriggerTime != 0L && it.loadAdStartTime == 0L){
                    it.loadAdStartTime =  System.currentTimeMillis()
                }
            }

            watchLog.debug("获取广告列表")
            // Reported before the config is fetched, so it fires even when the load then fails.
            InternalAdListenerWrapper(adListener).onAdFlowSuccess(extInfoBean,jbdAdPosKey)
            getAdPosBeanByPosKey(jbdAdPosKey,isNewApp)?.apply {
                if(adCodes.isNullOrEmpty()) {
                    InternalAdListenerWrapper(adListener).onLoadAllAdFail(
                        getNoDataSlotBean(
                            jbdAdPosKey,
                            extInfoBean
                        ),
                        JbdAdErrorBean(
                            4,
                            3,
                            "JBD internal error: 平台没有数据返回，可能没有配置,广告位id: $jbdAdPosKey"
                        ),
                        true
                    )
                    return@launch
                }
                watchLog.debug("判断广告是否上限")
                // Limits are checked here for the whole position, using the position's own
                // countId. The list overload then checks each ad code again.
                if(isLimitShow(this)){
                    InternalAdListenerWrapper(adListener).onLoadAllAdFail(
                        getNoDataSlotBean(
                            jbdAdPosKey,
                            extInfoBean
                        ),
                        JbdAdErrorBean(
                            4,
                            33,
                            "JBD internal error:  达到展示次数上限"
                        ),
                        true
                    )
                    return@launch
                }

               // Catches exceptions thrown while the slots are prepared and their tasks are
               // started, and reports them as a load failure with the exception message.
               try {

                   // Replaces any tag left on the container by an earlier load with an empty
                   // insertion-ordered map.
                   container?.setTag(LinkedHashMap<String, Long>())
                   loadAd(activity,container,jbdAdPosKey,adCodes, adListener, extInfoBean)
               }catch (e:Exception){
                   AdLog.error("Load Ad error: ",e)
                   InternalAdListenerWrapper(adListener).onLoadAllAdFail(
                       getNoDataSlotBean( jbdAdPosKey, extInfoBean),
                       JbdAdErrorBean(
                           2,
                           7,
                           "jbdAdPosKey = $jbdAdPosKey,${e.message}"
                       ),
                       true
                   )

               }


            }?:run {
                InternalAdListenerWrapper(adListener).onLoadAllAdFail(
                    getNoDataSlotBean(
                        jbdAdPosKey,
                        extInfoBean
                    ),
                    JbdAdErrorBean(
                        4,
                        3,
                        "JBD internal error: 平台没有数据返回，可能没有配置,广告位id: $jbdAdPosKey"
                    ),
                    true
                )
            }
                 }
     }

    fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBeans: List<JbdAdSlotBean>?,
        adListener: JbdAdListener?,
        extInfoBean: AdExtInfoBean? = null
    ) {
        // Loads without a position key. Slots get an empty posKey, and failure messages show an
        // empty id.
        loadAd(activity,container,"",  jbdAdSlotBeans, adListener, extInfoBean)
    }
    /**
     * Runs on the calling thread and does not catch exceptions. Callers outside the posKey path
     * get failures from shape parsing or the proxies as exceptions.
     */
    fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdPosKey: String,
         jbdAdSlotBeans: List<JbdAdSlotBean>?,
        adListener: JbdAdListener?,
        extInfoBean: AdExtInfoBean? = null
    ) {
        val jbdAdLoadBeans = ArrayList<JbdAdSlotBean>()
        jbdAdSlotBeans?.forEach {
            if(it != null && !isLimitShow(it)){
                jbdAdLoadBeans.add(it)
            }
        }


        // Uses the same error codes as a missing config when every slot was filtered out by its
        // limits.
        if (jbdAdLoadBeans.isEmpty()) {
            InternalAdListenerWrapper(adListener).onLoadAllAdFail(
                getNoDataSlotBean(
                   jbdAdPosKey,
                    extInfoBean
                ),
                JbdAdErrorBean(
                    4,
                    3,
                    "JBD internal error: 平台没有数据返回，可能没有配置,广告位id: $jbdAdPosKey"
                ),
                true
            )
            return
        }
        watchLog.debug("添加批次号等信息")
        watchMonitor.beginTimeLog("addBatchIdAndExtInfo")
        addBatchIdAndExtInfo(jbdAdPosKey,jbdAdLoadBeans,extInfoBean)
        watchMonitor.endTimeLog("addBatchIdAndExtInfo")
        extInfoBean?.apply {
            // direct-request fallback splash ad, loaded alongside the configured ones
            if(loadAdStartTime != 0L && directRequestAdPlat != null && directRequestAdKey != null){
                watchLog.debug("兜底配置")
                // Builds the fallback from the direct-request platform and code id, as an
                // open_screen slot with a ladder price of "0".
                val adNativeBean = JbdAdSlotBean().apply {
                    this.sourcePlatKey = directRequestAdPlat?.adName?:""
                    this.adType =  "open_screen"
                    this.renderType = "none"
                    this.sourceCodeId = directRequestAdKey?:""
                    this.positionKey = jbdAdPosKey
                    this.posKey = jbdAdPosKey
                    this.ladderPrice = "0"
                    this.extInfoBean = extInfoBean

                }
                val nativeAdBeanList = ArrayList<JbdAdSlotBean>().apply {
                   add(adNativeBean)
                }
                // This call gives the fallback slot a clone of the ext info and a new batch id.
                // The next line overwrites that batch id so the fallback is grouped with the
                // configured slots.
                addBatchIdAndExtInfo(jbdAdPosKey,nativeAdBeanList,extInfoBean)
                nativeAdBeanList[0].batchId = jbdAdLoadBeans[0].batchId
                // The fallback splash task starts before the configured tasks are created, so it
                // runs alongside them rather than after them.
                SplashProxy(createTask(activity,container,nativeAdBeanList,adListener).get(0)).doTask()
            }
        }
        watchMonitor.beginTimeLog("createTask")
        val list = createTask(activity,container,jbdAdLoadBeans,adListener)
        watchMonitor.endTimeLog("createTask")
        // Safe to read index 0, because the empty list returned earlier. The first slot's sortType
        // picks the proxy for the whole list.
        AdLog.debug("loadAd AdProxyFactory create ${jbdAdLoadBeans[0].sortType}")
        watchMonitor.beginTimeLog("createTaskFactory")
        AdProxyFactory.create(jbdAdLoadBeans[0].sortType, list).doTask()
        watchMonitor.endTimeLog("createTaskFactory")
    }


}
