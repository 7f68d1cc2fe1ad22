// Stand-in for Umeng push (com.umeng.message.UmengMessageHandler); the served Umeng push carries
// native code that does not load on the JVM.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** No notification of its own: null lets the caller fall back to none. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
