package com.pelviria.npush.core.interfaces;

import android.content.Context;

import com.pelviria.npush.core.model.NPushMessage;

/**
 * Receives what the push providers report: tokens, errors and messages.
 */
public interface IPushMessageHandler {

    /**
     * 透传消息
     */
    void onReceivePassThroughMessage(Context context, NPushMessage message);

    /**
     * 通知栏消息被点击
     */
    void onNotificationMessageClicked(Context context, NPushMessage message);

    /**
     * 通知栏消息到达
     */
    void onNotificationMessageArrived(Context context, NPushMessage message);

    void onError(String error);

    /**
     * A provider got its registration token, e.g. onGetRegToken("OPPO", registerId).
     */
    void onGetRegToken(String platName, String token);
}
