package com.pelviria.npush.core.interfaces;

import android.content.Context;

import com.pelviria.npush.core.model.NPushMessage;

/**
 * Implemented by the app: NPush hands every push event on to it.
 */
public interface IPushTransmitService {

    void onReceivePassThroughMessage(Context context, NPushMessage message);

    void onNotificationMessageClicked(Context context, NPushMessage message);

    void onNotificationMessageArrived(Context context, NPushMessage message);

    void onError(String error);

    void onGetRegToken(String token, String platName);
}
