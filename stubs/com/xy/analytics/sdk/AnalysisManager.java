// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.AnalysisManager), not served by any
// registry. Events are written to the log only.
package com.xy.analytics.sdk;

import android.util.Log;

import org.json.JSONObject;

public class AnalysisManager {

    private static final AnalysisManager INSTANCE = new AnalysisManager();

    public static AnalysisManager getInstance() {
        return INSTANCE;
    }

    public void initAnalyse() {
    }

    public void track(String eventName, JSONObject properties) {
        Log.d("AnalysisManager", eventName + " " + properties);
    }
}
