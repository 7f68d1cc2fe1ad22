/*
 * Holds the app key as a mutable global string, empty until something assigns it.
 */
package com.sensorsdata.analytics.android.sdk;

public class SensorsAppConfig {

    // 当前App的唯一标识
    public static String APP_KEY = "";
}
