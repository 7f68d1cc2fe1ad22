/*
 * Stand-in for the Sensors Analytics SDK's device helpers (com.sensorsdata.analytics.android.sdk.util):
 * the identifiers the platform still gives an app; those it no longer gives are empty.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class SensorsDataUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressWarnings("deprecation")
    public static String getDeviceSerial() {
        return Build.UNKNOWN.equals(Build.SERIAL) ? "" : Build.SERIAL;
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getIMSI(Context context) {
        return "";
    }

    public static String getMEID(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }
}
