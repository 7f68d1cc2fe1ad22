/*
 * Receives push events from the providers, logs them, and hands them on to the app's
 * IPushTransmitService. Click and pass-through events are also reported through NPushStaticsUtils.
 * Token events are routed back into NPush, so every chosen provider gets the token and the full
 * token set is uploaded.
 */
package com.pelviria.npush.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pelviria.npush.core.interfaces.IPushMessageHandler;
import com.pelviria.npush.core.interfaces.IPushTransmitService;
import com.pelviria.npush.core.model.NPushMessage;
import com.pelviria.npush.core.utils.NPushStaticsUtils;

/**
 * @Description: 这个是当客户点击推送后动态的触发不同的回调，回调后的结果传递给客户应用，让客户应用去处理
 */
public class NPushMessageHandler implements IPushMessageHandler {

    IPushTransmitService transmitService;

    public NPushMessageHandler(IPushTransmitService transmitService) {
        this.transmitService = transmitService;
    }


    @Override
    public void onReceivePassThroughMessage(Context context, NPushMessage message) {
        Log.d("npush-PassThrough", "透传推送" + getPlatform(message));
        transmitService.onReceivePassThroughMessage(context, message);
        // The flag is set after the app callback, so the transmit service sees the message's
        // earlier passThrough value here.
        message.setPassThrough(true);
        checkFinishTransparentIntentActivity(context, message);
        NPushStaticsUtils.postStatics(message, "pass_through");
    }


    @Override
    public void onNotificationMessageClicked(Context context, NPushMessage message) {
        Log.d("npush-MessageClicked", "推送点击" + getPlatform(message));
        // Set before the app callback, so the transmit service already sees a standard (non
        // pass-through) message.
        message.setPassThrough(false);

        transmitService.onNotificationMessageClicked(context, message);
        checkFinishTransparentIntentActivity(context, message);
        NPushStaticsUtils.postStatics(message, "push_click");
    }

    @Override
    public void onNotificationMessageArrived(Context context, NPushMessage message) {
        Log.d("npush-MessageArrived", "推送到达" + getPlatform(message));
        transmitService.onNotificationMessageArrived(context, message);
    }

    /**
     * Closes the context only when it is an Activity and the message came from HUAWEI or OPPO; any
     * other context or platform is left alone.
     */
    public static void checkFinishTransparentIntentActivity(Context context, NPushMessage message) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (("HUAWEI".equals(message.getPlatform()) || "OPPO".equals(message.getPlatform()))) {
            ((Activity) context).finish();
        }
    }


    /**
     * Gives an empty string for a null message or platform, so log lines never print null.
     */
    private String getPlatform(NPushMessage message) {
        if (message == null || message.getPlatform() == null) {
            return "";
        } else {
            return message.getPlatform();
        }
    }

    @Override
    public void onError(String error) {
        Log.d("npush-onError", error);
        transmitService.onError(error);
    }

    @Override
    public void onGetRegToken(String platName, String token) {
        Log.d("npush—onGetRegToken", token + "： " + platName);
        // Order matters here: every provider is handed the token before uploadDeviceToken reads
        // each provider's getRegToken.
        NPush.get().saveToken(platName, token);//每个平台存一份，到时候上传的时候做字段区分
        transmitService.onGetRegToken(token, platName);
        NPush.get().uploadDeviceToken();
    }


}
