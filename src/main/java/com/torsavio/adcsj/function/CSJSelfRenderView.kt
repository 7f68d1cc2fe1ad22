/*
 * Renders a self-drawn TTFeedAd from the ad SDK into views supplied by the InfoFlowRender base
 * class. bindView drives the whole bind: it wires the optional dislike view, collects click views,
 * sets a download listener or action text, registers interaction callbacks, and then fills the
 * media area, title, description, source and logo. Clicks, shows, dislike choices and video events
 * from the SDK are passed on to the InternalAdListenerWrapper together with the slot bean. Image
 * URLs are collected into a map and handed to loadImageView, while video ads place the SDK's own
 * view into the media container.
 */
package com.torsavio.adcsj.function

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.torsavio.adcore.R
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.InfoFlowRender
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.listener.inner.JbdAppDownloadListenerWrapper
import com.torsavio.adcsj.CSJHelper

/**
 *    Desc   : 穿山甲-自渲染实现类
 *
 */
open class CSJSelfRenderView : InfoFlowRender<TTFeedAd>() {

    override fun getAdType(): String {
        return JbdAdPlat.CSJ.adName
    }

    override fun getLogoResId(): Int {
        return R.mipmap.xy_ad_csj_logo
    }

    override fun bindView(
        activity: Activity,
        itemView: View?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        adData: TTFeedAd
    ) {
        // 绑定信息流广告 ----------------------------------------
        // 可选，可传可不传
        mDislike?.let { bindDislikeCustom(activity, jbdAdSlotBean, internalAdListener, it, adData) }
        // 创建广告点击View列表
        val clickViews = mutableListOf<View>()
        val creativeViews = mutableListOf<View>()
        // Lets the base class fill both lists for this slot before the custom button is appended
        // to them.
        addClickView(clickViews, creativeViews, jbdAdSlotBean)
        // 用户自定义的按钮必须包含在creativeViewList中
        mBtnClick?.let {
            clickViews.add(it)
            creativeViews.add(it)
        }
        // 注册交互类型Listener
        if (clickViews.isEmpty()) {
            // With no click views, SDK registration and media binding are skipped and the slot is
            // reported as failed, so no show or click callbacks follow.
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(2, 16, "JBD internal error: clickViews数量必须大于等于1")
            )
            return
        }

        // The wrapper is built from the slot's own download listener and the mBtnClick button
        // view, and is bound before registerViewForInteraction runs.
        bindDownListener(adData, JbdAppDownloadListenerWrapper(activity, jbdAdSlotBean, jbdAdSlotBean.extInfoBean.jbdAppDownloadListener, mBtnClick))

        // The cast needs itemView to be a non-null ViewGroup, which becomes the container the SDK
        // tracks for this ad.
        adData.registerViewForInteraction(
            itemView as ViewGroup,
            clickViews,
            creativeViews,
            object : TTNativeAd.AdInteractionListener {

                // General clicks and creative clicks both report the same onAdClick, so callers
                // cannot tell which list the tapped view came from.
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                // The show is reported when the SDK fires this callback, not when bindView
                // returns.
                override fun onAdShow(ad: TTNativeAd) {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }
            }
        )
        // 绑定广告数据 ----------------------------------------
        // 注册监听器，必选
        bindMedia(adData, jbdAdSlotBean, internalAdListener)
        // 绑定数据到UI
        setTitleAndDes(
            adData.title,
            adData.description
        )
        setSource(adData.source)
        val icon = adData.icon
        // setLogo is called only when the ad has an icon.
        icon?.let { setLogo(it.imageUrl) }
    }

    private fun bindDislikeCustom(
        activity: Activity,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        dislike: View,
        ad: TTFeedAd
    ) {

        // One dialog is created for each bind and reused on every tap of the dislike view.
        val dislikeDialog = ad.getDislikeDialog(activity)
        dislikeDialog.setDislikeInteractionCallback(object : TTAdDislike.DislikeInteractionCallback {
            // Only the chosen reason text is passed on; position and enforce are ignored, and
            // cancelling or showing the dialog reports nothing.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                internalAdListener.clickDislike(
                    JbdAdPlat.CSJ,
                    jbdAdSlotBean,
                    value
                )
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }
        })

        dislike.setOnClickListener { dislikeDialog.showDislikeDialog() }
    }

    private fun bindDownListener(ad: TTFeedAd, appDownloadListener: JbdAppDownloadListenerWrapper) {
        // Optional 可选，如果你有“立即下载”或者“查看详情”等等按钮，建议增加
        when (ad.interactionType) {
            TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> {
                // 绑定下载类广告的下载监听器
                ad.setDownloadListener(CSJHelper.createDownloadListener(appDownloadListener))
            }
            2, 3 ->
                // 可以设置为“查看详情”或者“立即拨打”等文案，SDK会根据该广告types展示不同的交互，SDK不会给按钮添加点击事件
                setActionText("查看详情")
            5 -> setActionText("立即拨打")
            else -> setActionText("查看详情")
        }
    }

    private fun bindMedia(ad: TTFeedAd, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper) {
        // Maps each valid image URL to the view that should show it; a view may be null, and a
        // repeated URL keeps only the last view assigned.
        val imagesByUrl = mutableMapOf<String, ImageView?>()
        // Any mode not listed binds no media at all.
        when (ad.imageMode) {
            // 单图
            16, 1, 2, 3 -> {
                // Mode values 16, 1, 2 and 3 all take the single-image path and use only the first
                // entry in the image list.
                addImage(ad, 0, mImageView, imagesByUrl)
                loadImageView(
                    imagesByUrl, jbdAdSlotBean.extInfoBean.loadCircleImage
                )
            }
            // 组图
            4 -> {
                // Mode 4 fills up to three group views from entries 0 to 2; missing or invalid
                // entries are left out of the map.
                addImage(ad, 0, mImageViewGroup1, imagesByUrl)
                addImage(ad, 1, mImageViewGroup2, imagesByUrl)
                addImage(ad, 2, mImageViewGroup3, imagesByUrl)
                loadImageView(
                    imagesByUrl, jbdAdSlotBean.extInfoBean.loadCircleImage
                )
            }
            // 视频
            5, 15 -> {
                // Only video errors, pauses, resumes and completion are passed on; the load, start
                // and progress callbacks do nothing.
                ad.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                    override fun onVideoLoad(ad: TTFeedAd?) {

                    }

                    override fun onVideoError(errorCode: Int, extraCode: Int) {
                        internalAdListener.onAdError(
                            jbdAdSlotBean,
                            JbdAdErrorBean(
                                2,
                                errorCode,
                                "extraCode = $extraCode, msg = JBD internal error: 穿山甲自渲染 视频加载失败 "
                            )
                        )
                    }

                    override fun onVideoAdStartPlay(ad: TTFeedAd?) {

                    }

                    override fun onVideoAdPaused(ad: TTFeedAd?) {
                        internalAdListener.onVideoPaused(jbdAdSlotBean)
                    }

                    override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                        internalAdListener.onVideoResume(jbdAdSlotBean)
                    }

                    override fun onProgressUpdate(current: Long, duration: Long) {

                    }

                    override fun onVideoAdComplete(ad: TTFeedAd?) {
                        internalAdListener.onVideoComplete(jbdAdSlotBean)
                    }

                })

                val adView = ad.adView
                // An Android view can have only one parent, so the SDK view is detached from any
                // earlier container before it is added, for example when the same ad is bound
                // again.
                if (adView.parent is ViewGroup) {
                    val viewGroup = adView.parent as ViewGroup
                    viewGroup.removeView(adView)
                }

                // The container is cleared first so that it holds only this ad's view; if there is
                // no container, mediaContainerNotFound is called instead.
                mMediaContainer?.let {
                    it.removeAllViews()
                    it.addView(adView)
                } ?: mediaContainerNotFound()
            }
            else -> {
            }
        }
    }

    private fun addImage(ad: TTFeedAd, pos: Int, imageView: ImageView?, imagesByUrl: MutableMap<String, ImageView?>) {
        // 获取图片列表
        if (ad.imageList.size >= pos + 1) {
            // The size check guards the index: pos 2 needs at least three images, so a two-image
            // list adds nothing for it.
            val image: TTImage = ad.imageList[pos]
            if (image.isValid) {
                val imageUrl: String = image.imageUrl
                imagesByUrl[imageUrl] = imageView
            }
        }
    }

}
