/*
 * Receives messages from the HeyTap push SDK's app-level service. For each of the three message
 * kinds (command, app and SPT data), the base class handles the message first and the content is
 * then logged at error level under the tag "npush-processMessage".
 */
package com.pelviria.npush.oppo;

import android.content.Context;
import android.util.Log;

import com.heytap.mcssdk.AppPushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class AppPushMessageService extends AppPushService {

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
        // Unlike the other two overloads, this one hands the application context, not the incoming
        // context, to the base handler.
        super.processMessage(context.getApplicationContext(), message);
        Log.e("npush-processMessage", "SptDataMessage == "+ message.getContent());
    }
}
