// Stand-in for Umeng push (com.umeng.message.PushAgent); the served Umeng push carries native code
// that does not load on the JVM. The stand-in keeps the settings and handlers it is given, and
// registration fails because no push service runs here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    /** Error code the stand-in reports: the push service is missing. */
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "-1";

    private static final PushAgent INSTANCE = new PushAgent();

    private int notificationPlaySound;
    private int displayNotificationNumber;
    private int muteDurationSeconds;
    private String resourcePackageName;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void setNotificationPlaySound(int mode) {
        this.notificationPlaySound = mode;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setMuteDurationSeconds(int seconds) {
        this.muteDurationSeconds = seconds;
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SERVICE_NOT_AVAILABLE, "Umeng push service is not available");
        }
    }
}
