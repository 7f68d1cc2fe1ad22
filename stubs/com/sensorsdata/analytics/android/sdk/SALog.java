// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SALog): no served
// version has the members the code calls. Called members only.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {

    private static boolean sLogEnabled;

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }

    public static void i(String tag, String msg) {
        if (sLogEnabled) {
            Log.i(tag, msg);
        }
    }
}
