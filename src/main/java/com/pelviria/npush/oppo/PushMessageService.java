/*
 * Receives push messages from the HeyTap SDK's push service and holds the success code that the
 * OPPO provider's callbacks compare against. Each of the three processMessage overloads lets the
 * base service handle the message first and then logs its content; only the SPT data overload
 * switches to the application context.
 */
package com.pelviria.npush.oppo;

import android.content.Context;
import android.util.Log;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class PushMessageService extends PushService {
    /**
     * OppoPushProvider treats a callback code of 0 as success in onRegister and onGetPushStatus.
     */
    public static final int RESPONSE_OK = 0;

    @Override
    public void processMessage(Context context, CommandMessage message) {
        super.processMessage(context, message);
        Log.e("npush-processMessage", "CommandMessage == "+ message.getContent());
    }

    @Override
    public void processMessage(Context context, AppMessage message) {
        super.processMessage(context, message);
        Log.e("npush-processMessage", "AppMessage == "+ message.getContent());
    }

    @Override
    public void processMessage(Context context, SptDataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        Log.e("npush-processMessage", "SptDataMessage == "+ message.getContent());
    }
}
