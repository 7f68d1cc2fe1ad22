/*
 * Stand-in for the Sensors Analytics SDK's logger (com.sensorsdata.analytics.android.sdk).
 */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {
    private static boolean enableLog = true;

    public static boolean isLogEnabled() {
        return enableLog;
    }

    public static void i(String tag, String msg) {
        if (enableLog) Log.i(tag, msg);
    }

    public static void printStackTrace(Exception e) {
        if (enableLog) Log.w("SA.Log", e);
    }
}
