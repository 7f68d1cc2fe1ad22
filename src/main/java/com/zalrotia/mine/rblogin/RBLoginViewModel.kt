/*
 * Drives the two-step WeChat login: wechatLogin sends an authorisation request to the WeChat app,
 * and login exchanges the returned code with the backend. Only a response with code 200 posts to
 * mUserLoginBean, which RBLoginActivity observes.
 */
package com.zalrotia.mine.rblogin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.UserLoginBean
import com.zalrotia.colorfulin.framework.net.createRequestBody
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject

class RBLoginViewModel @Inject constructor() : AppViewModel() {
    var mUserLoginBean = MutableLiveData<UserLoginBean>()

    override suspend fun onViewCreate() {

    }

    /**
     * 触发微信授权
     */
    fun wechatLogin(context: Context){
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val APPID = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(
            context,
            APPID,
            true
        )
        if (!api.isWXAppInstalled) {
            ToastUtils.showLong("请先安装微信APP！")
        }
        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks WeChat for user-info authorisation; the resulting code is
        // not returned here.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    fun login(code: String){
        appLaunch {
            val ret = DataSource.Net.mMineService.userLogin(createRequestBody("loginType" to 2,"wxCode" to code))
            if (ret.code == 200) {
                mUserLoginBean.postValue(ret.check())
            } else {
                // Any other status shows the server message and posts nothing, so the login screen
                // stays open.
                ToastUtils.showLong(ret.message)
            }
        }
    }
}
