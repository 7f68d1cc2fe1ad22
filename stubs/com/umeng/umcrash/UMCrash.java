/*
 * Stand-in for Umeng APM (com.umeng.umcrash), whose native code does not load on the JVM: custom
 * error logs go to the log; nothing is sent.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(String content, String type) {
        Log.w("UMCrash", type + ": " + content);
    }
}
