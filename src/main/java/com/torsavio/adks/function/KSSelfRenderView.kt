/*
 * Renders a KsNativeAd into the inherited info-flow layout. bindView first registers the click
 * views and an interaction listener that relays clicks and shows to the internal listener, then
 * fills the media area through bindImageOrVideo, then sets the text, source, logo and action
 * fields. bindImageOrVideo branches on materialType: type 1 puts the SDK video view into
 * mMediaContainer, and every other type maps image URLs to ImageViews in an ordered map that is
 * passed to loadImageView. For interactionType 1, a download listener relays the SDK's download
 * events through a JbdAppDownloadListenerWrapper that also gets mBtnClick.
 */
package com.torsavio.adks.function

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.InfoFlowRender
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.listener.inner.JbdAppDownloadListenerWrapper
import com.torsavio.adks.R
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsAppDownloadListener
import com.kwad.sdk.api.KsNativeAd

class KSSelfRenderView : InfoFlowRender<KsNativeAd>() {

    override fun getAdType(): String = JbdAdPlat.KS.adName
    override fun getLogoResId(): Int = R.mipmap.ks_logo

    override fun bindView(
        activity: Activity,
        itemView: View?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper, adData: KsNativeAd
    ) {

        // mBtnClick joins the list only when it is non-null, and the list then passes through
        // addClickView with the slot before the SDK receives it.
        val clickViews: MutableList<View> = ArrayList()
        mBtnClick?.let { clickViews.add(it) }
        addClickView(clickViews, null, jbdAdSlotBean)

        adData.registerViewForInteraction(
            rootView as ViewGroup,
            clickViews,
            object : KsNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, ksNativeAd: KsNativeAd?) {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onAdShow(ksNativeAd: KsNativeAd?) {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }

                // Returns false and never calls the given dialog listener.
                override fun handleDownloadDialog(listener: DialogInterface.OnClickListener?): Boolean {
                    return false
                }
            })

        bindImageOrVideo(activity, jbdAdSlotBean, internalAdListener, adData)

        // A download-type ad (interactionType 1) takes its title from the app name, and any other
        // ad takes it from the product name.
        setTitleAndDes(if (adData.interactionType == 1) adData.appName else adData.productName, adData.adDescription)
        setSource(adData.adSource)
        setLogo(adData.appIconUrl)
        setActionText(adData.actionDescription)
    }

    /**
     * The dislike control stays hidden for this platform.
     */
    override fun getDislikeVisibility(): Int = View.GONE

    /**
     * Maps an image URL to imageView only when index pos exists and that image is valid, so pos 2
     * needs at least three images. A missing or invalid image leaves no entry, and a repeated URL
     * replaces the earlier view.
     */
    private fun addImage(ad: KsNativeAd, pos: Int, imageView: ImageView?, imagesByUrl: MutableMap<String, ImageView?>) {
        val imageList = ad.imageList
        if (imageList != null && imageList.size >= pos + 1) {
            val ksImage = imageList[pos]
            if (ksImage.isValid) {
                imagesByUrl[ksImage.imageUrl] = imageView
            }
        }
    }

    /**
     * Idle and failure pass the ad's action description, finish and install pass nulls, and
     * download start is ignored.
     */
    private fun bindDownloadListener(ad: KsNativeAd, downloadListenerWrapper: JbdAppDownloadListenerWrapper) {
        val ksAppDownloadListener = object : KsAppDownloadListener {
            override fun onIdle() {
                downloadListenerWrapper.onIdle(ad.actionDescription)
            }

            override fun onDownloadStarted() {}

            override fun onProgressUpdate(progress: Int) {
                downloadListenerWrapper.onProgressUpdate(progress)
            }

            override fun onDownloadFinished() {
                downloadListenerWrapper.onDownloadFinished(null, null)
            }

            override fun onDownloadFailed() {
                downloadListenerWrapper.onDownloadFailed(ad.actionDescription)
            }

            override fun onInstalled() {
                downloadListenerWrapper.onInstalled(null, null)
            }
        }
        ad.setDownloadListener(ksAppDownloadListener)
    }

    private fun bindImageOrVideo(
        activity: Activity,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper, adData: KsNativeAd
    ) {

        // Insertion order is kept, so image positions 0, 1 and 2 reach loadImageView in that
        // order.
        val imagesByUrl = LinkedHashMap<String, ImageView?>()

        when (adData.materialType) {
            1 -> {

                adData.setVideoPlayListener(object : KsNativeAd.VideoPlayListener {
                    override fun onVideoPlayStart() {}
                    override fun onVideoPlayComplete() {
                        internalAdListener.onVideoComplete(jbdAdSlotBean)
                    }

                    // The error bean carries 2, the SDK's what code and a message that includes
                    // extra.
                    override fun onVideoPlayError(what: Int, extra: Int) {
                        internalAdListener.onAdError(
                            jbdAdSlotBean,
                            JbdAdErrorBean(
                                2,
                                what,
                                "快手信息流自渲染视频播放错误：extra = $extra"
                            )
                        )
                    }
                })
                //Get video view
                val builder =
                    KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .dataFlowAutoStart(true)

                // With the config built above, the video starts with sound off and plays
                // automatically on a data connection.
                val videoView = adData.getVideoView(activity, builder.build())
                if (null != videoView) {
                    // When mMediaContainer is null, mediaContainerNotFound runs instead. A null
                    // video view leaves the container untouched.
                    mMediaContainer?.also {
                        it.removeAllViews()
                        // A View can have only one parent, so addView would throw an
                        // IllegalStateException if the video view were still attached to a
                        // previous container.
                        if (null != videoView.parent && videoView.parent is ViewGroup) {
                            (videoView.parent as ViewGroup).removeView(videoView)
                        }
                        it.addView(videoView)
                    } ?: mediaContainerNotFound()
                }
            }
            2 -> {
                addImage(adData, 0, mImageView, imagesByUrl)
            }
            3 -> {
                addImage(adData, 0, mImageViewGroup1, imagesByUrl)
                addImage(adData, 1, mImageViewGroup2, imagesByUrl)
                addImage(adData, 2, mImageViewGroup3, imagesByUrl)
            }
            else -> {
                addImage(adData, 0, mImageView, imagesByUrl)
            }
        }

        // This call also runs for video ads, where the map stays empty.
        loadImageView(imagesByUrl, jbdAdSlotBean.extInfoBean.loadCircleImage)

        // 1: download-type ad
        if (adData.interactionType == 1) {
            // Each bind builds a new wrapper and sets it on the ad, replacing any listener set
            // earlier.
            bindDownloadListener(
                adData,
                JbdAppDownloadListenerWrapper(
                    activity,
                    jbdAdSlotBean,
                    jbdAdSlotBean.extInfoBean.jbdAppDownloadListener,
                    mBtnClick
                )
            )
        }
    }
}
