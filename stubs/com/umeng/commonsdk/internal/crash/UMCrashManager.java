/*
 * Stand-in for Umeng's crash reporting (com.umeng.commonsdk.internal.crash): reported errors go to
 * the log; nothing is sent.
 */
package com.umeng.commonsdk.internal.crash;

import android.content.Context;
import android.util.Log;

public class UMCrashManager {
    public static void reportCrash(Context context, Throwable throwable) {
        Log.w("UMCrashManager", "reportCrash", throwable);
    }
}
