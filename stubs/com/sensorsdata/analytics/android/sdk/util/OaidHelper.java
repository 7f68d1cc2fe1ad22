// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.util.OaidHelper):
// no served version has the members the code calls. No MSA SDK is packaged, so no OAID is known.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class OaidHelper {

    public static String getOAID(Context context) {
        return null;
    }
}
