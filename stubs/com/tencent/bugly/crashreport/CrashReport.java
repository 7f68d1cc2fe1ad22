// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport); the served Bugly carries
// native code that does not load on the JVM. Called members only: caught exceptions go to the log,
// nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }

    /** Crashes on purpose, as the SDK's test call does. */
    public static void testJavaCrash() {
        throw new RuntimeException("test Java crash");
    }
}
