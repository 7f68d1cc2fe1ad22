// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.util.SensorsDataUtils), not served by any
// registry.
package com.xy.analytics.sdk.util;

import android.content.Context;
import android.provider.Settings;

public class SensorsDataUtils {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
