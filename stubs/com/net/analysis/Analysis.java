// Stand-in for the XuanYuan analytics SDK (com.net.analysis.Analysis), not served by any registry.
package com.net.analysis;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the registered properties and logs each tracked event with them (tag "Analysis").
 */
public final class Analysis {

    private static final String TAG = "Analysis";
    private static final Map<String, Object> PROPERTIES = new HashMap<>();
    private static Application application;
    private static String appKey;
    private static int startSource;
    private static long sessionId = System.currentTimeMillis();

    private Analysis() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void updateAppKey(String key) {
        appKey = key;
    }

    public static void updateSessionId() {
        sessionId = System.currentTimeMillis();
    }

    public static void setStartSource(int source) {
        startSource = source;
    }

    public static void setProperties(Map<String, Object> properties) {
        if (properties != null) PROPERTIES.putAll(properties);
    }

    public static void track(String event, JSONObject properties) {
        if (application == null) return;
        Log.i(TAG, event + " " + properties + " " + PROPERTIES + " key=" + appKey + " session=" + sessionId
                + " source=" + startSource);
    }
}
