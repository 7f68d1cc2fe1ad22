/*
 * Requests a GDT splash ad through the SDK's SplashAD and displays it in a separate, later step.
 * loadAd rejects a null container, registers this loader on the listener wrapper, and builds a
 * SplashADListener that turns SDK callbacks into internal listener events. It then creates the
 * SplashAD with the slot's code id and timeout and only fetches it. renderAd just reports success.
 * showAd later hands the container to the SplashAD saved by loadAd, so loadAd must run first or
 * showAd shows nothing.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.consts.CommonConst
import com.torsavio.adcore.uitls.AdLog
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 开屏广告加载器 广点通
 */
internal class GDTSplashLoader : IAdLoader {
	private val baseConfig by lazy { GlobalConfig.getConfig("AdGdt") }

	/**
	 * Set only by loadAd after the container check passes and read by showAd; while it is null,
	 * showAd does nothing.
	 */
	private var splashAD: SplashAD? = null

	private val watchMonitor by lazy {
		WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdGdt")
	}

	override fun loadAd(
		activity: Activity?,
		container: ViewGroup?,
		jbdAdSlotBean: JbdAdSlotBean,
		internalAdListener: InternalAdListenerWrapper
	) {
		watchMonitor.beginTimeLog("AdGdt:loadAd")

		// A null container is reported as an error before any SplashAD exists, even though loading
		// itself never uses it.
		if (container == null) {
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
		// The wrapper now holds this loader as its show target, so a later show can reach the
		// SplashAD stored here.
		internalAdListener.iShowAd = this

		val splashADListener = object : SplashADListener {
			override fun onADClicked() {
				internalAdListener.onAdClick(jbdAdSlotBean)
			}

			// Dismissal, whether by countdown or by skip, is reported through the same
			// timeout-or-skip event.
			override fun onADDismissed() {
				internalAdListener.splashAdTimeOverOrSkip(jbdAdSlotBean)
			}

			override fun onADExposure() {
				internalAdListener.onAdShow(jbdAdSlotBean)
			}

			// The expiry timestamp is ignored; loading counts only as a response.
			override fun onADLoaded(expireTimestamp: Long) {
				internalAdListener.onAdResponse(jbdAdSlotBean)
			}

			override fun onADPresent() {
				AdLog.debug("GDTSplashAD onADPresent")
			}

			override fun onADTick(millisUntilFinished: Long) {
			}

			// These defaults are kept only when the SDK passes a null error; otherwise the SDK's
			// code and message replace them.
			override fun onNoAD(error: AdError?) {
				val errorBean = JbdAdErrorBean(
					1,
					3,
					"JBD internal error: 该平台没有广告数据返回"
				)

				error?.let {
					errorBean.errorCode = error.errorCode
					errorBean.errorMsg = error.errorMsg
				}

				internalAdListener.onAdError(jbdAdSlotBean, errorBean)
			}
		}

		splashAD = SplashAD(
			activity,
			jbdAdSlotBean.sourceCodeId,
			splashADListener,
			CommonConst.AD_TIME_OUT
		)
		// Fetching does not display anything; display waits for showAd.
		splashAD?.fetchAdOnly()

		// This closes the timing around building and starting the request, not around the ad's
		// arrival, which comes later through the listener.
		watchMonitor.endTimeLog("AdGdt:loadAd")
	}

	/**
	 * 直接渲染成功
	 */
	override fun renderAd(
		jbdAdSlotBean: JbdAdSlotBean?,
		internalAdListener: InternalAdListenerWrapper?
	) {
		// Nothing is rendered here; success is simply posted on the main dispatcher.
		MainScope().launch {
			internalAdListener?.onRenderSuccess(jbdAdSlotBean)
		}
	}

	override fun showAd(
		activity: Activity?,
		container: ViewGroup?,
		jbdAdSlotBean: JbdAdSlotBean,
		internalAdListener: InternalAdListener
	) {
		// 展示广告并传入广告展示的容器
		activity?.runOnUiThread {
			// The container is forced to fill its parent in both directions before the SDK draws
			// into it; if the activity or container is null, nothing is shown and no error is
			// raised.
			container?.let {
				it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
				it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
				it.requestLayout()
				splashAD?.showAd(it)
			}
		}
	}
}
