// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): no
// served version has the members the code calls. Called members only; no context or distinct id is
// known until the SDK is started, so both read null.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context mContext;
    private String mDistinctId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDistinctId() {
        return mDistinctId;
    }
}
