/*
 * Keeps shared helpers that adapt CSJ (Pangle) SDK callbacks to the platform-neutral listeners of
 * the ad core. A single TTAdNative is cached per Activity and built from the application context.
 * Express ads get click, show and render callbacks, plus a dislike callback, that are forwarded to
 * an InternalAdListener together with the slot bean. Download progress is turned into whole
 * percentages for a JbdAppDownloadListenerWrapper. The numeric image mode of an ad is mapped to a
 * JbdAdMediaType.
 */
package com.torsavio.adcsj

import android.app.Activity
import android.view.View

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.JbdAppDownloadListenerWrapper
import com.torsavio.adcore.common.point.JbdAdMediaType
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.isDestroy

import java.util.WeakHashMap

object CSJHelper {
    /**
     * Keys are weak, so an entry can be dropped once its Activity is garbage-collected; at most
     * one TTAdNative is held per activity instance.
     */
    var hashMap:WeakHashMap<Activity,TTAdNative>  = WeakHashMap<Activity,TTAdNative>()

    /**
     * Lazily creates the instance on the first request for an activity and returns the cached one
     * afterwards. The native is built from the application, not the activity itself.
     */
    fun getTTAdNative(activity: Activity): TTAdNative {
        var ttAdNative = hashMap.get(activity)
        if(ttAdNative == null){
            ttAdNative = TTAdSdk.getAdManager().createAdNative(activity.application)
            hashMap.put(activity,ttAdNative)
        }
        return ttAdNative
    }

    fun bindAdInteractionListener(
        context:Activity?,
        renderView: RenderView,
        ad: TTNativeExpressAd,
        jbdAdSlotBean: JbdAdSlotBean,
        adListener: InternalAdListener
    ) {
        // Only SDK-compatible dislike dialogs can be attached to the ad
        val dialog = adListener.dislikeDialog(
            JbdAdPlat.CSJ,
            ad.dislikeInfo
        )
        // Dialogs of any other type are ignored, and the ad keeps the SDK's own dislike UI.
        if (dialog is TTDislikeDialogAbstract) {
            ad.setDislikeDialog(dialog)
        }

        // Each SDK callback is passed on with the same slot bean, so the listener can tell which
        // slot fired.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                adListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdShow(view: View?, type: Int) {
                adListener.onAdShow(jbdAdSlotBean)
            }

            // The SDK's message and code are dropped; the listener always receives the same fixed
            // error bean.
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                adListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, 7, "JBD internal error: 渲染失败")
                )

            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // Once the activity is destroyed, the render result is discarded and neither
                // success nor error is reported.
                if(isDestroy(context)){
                    return
                }
                AdLog.debug("loadBannerAd end render: ${System.currentTimeMillis()}")
                // A non-null view is stored on renderView before onRenderSuccess fires, so the
                // listener can read it there. A null view is reported with the same error bean as
                // onRenderFail.
                view?.run {
                    renderView?.jbdAdView = this
                    adListener.onRenderSuccess(jbdAdSlotBean)
                } ?: adListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, 7, "JBD internal error: 渲染失败")
                )
            }
        })
    }

    /**
     * Only onSelected forwards anything; show and cancel are received but ignored.
     */
    fun bindDislike(activity: Activity?, ad: TTNativeExpressAd, jbdAdSlotBean: JbdAdSlotBean, listener: InternalAdListener) {
        ad.setDislikeCallback(activity, object :
            TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {

            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                AdLog.debug("disLike  onSelected====$value")
                // A choice made after the activity is destroyed is not forwarded.
                if(isDestroy(activity)){
                    return
                }
                listener.clickDislike(JbdAdPlat.CSJ, jbdAdSlotBean, value)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Adapts the SDK's download callbacks to the wrapper. Byte counts become percentages, and only
     * file and app names are passed on for finish and install.
     */
    fun createDownloadListener(listener: JbdAppDownloadListenerWrapper): TTAppDownloadListener =
        object : TTAppDownloadListener {
            override fun onIdle() {
                listener.onIdle("开始下载")
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                // Integer percent, for example 50 of 200 bytes gives 5000 / 200 = 25. An unknown
                // or zero total reports 0, which avoids dividing by zero.
                val per = if (totalBytes > 0) {
                    (currBytes * 100) / totalBytes
                } else {
                    0L
                }
                listener.onProgressUpdate(per.toInt())
            }

            // A pause reports the same percentage, so shown progress stays where it stopped.
            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                val per = if (totalBytes > 0) {
                    (currBytes * 100) / totalBytes
                } else {
                    0L
                }
                listener.onProgressUpdate(per.toInt())
            }

            // Byte counts and names are ignored; the wrapper only receives a fixed text.
            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                listener.onDownloadFailed("重新下载")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                listener.onDownloadFinished(fileName, appName)
            }

            override fun onInstalled(fileName: String, appName: String) {
                listener.onInstalled(fileName, appName)
            }
        }

    /**
     * Maps modes 2, 3, 4, 5, 15 and 16 to their media types. Any other value, for example 1,
     * yields UNKNOWN.
     */
    fun getMaterialTypeByImageMode(imageMode: Int): JbdAdMediaType {
        return when (imageMode) {
            3 ->
                JbdAdMediaType.TYPE_BIG_IMAGE

            5 ->
                JbdAdMediaType.TYPE_VIDEO

            2 ->
                JbdAdMediaType.TYPE_SMALL_IMAGE

            4 ->
                JbdAdMediaType.TYPE_IMAGE_GROUP

            16 ->
                JbdAdMediaType.TYPE_IMAGE_VERTICAL

            15 ->
                JbdAdMediaType.TYPE_VIDEO_VERTICAL

            else ->
                JbdAdMediaType.UNKNOWN
        }
    }

}
