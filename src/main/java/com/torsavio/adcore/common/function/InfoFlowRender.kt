/*
 * Renders a feed ad into a caller-supplied container. render inflates the item layout, either the
 * configured one or the default, and may wrap it in a logo container sized from the slot's express
 * dimensions. initView then fills the shared view fields, and the subclass's bindView binds data
 * and events. The view fields, itemView, rootView and adContainer are instance state that each
 * render overwrites. The text, logo and source setters therefore only have targets after initView.
 * addClickView picks click targets differently when getAdType matches the GDT platform name.
 */
package com.torsavio.adcore.common.function

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torsavio.adcore.R
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.Utils
import com.torsavio.adcore.view.InfoFlowAdLogoContainer

import java.util.LinkedHashMap

/**
 *
 * 描述：渲染，给视图 添加文案，事件，以及自定义点击事件
 *
 */
abstract class InfoFlowRender<T> : IRender<T> {

    /**
     * Each view field stays null until initView finds it. An id missing from the layout leaves the
     * field null, and the setters then skip it through safe calls.
     */
    var mTitle:TextView?=null
    var mDescription:TextView?=null
    var mImageViewGroup1:ImageView?=null
    var mImageViewGroup2:ImageView?=null
    var mImageViewGroup3:ImageView?=null
    var mBtnClick:TextView?=null
    var mSource:TextView?=null
    var mDislike:ImageView?=null
    var mImageView:ImageView?=null
    var mLogo:ImageView?=null
    /**
     * The container last passed to render. setTitleAndDes writes into its tag.
     */
    var adContainer: ViewGroup? = null
    /**
     * The outermost item view: the logo container when createItemContainer returns one, otherwise
     * itemView itself.
     */
    var rootView: View?=null
    var itemView:View?=null
    var mMediaContainer :ViewGroup? =null


    /**
     * 查找item视图中的各个控件，
     * 广告参数中配置了控件id时优先使用配置的id
     */
    open fun initView(itemView: View?, jbdAdSlotBean: JbdAdSlotBean) {
        // In render, itemView is never null here because a null inflate returns early. A null
        // argument skips the lookups, and the fields keep their earlier values.
        if(itemView!=null) {
            // Each lookup prefers the id configured in adSelfIdInfoBean and falls back to the
            // layout default. For example, a dislikeId of 0 searches for R.id.iv_dislike.
            mDislike = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.dislikeId,
                    R.id.iv_dislike
                )
            )
            mTitle = itemView.findViewById<TextView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.titleId,
                    R.id.tv_ad_title
                )
            )
            mDescription = itemView.findViewById<TextView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.descId,
                    R.id.tv_ad_desc
                )
            )
            mSource = itemView.findViewById<TextView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.sourceId,
                    R.id.tv_ad_source
                )
            )
            mImageView = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.imageId,
                    R.id.iv_image
                )
            )
            mImageViewGroup1 = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.imageGroupId1,
                    R.id.iv_group_1
                )
            )
            mImageViewGroup2 = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.imageGroupId2,
                    R.id.iv_group_2
                )
            )
            mImageViewGroup3 = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.imageGroupId3,
                    R.id.iv_group_3
                )
            )
            mLogo = itemView.findViewById<ImageView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.logoId,
                    R.id.iv_logo
                )
            )
            mBtnClick = itemView.findViewById<TextView>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.btnClickId,
                    R.id.btn_action
                )
            )
            mMediaContainer = itemView.findViewById<ViewGroup>(
                getViewId(
                    jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.videoViewContainerId,
                    R.id.video_view_container
                )
            )

        }
        // Applied even when itemView was null, so a dislike view found earlier still gets updated.
        mDislike?.visibility = getDislikeVisibility()
    }


    /**
     * 获取不喜欢按钮是否显示。默认显示
     */
    open  fun getDislikeVisibility():Int{
        // Subclasses override this to return GONE or INVISIBLE and hide the dislike button.
        return View.VISIBLE
    }

    /**
     * 加载图片展示
     *
     * @param images        图片集合
     * @param loadCircleImage   是否加载圆形图片
     */
    open  fun loadImageView(images: Map<String, ImageView?>, loadCircleImage: Boolean) {
        var url: String?
        var imageView: ImageView
        // The key is the image URL and the value is its target. Null targets and views without a
        // context are skipped, so one bad entry does not stop the rest.
        for (mutableEntry in images) {
            url = mutableEntry.key
            logd("loadImageView: $url")
            imageView = mutableEntry.value ?: continue
            if (imageView.context == null) {
                continue
            }
            val requestManager = Glide.with(imageView.context)
            val stringRequestBuilder = requestManager
                .load(mutableEntry.key)
            // circleCrop clips the image to a circle. centerInside scales it down to fit without
            // cropping.
            if (loadCircleImage) {
                stringRequestBuilder.circleCrop()
            } else {
                stringRequestBuilder.centerInside()
            }
            stringRequestBuilder.into(imageView)
        }
    }


    /**
     * Covers the generic cast below, whose key and value types are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    open fun setTitleAndDes(adTitle: String, adDes: String) {
        if (mTitle != null) {
            mTitle?.text = adTitle
        }
        if (mDescription != null) {
            mDescription?.text = adDes
        }
        if (adContainer != null) {
            // Only a mutable string map tag gets title and desc mirrored into it, for whoever reads
            // the tag; any other tag is skipped.
            val tagInfo =
                adContainer?.tag as? MutableMap<String, String>
            if (tagInfo != null) {
                tagInfo["title"] = adTitle
                tagInfo["desc"] = adDes
            }
        }
    }


    open  fun setLogo(imageUrl: String?) {
        // A null or empty URL leaves the logo view untouched. Otherwise the URL goes through
        // loadImageView as a single entry with no circle crop.
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        val images: MutableMap<String, ImageView?> = LinkedHashMap()
        images[imageUrl] = mLogo
        loadImageView(images, false)
    }


    /**
     * A null source hides the view. Any non-null value, even an empty string, makes it visible.
     */
    open fun setSource(source: String?) {
        if (mSource == null) {
            return
        }
        if (source == null) {
            mSource?.visibility = View.GONE
        } else {
            mSource?.visibility = View.VISIBLE
            mSource?.text = source
        }
    }


    /**
     * A null or empty text keeps whatever label the layout already defines.
     */
    open fun setActionText(btnActionStr: String?) {
        if (btnActionStr.isNullOrEmpty()) {
            return
        }
        mBtnClick?.text = btnActionStr
    }


    /**
     * Both lists are filled for the caller to hand on; a null list is left alone. For GDT, each
     * configured view gets a listener that forwards the click to mBtnClick, and the inner itemView
     * is registered. For other platforms, the configured views and rootView are added to both
     * lists.
     */
    fun addClickView(
        clickViewList: MutableList<View>?,
        ctaClickView: MutableList<View>?,
        jbdAdSlotBean: JbdAdSlotBean
    ) {

        val clickActionIds = jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.clickActionIds

        if (clickActionIds.isNotEmpty()) {
            // The base getAdType returns the CSJ name, so only subclasses that override it take
            // this branch.
            if (getAdType() == JbdAdPlat.GDT.adName) {
                for (clickActionId in clickActionIds) {
                    clickActionId.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mBtnClick?.performClick()
                        }

                    })
                }
            } else {
                clickViewList?.addAll(clickActionIds)
                ctaClickView?.addAll(clickActionIds)
            }
        }

        // GDT registers the inflated item. Others register rootView, which may be the wrapping
        // logo container.
        if (getAdType() == JbdAdPlat.GDT.adName) {
            if (itemView != null) {
                clickViewList?.add(itemView!!)
                ctaClickView?.add(itemView!!)
            }
        } else {
            if (rootView != null) {
                clickViewList?.add(rootView!!)
                ctaClickView?.add(rootView!!)
            }
        }

    }

    /**
     * Called by render after initView, so the view fields are already resolved. Any exception it
     * throws is caught in render and reported as a load failure.
     */
    abstract fun bindView(
        activity: Activity,
        itemView: View?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        adData: T
    )

    /**
     * 创建容器。展示当前渲染后的item视图。
     *
     */
    open fun createItemContainer(mActivity: Activity): ViewGroup? {
        // The default wraps the item in a logo container for the platform named by getAdType.
        // Returning null makes render use the inflated view as rootView.
        val logoLayout = InfoFlowAdLogoContainer(mActivity)
        logoLayout.setImageSrc(getLogoResId())
        logoLayout.adType = getAdType()
        return logoLayout
    }

    open fun getLogoResId(): Int {
        return R.mipmap.xy_ad_csj_logo
    }

    open fun getAdType(): String {
        return JbdAdPlat.CSJ.adName
    }


    /**
     * 渲染广告，生成控件主要代码流程
     * @param activity
     * @param container             item容器
     * @param jbdAdSlotBean
     * @param internalAdListener
     * @param adData
     */
    override fun render(
        activity: Activity,
        container: ViewGroup,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        adData: T
    ) {
        // Stored first so that setTitleAndDes, called from bindView, can reach the container's
        // tag.
        adContainer = container
        logd("InfoFlowRender  ==> render")
        val defaultItemLayoutId = R.layout.layout_info_flow_default
        // A layoutId of 0 means none was configured, so the default feed layout is used.
        val layoutId: Int = jbdAdSlotBean.extInfoBean.adSelfIdInfoBean.layoutId.run {
            if (this != 0) {
                this
            } else {
                defaultItemLayoutId
            }
        }
        //根据传递过来的布局id，生成item视图

        val createItemContainer = createItemContainer(activity)
        // With attachToRoot false, the parent only supplies layout params. The view is attached
        // later, by addView or by the caller.
        itemView = LayoutInflater.from(activity).inflate(
            layoutId, createItemContainer ?: container,
            false
        )

        //渲染失败
        if (itemView == null) {
            // Inflation failure is reported through onAdError with codes 2 and 7, and binding is
            // skipped.
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    2,
                    7,
                    "JBD internal error: 渲染失败"
                )
            )
            return
        }


        //不使用创建容器，就显示广告商业商提供的 view即可。
        if (createItemContainer == null) {
            // Without a wrapper, the inflated layout is the root that the caller receives as the
            // ad view.
            rootView = itemView
        } else {
            rootView = createItemContainer
            //根据传递过来的 宽高，去统一修改处理广告操作
            val itemWidth = if (jbdAdSlotBean.extInfoBean.expressWidth > 0) {
                Utils.dpToPx(jbdAdSlotBean.extInfoBean.expressWidth, activity).toInt()
            } else {
                //自适应宽高
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val itemHeight = if (jbdAdSlotBean.extInfoBean.expressHeight > 0) {
                Utils.dpToPx(jbdAdSlotBean.extInfoBean.expressHeight, activity).toInt()
            } else {
                //自适应宽高
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemView?.let {
                // Replaces the params from inflation so the configured size applies inside the
                // logo container.
                it.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
                createItemContainer.addView(it)
            }
        }

        // Runs after the view tree is assembled and before bindView, which relies on the found
        // views.
        initView(itemView, jbdAdSlotBean)

        //接入方自己 绑定视图，给View去绑定data 以及广告事件。
        try {
            bindView(
                activity = activity,
                itemView = itemView,             //item视图
                jbdAdSlotBean = jbdAdSlotBean,
                internalAdListener = internalAdListener,    //监听事件
                adData = adData                     //视图的对应的广告事件，点击等。
            )
        } catch (e: Exception) {
            AdLog.error("Load Ad error: ", e)
            // A bindView failure goes through onLoadAllAdFail instead of onAdError. The message
            // carries the slot's positionId and the exception text, and render still returns
            // normally.
            internalAdListener.onLoadAllAdFail(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    2,
                    7,
                    "jbdAdPosKey = ${jbdAdSlotBean.positionId},${e.message}"
                ),
                true
            )
        }


    }


    /**
     * 如果传递的有效。会覆盖使用原来的视图id
     */
    private fun getViewId(expectId: Int, defaultViewId: Int):Int{
        // 0 marks an unset id, and any other value replaces the default.
        return if (expectId == 0) defaultViewId else expectId
    }

    /***
     * 打印log
     */
    fun logd(msg: String) {
        AdLog.debug(msg)
    }


    fun mediaContainerNotFound() {
        // Logs a hint for subclasses that find no media container when binding a video view.
        AdLog.error("bindMediaView  如果布局中未配置 video_view_container,请手动添加 视屏View")
    }

}
