// Stand-in for Umeng push (com.umeng.message.UmengNotificationClickHandler); the served Umeng push
// carries native code that does not load on the JVM.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
