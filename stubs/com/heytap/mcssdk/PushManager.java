// Stand-in for OPPO push (com.heytap.mcssdk.PushManager), not served by any registry.
// No OPPO push service runs here: the device is not supported and registration fails.
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushCallback;

public class PushManager {

    /** Result code the stand-in reports: the push service is missing. */
    public static final int CODE_SERVICE_NOT_AVAILABLE = -1;

    private static final PushManager INSTANCE = new PushManager();

    private PushCallback mCallback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        mCallback = callback;
        if (callback != null) {
            callback.onRegister(CODE_SERVICE_NOT_AVAILABLE, "OPPO push service is not available");
        }
    }

    public void getPushStatus() {
        if (mCallback != null) {
            mCallback.onGetPushStatus(CODE_SERVICE_NOT_AVAILABLE, CODE_SERVICE_NOT_AVAILABLE);
        }
    }

    public void requestNotificationPermission() {
    }
}
