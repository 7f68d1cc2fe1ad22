/*
 * Loads one feed ad for self-rendering, either by reusing a `TTFeedAd` already cached on the slot
 * or by requesting one through the SDK, and reports its material type to the listener. `loadAd`
 * stores the activity, container, slot and ad in fields. `renderAd` builds a `CSJSelfRenderView`
 * from those fields, and `showAd` places that view's root into a container. The calls therefore
 * have to run in order: `loadAd`, then `renderAd`, then `showAd`.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adcsj.CSJHelper
import com.torsavio.adcsj.function.CSJSelfRenderView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJInfoFlowSelfLoader: IAdLoader {
    /**
     * Set only by `renderAd`'s coroutine and read by `showAd`, so it stays null until a render has
     * finished.
     */
    var csjSelfRenderView:CSJSelfRenderView?=null
    private var activity:Activity?=null
    private var ad:TTFeedAd?=null
    private var container:ViewGroup?=null
    private var jbdAdSlotBean:JbdAdSlotBean?=null

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // A null container ends the load with error code 32 before any field is stored, so a later
        // `renderAd` returns without doing anything.
        if(container==null){
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1,
                    32,
                    "JBD internal error: 传入的container为空"
                )
            )
            return
        }
        this.activity=activity
        this.container=container
        this.jbdAdSlotBean=jbdAdSlotBean
        // Registers this loader on the wrapper as the object that will render and show the ad.
        internalAdListener.iShowAd = this
        // The slot's cache is filled by `onFeedAdLoad` on an earlier load, so a second load of the
        // same slot reuses that ad instead of making a network request.
        val cacheData = jbdAdSlotBean.adCacheData as TTFeedAd?
        if (cacheData != null) {
            AdLog.debug("loadInfoSefFlowAd:cacheData $cacheData")
            //有缓存
            MainScope().launch {
                handleAds(
                    activity,
                    container,
                    jbdAdSlotBean,
                    internalAdListener,
                    cacheData
                )
            }
        } else {
            //没有缓存
            val adSlot = AdSlot.Builder()
                .setCodeId(jbdAdSlotBean.sourceCodeId)
                .setImageAcceptedSize(640,320).setSupportDeepLink(true) //设置期望的图片大小，单位像素
                .setAdCount(1)
                .build()
            val csjAdNative = CSJHelper.getTTAdNative(activity!!)
            val listener = object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    internalAdListener.onAdError(
                        jbdAdSlotBean,
                        JbdAdErrorBean(
                            1,
                            code,
                            message
                        )
                    )
                }

                // Only the first ad of the list is kept, since the slot requests a count of 1. It
                // is also written to the slot cache for reuse.
                override fun onFeedAdLoad(list: List<TTFeedAd>) {
                    val feedAd = if(list.isNotEmpty()){
                        jbdAdSlotBean.adCacheData=list[0]
                        list[0]
                    }else{
                        // An empty list becomes null here, and `handleAds` reports it as error
                        // code 3.
                        null
                    }
                    handleAds(
                        activity,
                        container,
                        jbdAdSlotBean,
                        internalAdListener,
                        feedAd
                    )
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                AdLog.debug("loadInfoSefFlowAd:from net $ad")
                csjAdNative.loadFeedAd(adSlot, listener)
            }
        }
    }

    private fun handleAds(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        feedAd: TTFeedAd?
    ){
        // If the activity is already destroyed, this returns without calling either the success or
        // the error callback.
        if(isDestroy(activity)){
            return
        }
        if(feedAd==null){
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1,
                    3,
                    "JBD internal error: 该平台没有广告数据返回"
                )
            )
        }else{
            ad=feedAd
            // The material type is written to the slot before `onAdResponse`, so listeners can
            // read it from the slot they receive.
            val mode=CSJHelper.getMaterialTypeByImageMode(feedAd.imageMode)
            jbdAdSlotBean.materialType=mode
            internalAdListener.onAdResponse(
                jbdAdSlotBean
            )
        }
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        if(isDestroy(activity)){
            AdLog.debug("activity is Destroyed")
            return
        }
        // Returns silently when `loadAd` never stored an ad or container, so no render callback
        // fires.
        if(activity==null||container==null||jbdAdSlotBean==null||internalAdListener==null||ad==null){
            return
        }
        // Rendering runs in a main-scope coroutine, so `csjSelfRenderView` is set only after this
        // method has returned.
        MainScope().launch {
            ad?.setActivityForDownloadApp(activity!!)
            val render= CSJSelfRenderView()
            render.render(activity!!,container!!, jbdAdSlotBean, internalAdListener, ad!!)
            csjSelfRenderView = render
            // `onRenderSuccess` is called only when the render produced a root view; otherwise no
            // render callback is made.
            if(csjSelfRenderView?.rootView!=null){
                internalAdListener.onRenderSuccess(jbdAdSlotBean)
            }
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            if(container!=null) {
                // Each axis is set on its own from the slot flags. For example, a true
                // `widthWrapContent` with a false `heightWrapContent` gives a wrap-content width
                // and a match-parent height.
                if(jbdAdSlotBean.extInfoBean.widthWrapContent){
                    container.layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    container.layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                }
                if(jbdAdSlotBean.extInfoBean.heightWrapContent){
                    container.layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    container.layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Clearing the container first keeps repeated shows from stacking several ad
                // views, and listeners get the view before it is attached.
                container.removeAllViews()
                internalAdListener.onAdView(csjSelfRenderView?.rootView)
                container.addView(csjSelfRenderView?.rootView)
            }
        }
    }
}
