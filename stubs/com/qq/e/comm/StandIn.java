// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.comm), not served by any registry.
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Shared by the stand-in: no ad is ever filled, and the SDK reports that on the main thread as
 * the real one does.
 */
public final class StandIn {

    public static final int NO_AD_CODE = 5004;
    public static final String NO_AD_MSG = "no ad: the GDT SDK is not part of this build";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static AdError noAd() {
        return new AdError(NO_AD_CODE, NO_AD_MSG);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
