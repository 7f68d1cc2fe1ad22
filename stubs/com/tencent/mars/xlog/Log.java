// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log); the served xlog carries native code
// that does not load on the JVM. Lines go to android.util.Log; the file appender is not kept.
package com.tencent.mars.xlog;

public class Log {

    public static final int LEVEL_DEBUG = 1;

    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean open) {
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                    int cacheDays) {
    }

    public static void appenderClose() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }
}
