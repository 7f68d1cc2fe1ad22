/*
 * Receives callbacks from the Douyin open SDK: onCreate creates a DouYinOpenApi and hands it the
 * launching intent, and the SDK reports back through onReq, onResp or onErrorIntent on this
 * activity. Only share responses are handled; a failed share shows a toast and logs the codes, and
 * the activity then finishes either way.
 */
package com.zalrotia.colorfulin.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi

class DouYinEntryActivity : Activity(), IApiEventHandler {
    var douYinOpenApi: DouYinOpenApi? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // 4 是分享回调的类型
        if (resp.type  == 4) {
            // Responses of this type are treated as Share.Response; the cast throws for any other
            // class.
            val response = resp as Share.Response
            if (!response.isSuccess) {
            Toast.makeText(this,"分享失败,errorCode: ${response.errorCode}subcode${response.subErrorCode}" +
                    " Error Msg : ${response.errorMsg}", Toast.LENGTH_SHORT).show()
            Log.e("分享失败,errorCode:", "分享失败,errorCode: ${response.errorCode}subcode${response.subErrorCode}" +
                    " Error Msg : ${response.errorMsg}")
            }
            // Responses of any other type leave the activity open.
            finish()
        }
    }

    override fun onErrorIntent(intent: Intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
        finish()
    }
}
