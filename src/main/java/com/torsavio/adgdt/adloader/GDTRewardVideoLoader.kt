/*
 * Adapts the platform's RewardVideoAD to the IAdLoader contract by forwarding the SDK's callbacks
 * to an InternalAdListenerWrapper. loadAd creates the ad, attaches server-side verification data
 * and starts loading, and it keeps the ad in rewardVideoAD. renderAd and showAd both read that
 * field, so loadAd has to run first or both do nothing. renderAd checks that the ad is unshown and
 * not near expiry, and showAd displays it, each in a coroutine on a fresh MainScope.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adgdt.GDTHelper
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GDTRewardVideoLoader : IAdLoader {
    var rewardVideoAD: RewardVideoAD? = null

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Sets this loader as the wrapper's iShowAd before the ad exists, so the wrapper already
        // holds it when the first SDK callback arrives.
        internalAdListener.iShowAd = this
        rewardVideoAD =
            RewardVideoAD(activity, jbdAdSlotBean.sourceCodeId, object : RewardVideoADListener {
                // Left empty, because the show is reported from onADExpose instead.
                override fun onADShow() {

                }

                override fun onADExpose() {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }

                override fun onADClose() {
                    internalAdListener.onAdClose(jbdAdSlotBean)
                }

                override fun onReward(rewardMap: Map<String, Any>?) {
                    internalAdListener.onRewardVerify(jbdAdSlotBean)
                }

                override fun onADClick() {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onVideoComplete() {
                    internalAdListener.onVideoComplete(jbdAdSlotBean)
                }

                // onAdLoad fires before materialType is set and onAdResponse after, so only the
                // response callback sees the native-video material type.
                override fun onADLoad() {
                    internalAdListener.onAdLoad(jbdAdSlotBean)
                    jbdAdSlotBean.materialType = GDTHelper.getMaterialTypeByImageMode(AdPatternType.NATIVE_VIDEO)

                    internalAdListener.onAdResponse(jbdAdSlotBean)
                }

                // Nothing is reported on caching; readiness is signalled only through onADLoad.
                override fun onVideoCached() {
                }

                // A null AdError still produces an error report, with code 3 and the fixed
                // fallback message at error step 1.
                override fun onError(error: AdError?) {
                    internalAdListener.onAdError(
                        jbdAdSlotBean,
                        JbdAdErrorBean(
                            errorStep = 1,
                            errorCode = error?.errorCode ?: 3,
                            errorMsg = error?.errorMsg
                                ?: "JBD internal error: \u8be5\u5e73\u53f0\u6ca1\u6709\u5e7f\u544a\u6570\u636e\u8fd4\u56de"
                        )
                    )
                }
            })


        // The custom data is the slot's ext-three map string for this sourceCodeId, and it is
        // attached before loadAD is called.
        val srvCallbackConfig = ServerSideVerificationOptions.Builder()
            .setCustomData(
                jbdAdSlotBean.extInfoBean.getExtThreeMapStr(
                    jbdAdSlotBean.sourceCodeId
                )
            )
            .build()
        rewardVideoAD?.setServerSideVerificationOptions(
            srvCallbackConfig
        )

        rewardVideoAD?.loadAD()
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        val mainScope = MainScope()
        mainScope.launch {
            // When loadAd has never run the field is null, the block is skipped and no listener
            // method is called.
            rewardVideoAD?.apply {
                if (!hasShown()) {
                    // Reuse the loaded ad only while it is more than a second away from expiring
                    if (SystemClock.elapsedRealtime() < expireTimestamp - 1000) {
                        internalAdListener?.onRenderSuccess(jbdAdSlotBean)
                    } else {
                        // For a stale ad this reloads, and the outcome arrives later through
                        // onADLoad or onError instead of onRenderSuccess. For example,
                        // expireTimestamp 60000 at elapsedRealtime 59500 fails 59500 < 59000, so
                        // it reloads.
                        loadAD()
                    }
                } else {
                    // An ad that was already shown is never re-rendered; it is reported as error
                    // code 9 at step 1.
                    internalAdListener?.onAdError(
                        jbdAdSlotBean,
                        JbdAdErrorBean(
                            errorStep = 1,
                            errorCode = 9,
                            errorMsg = "JBD internal error: \u8be5\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u5df2\u7ecf\u5c55\u793a\u8fc7"
                        )
                    )
                }
            }
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        val mainScope = MainScope()
        mainScope.launch {
            // Runs on the main dispatcher and does nothing if rewardVideoAD is still null.
            rewardVideoAD?.showAD()
        }
    }
}
