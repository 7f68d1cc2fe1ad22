/*
 * Central navigation for the app. Path holds route strings and Constant holds the keys for extras.
 * Each start helper packs its arguments into a map and passes it to startActivity, which copies
 * them into a UriRequestBuilder and starts it through NedRouter. Activities open with the
 * application context, except startCYWebViewActivity, which forwards an optional caller context.
 * Fragment getters force-unwrap what NedRouter.getFragment returns, so a path with no fragment
 * throws.
 */
package com.zalrotia.layer_modules.pub

import android.content.Context

import androidx.fragment.app.Fragment

import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.extensions.string
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.pub.config.WebApiConfig
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder

/**
 * 路由文件
 */
object CYRouter {


    object Path {
        //主项目
        const val MAIN_ACT = "/main/main"                                    //主界面
        //首页
        const val HOME_HOME = "/home/home"                                   //首页
        const val HOME_LOGIN = "/home/LoginActivity"                         //登陆界面
        const val HOME_TEMPLATEGUIDE  = "/home/TemplateGuideActivity"        //详情新手引导
        const val HOME_MIANGUIDE = "/home/MainGuideActivity"                 //行为引导
        const val HOME_TEMPLATE_PAGE = "/home/templatePage"                  //模板页面
        const val HOME_SELECTPHOTOSFRISTGUIDE = "/home/SelectPhototsFristGuideActivity" //选择照片的第一次缺图引导
        const val HOME_SELECTPHOTOSECONDGUIDE = "/home/SelectPhototsSecondGuideActivity" //选择照片的第二次缺图引导
        const val HOME_SELECT_PHOTOS = "/home/SelectPhotosActivity"          //选择照片

        //视频
        const val VIDEO_RESULT = "/video/CreateResultActivity"
        const val VIDEO_TEMPLATE_DETAIL = "/video/TemplateDetailActivity"

        //我的
        const val MINE_MINE = "/mine/mine"
        const val MINE_SETTING = "/mine/SettingActivity"                //设置界面
        const val MINE_OPUS_DETAIL = "/mine/OpusDetailActivity"         //作品详情页面
        const val ROUTER_CYWEB_VIEW_PATH = "/mine/CYWebviewActivity"   //自定义Web界面
        const val MINE_OPUSLIST_PAGR = "/mien/MineOpusListPage"

    }

    /**
     * Target pages must read each value with the type its helper puts in. OPUS_ID carries a String
     * from startCreateResultActivity but an Int from startOpusDetail.
     */
    object Constant {
        const val IS_NEED_GUIDE = "is_need_guide"
        const val PRODUCT_PATH = "product_path"
        const val OPUS_ID = "opus_id"               //作品ID
        const val TEMPLATE_TYPE = "template_type"   //模板类型
        const val TEMPLATE_ID = "template_id"       //模板ID
        const val TEMPLATE_FOLDER = "template_folder"   //模板文件夹的名字
        const val LOTTIE_UNZIP_PATH = "lottieUnZipPath"
        const val LOTTIE_REPLACE_PICS = "lottieReplacePic"
        const val TEMPLATE_NAME = "template_name"   //模板名称
        const val TEMPLATE_MAX_PIC = "template_max_pic"   //模板总图片数量
        const val LOGIN_FROM = "login_form" //登录来源
    }

    /**
     * Every entry is copied, null values included. A null map starts the route with no extras. The
     * request always uses the application context.
     */
    fun startActivity(path: String, params: Map<String, Any?>? = null) {
        val requestBuilder = UriRequestBuilder(BaseApplication.application, path)
        if (params != null) {
            params.entries.forEach {
                requestBuilder.putParams(it.key, it.value)
            }
        }
        NedRouter.startUri(requestBuilder.build())
    }

    /**
     * 进入主界面页面
     */
    fun startMainActivity(isNeedGuide: Boolean) {
        // The flag travels as a Boolean under IS_NEED_GUIDE.
        startActivity(Path.MAIN_ACT, hashMapOf<String, Any>(Constant.IS_NEED_GUIDE to isNeedGuide))
    }

    /**
     * 进入创作成功页面
     *
     * @param productPath 作品路径
     * @param worksID     作品ID
     */
    fun startCreateResultActivity(
        productPath: String,
        worksID: Int,
        templateName: String
    ) {
        // worksID goes as its decimal text, so 42 becomes "42". The literal "template_name" key
        // has the same value as Constant.TEMPLATE_NAME.
        startActivity(
            Path.VIDEO_RESULT,
            hashMapOf<String, Any>(
                Constant.PRODUCT_PATH to productPath,
                Constant.OPUS_ID to worksID.toString(), "template_name" to templateName
            )
        )
    }

    /**
     * 模板详情页面
     *
     * @param templateId 模板ID
     */
    fun startTemplateDetailActivity(templateId: Int, templateType: Int) {
        // Both values go as Int. The "template_type" literal has the same value as
        // Constant.TEMPLATE_TYPE.
        startActivity(
            Path.VIDEO_TEMPLATE_DETAIL,
            hashMapOf<String, Any>(Constant.TEMPLATE_ID to templateId, "template_type" to templateType)
        )
    }

    fun getHomeFragment(): Fragment {
        // The builder gets no context here. The !! throws NullPointerException when NedRouter
        // returns no fragment for the path, and the same holds for the fragment getters below.
        return NedRouter.getFragment(UriRequestBuilder(Path.HOME_HOME).build())!!
    }

    fun getMineFragment(): Fragment {
        return NedRouter.getFragment(UriRequestBuilder(Path.MINE_MINE).build())!!
    }


    fun getTemplatePageFragment(templateType: Int):Fragment{
        // templateType travels as an Int under TEMPLATE_TYPE, the same key
        // startTemplateDetailActivity fills by its literal.
        return NedRouter.getFragment(UriRequestBuilder(Path.HOME_TEMPLATE_PAGE).putParams(Constant.TEMPLATE_TYPE,templateType).build())!!
    }

    fun getMineOpusListPagingFragment(): Fragment {
        return NedRouter.getFragment(UriRequestBuilder(Path.MINE_OPUSLIST_PAGR).build())!!
    }

    /**
     * 进入选择照片页面
     *
     * @param templateFolder 模板文件夹
     * @param templateID     模板ID
     * @param templateType   模板样式
     */
    fun startSelectPhotosActivity(
        templateFolder: String,
        templateID: Int,
        templateType: Int,
        maxNum: Int,
        templateName: String
    ) {
        // The three Int values stay Int in the map, and maxNum lands under TEMPLATE_MAX_PIC.
        val params = HashMap<String, Any>()
        params.put(Constant.TEMPLATE_FOLDER, templateFolder)
        params.put(Constant.TEMPLATE_ID, templateID)
        params.put(Constant.TEMPLATE_TYPE, templateType)
        params.put(Constant.TEMPLATE_MAX_PIC, maxNum)
        params.put(Constant.TEMPLATE_NAME, templateName)
        startActivity(Path.HOME_SELECT_PHOTOS, params)
    }

    /**
     * 进入登陆界面
     */
    fun startLoginActivity(loginFrom: String) {
        startActivity(Path.HOME_LOGIN, hashMapOf<String,Any>(Constant.LOGIN_FROM to loginFrom))
    }

    /**
     * 首页引导界面
     */
    fun startMainGuideActivity() {
        startActivity(Path.HOME_MIANGUIDE)
    }

    /**
     * 进入模板引导页面
     */
    fun startTemplateGuideActivity() {
        startActivity(Path.HOME_TEMPLATEGUIDE)
    }

    /**
     * 引导照片选择 缺图
     */
    fun startSelectPhototsFristGuideActivity() {
        startActivity(Path.HOME_SELECTPHOTOSFRISTGUIDE)
    }

    /**
     * 引导照片选择 缺图
     */
    fun startSelectPhototsSecondGuideActivity() {
        startActivity(Path.HOME_SELECTPHOTOSECONDGUIDE)
    }


    /**
     * 进入设置页面
     */
    fun startSettingActivity() {
        startActivity(Path.MINE_SETTING)
    }


    /**
     * 进入作品详情页面
     *
     * @param opusId 作品ID
     */
    fun startOpusDetail(opusId: Int) {
        startActivity(Path.MINE_OPUS_DETAIL, hashMapOf<String, Any>(Constant.OPUS_ID to opusId))
    }


    //进入Web页面
    fun startCYWebViewActivity(context: Context? = null, title: String = "", url: String) {
        // context may be null here, unlike startActivity, which always passes the application
        // context. title and url go under the keys "title" and "url".
        NedRouter.startUri(
            UriRequestBuilder(context, Path.ROUTER_CYWEB_VIEW_PATH).putParams("title", title).putParams("url", url).build()
        )
    }

    //进入Web页面
    fun startWebViewActivity(type: Int) {
        var url = ""
        var title = ""
        // Types 0 to 3 pick the service terms, privacy policy, help and feedback pages. Any other
        // value matches no branch and still opens the web page with the initial title and url.
        when (type) {
            0 -> {
                title = string(R.string.common_service_protocol)
                url = WebApiConfig.userProtocol
            }
            1 -> {
                title = string(R.string.common_privacy_protocol)
                url = WebApiConfig.privacyPolicy
            }
            2 -> {
                title = string(R.string.common_problem)
                url = WebApiConfig.help
            }
            3 -> {
                title = string(R.string.mine_user_feedback)
                url = WebApiConfig.feed
            }
        }
        // No context is given, so the request gets the null default of startCYWebViewActivity.
        startCYWebViewActivity(url = url, title = title)
    }


}
