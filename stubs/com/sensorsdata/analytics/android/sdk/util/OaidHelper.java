/*
 * Stand-in for the Sensors Analytics SDK's OAID reader (com.sensorsdata.analytics.android.sdk.util):
 * the OAID comes from a vendor service that this host does not have.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class OaidHelper {
    public static String getOAID(Context context) {
        return "";
    }
}
