/*
 * Handles callbacks from the WeChat SDK when WeChat returns to this app. onCreate builds an API
 * handle and passes the launching intent to handleIntent, which calls back onReq for requests
 * coming from WeChat or onResp for results of calls this app made. A successful login result posts
 * its code on the "weChatCode" LiveEventBus channel, and each callback ends by finishing the
 * activity.
 */
package com.zalrotia.colorfulin.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check for this handle.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            // If handleIntent throws, the exception is only printed and neither callback runs, so
            // nothing here calls finish.
            iwxapi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("微信的req", "前面");
        // Both known request types only show a toast with the numeric type, other types do
        // nothing, and every request then closes the page.
        switch (req.getType())
        {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Toast.makeText(this, "type=" + req.getType(), Toast.LENGTH_SHORT).show();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                Toast.makeText(this, ",ype=" + req.getType(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        Log.e("微信的req", "关闭页面");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled results skip both branches and go straight to the closing log and
        // finish.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if(resp.getType()== ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                // Hand the login code to whoever started the WeChat auth
                LiveEventBus.get("weChatCode").post(authResp.code);
                finish();
                // Returning here keeps the closing log and the second finish below from running.
                return;
            } else if (resp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                SendMessageToWX.Resp resp1= (SendMessageToWX.Resp) resp;
            }
        }
        LogUtils.e("微信的resp", "关闭页面");
        finish();
    }
}
