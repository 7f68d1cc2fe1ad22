package com.priteren.daemon.core.utils;

import android.util.Log;

/**
 * Log output of the daemon.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
