/*
 * Shares a web page link to a WeChat chat: it checks that WeChat is installed, wraps the url,
 * title and description in a webpage message and sends it. Returns false only when WeChat is
 * missing, after showing a toast. True means the request was passed to sendReq, not that the user
 * finished sharing.
 */
package com.zalrotia.appframework.utils

import android.content.Context
import android.widget.Toast
import com.zalrotia.appframework.ConfigConst
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object RBShareUtil {

    fun shareToWechat(
        context: Context,
        webpageUrl: String,
        title: String,
        description: String
    ):Boolean {
        val api = WXAPIFactory.createWXAPI(context, ConfigConst.WX.APP_ID, true)
        if (!api.isWXAppInstalled){
            Toast.makeText(context, "请先安装微信APP！", Toast.LENGTH_SHORT).show()
            return false
        }
        //初始化一个WXWebPageObject对象；
        //填写分享的url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        //初始化WXMediaMessage对象,用刚才创建的WXWebpageObject填充;
        val msg = WXMediaMessage(webpage)
        msg.title = title //分享标题
        msg.description = description //分享内容
        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends to a single chat rather than to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
        return true
    }

}
