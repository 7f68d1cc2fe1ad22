/*
 * Sends content to three external apps through their SDKs: a web page card to WeChat, and a local
 * video file to Douyin or Kuaishou. Each share method builds its SDK request, then posts the
 * target platform's name on the "shareToOut" LiveEventBus channel, and then sends. Listeners are
 * therefore notified before the other app returns any result. A separate helper checks whether a
 * Kuaishou app package is installed.
 */
package com.zalrotia.layer_modules.pub.share

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.EncodeUtils
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtil {

    /**
     * 分享到微信
     * @param type : 0 分享到微信好友 1 分享到微信朋友圈
     * @param shareFrom : 0 作品链接 其他 首页链接
     */
    fun shareToWechat(
        type: Int,
        title: String,
        description: String,
        id: String,
        shareFrom: Int,
        shareIcon:String
    ) {
        val api = WXAPIFactory.createWXAPI(
            BaseApplication.application,
            "YOUR_WECHAT_APP_ID", true
        )
        if (!api.isWXAppInstalled) {
            ToastUtils.show("请先安装微信APP！")
        }

        val webPage = WXWebpageObject().apply {
            // shareFrom 0 links to the works page and any other value links to the index page. The
            // id is appended as is, so base + "42" ends in "42".
            webpageUrl = if (shareFrom == 0) {
                WebApiConfig.works + id
            } else {
                WebApiConfig.index + id
            }
        }

        val msg = WXMediaMessage(webPage).apply {
            // Only an exact empty string falls back to the default title. A blank string such as "
            // " is sent unchanged.
            this.title = if (title == "") {
                "推荐您一个非常棒的视频"
            } else {
                title
            }
            // The same exact-empty rule applies to the description fallback.
            this.description = if (description == "") {
                "我制作了一个漂亮的视频，点击打开看看吧～"
            } else {
                description
            }
            // shareIcon must be Base64 text, and its decoded bytes become the card thumbnail.
            this.thumbData = EncodeUtils.base64Decode(shareIcon)
        }

        val req = SendMessageToWX.Req().apply {
            message = msg
        }
        // Only 0 (chat session) and 1 (timeline) set a scene. Any other value leaves the request's
        // own default scene.
        when (type) {
            0 -> {
                req.scene = SendMessageToWX.Req.WXSceneSession
            }
            1 -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
        }
        // The platform name is posted before sendReq, so subscribers hear of the attempt whatever
        // the outcome.
        LiveEventBus.get<String>("shareToOut").post("weChat")
        api.sendReq(req)
    }

    /**
     * 分享到抖音
     */
    fun shareToDouYin(activity: FragmentActivity, videoPath: String) {
        val mDouYinOpenApi = DouYinOpenApiFactory.create(activity)
        if (!mDouYinOpenApi.isAppInstalled) {
            ToastUtils.show("请先安装抖音APP！")
        }

        val request = Share.Request()
        val videoObject = VideoObject()
        // The share always carries exactly one local video path.
        val localVideoPaths = ArrayList<String>().apply {
            add(videoPath)
        }
        videoObject.mVideoPaths = localVideoPaths

        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject
        request.mMediaContent = mediaContent

        // This is the fully qualified class name of the activity that Douyin reports its share
        // result back to.
        request.callerLocalEntry = "com.zalrotia.colorfulin.douyinapi.DouYinEntryActivity"

        // Publish mode is requested only when the installed Douyin app reports support for it.
        // Otherwise the default share flow is used.
        if (mDouYinOpenApi.isAppSupportShareToPublish) {
            request.shareToPublish = true
        }

        LiveEventBus.get<String>("shareToOut").post("douYin")
        mDouYinOpenApi.share(request)
    }

    /**
     * 分享到快手
     */
    fun shareKuaiShou(activity: Activity, videoPath: String) {
        val mKwaiOpenAPI: IKwaiOpenAPI = KwaiOpenAPI(BaseApplication.application)
        val req = SingleVideoPublish.Req().apply {
            sessionId = mKwaiOpenAPI.openAPISessionId
            transaction = "SingleVideoPublish"
            // Both platform identifiers are offered. The transaction label is echoed back in
            // responses, as the listener's log shows.
            setPlatformArray(arrayOf("kwai_app", "nebula_app"))
            mediaInfo = PostShareMediaInfo()
        }
        val list = ArrayList<String>()
        list.add(videoPath)
        req.mediaInfo.mMultiMediaAssets = list
        LiveEventBus.get<String>("shareToOut").post("kuaiShou")
        mKwaiOpenAPI.sendReq(req, activity)
        // The listener is attached after sendReq, and it only logs each response's error code,
        // message, command, transaction and platform.
        mKwaiOpenAPI.addKwaiAPIEventListerer(object : IKwaiAPIEventListener {
            override fun onRespResult(resp: BaseResp) {
                Log.i("", "resp=$resp")
                Log.e(
                    "TAG",
                    "errorCode=" + resp.errorCode + ", errorMsg=" + resp.errorMsg
                            + ", cmd=" + resp.command
                            + ", transaction=" + resp.transaction
                            + ", platform=" + resp.platform
                )
            }
        })
    }

    /**
     * Walks the installed packages and returns true on the first match of either Kuaishou package
     * name. Only presence is checked, with no version or feature test.
     */
    fun isKuaishouAppInstalledAndSupported(context: Context): Boolean {
        val pm = context.packageManager
        val packageInfoList = pm.getInstalledPackages(0)
        // A null list is treated as nothing installed, which gives false.
        if (packageInfoList != null) {
            for (i in packageInfoList.indices) {
                val pn = packageInfoList[i].packageName
                if (pn == "com.smile.gifmaker" || pn == "com.kuaishou.nebula") {
                    return true
                }
            }
        }
        return false
    }

}
