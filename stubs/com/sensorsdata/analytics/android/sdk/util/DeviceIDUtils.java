/*
 * Stand-in for the Sensors Analytics SDK's device id helper (com.sensorsdata.analytics.android.sdk.util):
 * the Android ID.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class DeviceIDUtils {
    public static String getDeviceId(Context context) {
        return SensorsDataUtils.getAndroidID(context);
    }
}
