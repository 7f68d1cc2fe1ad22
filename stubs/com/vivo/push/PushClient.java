// Stand-in for vivo push (com.vivo.push.PushClient), not served by any registry.
// No vivo push service runs here: the device is not supported and push cannot be turned on.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    /** State the stand-in reports: the push service is missing. */
    public static final int STATE_SERVICE_NOT_AVAILABLE = 101;

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void checkManifest() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_SERVICE_NOT_AVAILABLE);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_SERVICE_NOT_AVAILABLE);
        }
    }

    public String getRegId() {
        return null;
    }
}
