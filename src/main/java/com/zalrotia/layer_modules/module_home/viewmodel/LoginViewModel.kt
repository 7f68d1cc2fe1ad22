/*
 * Starts a WeChat authorization request and, as a separate step, exchanges a returned code for a
 * user login result. wechatLogin only sends the SendAuth request and returns nothing. Login must
 * then be called with the code, and it posts the checked result to mUserLoginBean for observers.
 */
package com.zalrotia.layer_modules.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.layer_modules.module_home.repository.HomeRepository
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.UserLoginBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginViewModel(application: Application) : BaseViewModel<HomeRepository>(application) {

    var mUserLoginBean = MutableLiveData<UserLoginBean>()
    /**
     * 微信登录
     */
    fun wechatLogin() {

        val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

        //创建微信API
        val iwxapi = WXAPIFactory.createWXAPI(BaseApplication.application, WX_APP_ID, true)

        // If the WeChat client is missing, a toast is shown and no request is sent.
        if (!iwxapi.isWXAppInstalled) { //判断手机是否安装微信客户端
            ToastUtils.show("请先安装微信APP！")
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        iwxapi.sendReq(req)
    }

    /**
     * 登录
     */
    fun Login( code : String ) {
        launch {
            val body = createRequestBody(
                Pair("loginType", 2),
                Pair("wxCode", code)
            )
            // The result comes from check() on the service response and is posted with postValue,
            // since this runs inside a launched coroutine.
            val userLoginBean: UserLoginBean?
            userLoginBean = CYRepository.mMembershipCenterService.userLogin(body).check()
            mUserLoginBean.postValue(userLoginBean)
        }
    }
}
