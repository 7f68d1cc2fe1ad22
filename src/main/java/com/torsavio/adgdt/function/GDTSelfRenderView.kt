/*
 * Fills the views of the base info-flow layout from one GDT native unified ad. createItemContainer
 * supplies a NativeAdContainer root, and bindAction later casts rootView to that type, so the two
 * must match. bindView first checks that the activity is alive, then binds click and CTA views,
 * then fills the logo, title, description and either images or a video according to adPatternType,
 * and finally sets the action text. Image URLs are gathered into an ordered URL-to-view map and
 * loaded together with the slot's circle-image flag. Video playback events are forwarded to the
 * internal listener.
 */
package com.torsavio.adgdt.function

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.InfoFlowRender
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.isDestroy
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError

/**
 * 接入广点通的自渲染广告
 */
internal class GDTSelfRenderView : InfoFlowRender<NativeUnifiedADData>() {

	override fun getAdType(): String
		= JbdAdPlat.GDT.adName

	/**
	 * Width matches the parent and height wraps content; the root must stay a NativeAdContainer
	 * because bindAction casts rootView to it.
	 */
	override fun createItemContainer(activity: Activity): ViewGroup {
		val container = NativeAdContainer(activity)
		container.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		return container
	}

	override fun bindView(
		activity: Activity,
		itemView: View?,
		jbdAdSlotBean: JbdAdSlotBean,
		internalAdListener: InternalAdListenerWrapper,
		adData: NativeUnifiedADData
	) {
		// Returns before any binding if the activity is gone; renderAdUi repeats the same check.
		if (isDestroy(activity)) return

		bindAction(adData, activity, jbdAdSlotBean)

		renderAdUi(activity, jbdAdSlotBean, internalAdListener, adData)

		setActionText(adData.ctaText)
	}

	/**
	 * 广点通隐藏dislike按钮
	 */
	override fun getDislikeVisibility(): Int {
		// The dislike button is hidden for this platform.
		return View.GONE
	}

	private fun bindAction(
		adData: NativeUnifiedADData,
		activity: Activity,
		jbdAdSlotBean: JbdAdSlotBean
	) {
		//添加到该集合中的控件会响应广点通sdk的点击事件。
		val clickViewList = arrayListOf<View>()
		//添加到该集合中的控件作为CTA控件
		val ctaViewList: MutableList<View> = ArrayList()
		// When mBtnClick exists, it serves as both a CTA view and a click view; addClickView then
		// receives both lists along with the slot.
		mBtnClick?.let {
			ctaViewList.add(it)
			clickViewList.add(it)
		}
		addClickView(clickViewList, ctaViewList, jbdAdSlotBean)
		adData.bindCTAViews(ctaViewList)
		// The cast throws if rootView is not a NativeAdContainer; only views in clickViewList
		// receive SDK click handling.
		adData.bindAdToView(activity, rootView as NativeAdContainer, null, clickViewList)
	}

	/**
	 * 加载广告相关信息
	 */
	private fun renderAdUi(activity: Activity, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper, adData: NativeUnifiedADData) {
		if (isDestroy(activity)) return

		// A LinkedHashMap loads images in slot order, and because the keys are URLs, a repeated
		// URL keeps only its last view, e.g. imgList ["a","a","b"] in the three-image case gives
		// a→second view and b→third view, while the first view gets nothing.
		val imageMap: MutableMap<String, ImageView?> = LinkedHashMap()

		val adPatternType = adData.adPatternType
		// logo
		setLogo(adData.iconUrl)
		// title & desc
		val title = adData.title
		val desc = adData.desc
		setTitleAndDes(title, desc)
		val imageList = arrayListOf<ImageView?>()
		AdLog.info("GDT self render $adPatternType")
		// Any pattern value not listed below binds no media, but the logo and title set above
		// still apply.
		when (adPatternType) {
			1 -> {
				imageList.add(mImageView)
				adData.bindImageViews(imageList, 0)
				mImageView?.let { addImage(adData, 0, it, imageMap) }
				loadImageView(imageMap, jbdAdSlotBean.extInfoBean.loadCircleImage)
			}

			AdPatternType.NATIVE_VIDEO -> {
				// A fresh MediaView is made on every bind, and clearing the container first keeps
				// only one inside it when the view is reused.
				val mediaView = MediaView(activity)
				val mediaContainer = mMediaContainer
				if (mediaContainer != null) {
					AdLog.debug("ouyang", "add mediaView")
					mediaContainer.removeAllViews()
					mediaContainer.addView(mediaView)
				} else {
					// Without a media container, the MediaView is still bound to the ad but never
					// attached to the layout.
					mediaContainerNotFound()
				}

				AdLog.debug("ouyang", "bindMediaView mediaView")
				adData.bindMediaView(mediaView, getVideoOption(), object : NativeADMediaListener {
					override fun onVideoInit() {
						logd("bindMediaView onVideoInit")
					}

					override fun onVideoLoading() {
						logd("bindMediaView onVideoLoading")
					}

					override fun onVideoReady() {
						logd("bindMediaView onVideoReady")
					}

					override fun onVideoStart() {
						logd("bindMediaView onVideoStart")
					}

					override fun onVideoResume() {
						internalAdListener.onVideoResume(jbdAdSlotBean)
					}

					override fun onVideoPause() {
						internalAdListener.onVideoPaused(jbdAdSlotBean)
					}

					override fun onVideoStop() {
						logd("bindMediaView onVideoStop")
					}

					override fun onVideoCompleted() {
						internalAdListener.onVideoComplete(jbdAdSlotBean)
					}

					override fun onVideoClicked() {
						logd("bindMediaView onVideoClicked")
					}

					override fun onVideoLoaded(videoDuration: Int) {
						logd("bindMediaView onVideoLoaded")
					}

					// A null adError becomes code 0 with a default message, sent with error type
					// 2.
					override fun onVideoError(adError: AdError?) {
						internalAdListener.onAdError(
							jbdAdSlotBean,
							JbdAdErrorBean(
								2,
								adError?.errorCode ?: 0,
								adError?.errorMsg ?: "视频播放错误"
							)
						)
					}
				})
			}

			// The three group views are bound in order to imgList positions 0, 1 and 2.
			3 -> {
				imageList.add(mImageViewGroup1)
				imageList.add(mImageViewGroup2)
				imageList.add(mImageViewGroup3)
				adData.bindImageViews(imageList, 0)
				mImageViewGroup1?.let { addImage(adData, 0, it, imageMap) }
				mImageViewGroup2?.let { addImage(adData, 1, it, imageMap) }
				mImageViewGroup3?.let { addImage(adData, 2, it, imageMap) }
				loadImageView(imageMap, jbdAdSlotBean.extInfoBean.loadCircleImage)
			}

			4 -> {
				imageList.add(mImageView)
				adData.bindImageViews(imageList, 0)
				mImageView?.let { addImage(adData, 0, it, imageMap) }
				loadImageView(imageMap, jbdAdSlotBean.extInfoBean.loadCircleImage)
			}
		}
	}

	/**
	 * 视频广告设置选项
	 *
	 * @return VideoOption
	 */
	private fun getVideoOption(): VideoOption {
		return VideoOption.Builder().setAutoPlayPolicy(1)
				.setAutoPlayMuted(true) //自动播放时为静音
				.setDetailPageMuted(false) //视频详情页播放时非静音
				.setNeedCoverImage(true) //需要视频封面图
				.setNeedProgressBar(true) //需要视频进度条
				.setEnableDetailPage(true) //视频元素启用视频详情页
				.setEnableUserControl(false) //视频控件禁用用户操作控制
				.build()
	}

	private fun addImage(
		data: NativeUnifiedADData,
		pos: Int,
		imageView: ImageView,
		imageMap: MutableMap<String, ImageView?>
	) {
		// An entry is added only when imgList has index pos, e.g. size 2 with pos 2 gives 2 >= 3,
		// which is false, so that view gets no image; the entry is cast to String.
		if (data.imgList.size >= pos + 1) {
			imageMap[data.imgList[pos] as String] = imageView
		}
	}
}
