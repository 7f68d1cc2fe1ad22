/*
 * Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk): no served version
 * has the members the app calls. It keeps the registered super properties and dynamic super
 * properties and records each tracked event with its merged properties in the log (tag "SA.Track"),
 * where a run can read them; nothing is sent. Before sharedInstance(Context) initialises it, calls
 * are ignored, as the SDK does.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class SensorsDataAPI {
    public static final String TAG = "SA.Track";

    private static SensorsDataAPI instance;
    private static final SensorsDataAPI DISABLED = new SensorsDataAPI(null);

    private final Context context;
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private String distinctId;

    private SensorsDataAPI(Context context) {
        this.context = context;
    }

    public static synchronized SensorsDataAPI sharedInstance(Context context) {
        if (instance == null) {
            instance = new SensorsDataAPI(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        return instance != null ? instance : DISABLED;
    }

    public Context getContext() {
        return context;
    }

    public synchronized String getDistinctId() {
        if (distinctId == null && context != null) {
            String androidId = SensorsDataUtils.getAndroidID(context);
            distinctId = androidId.isEmpty() ? UUID.randomUUID().toString() : androidId;
        }
        return distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (context == null || properties == null) return;
        merge(superProperties, properties);
    }

    public synchronized void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        if (context == null) return;
        dynamicSuperProperties = properties;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (context == null) return;
        JSONObject event = new JSONObject();
        merge(event, superProperties);
        if (dynamicSuperProperties != null) {
            merge(event, dynamicSuperProperties.getDynamicSuperProperties());
        }
        merge(event, properties);
        Log.i(TAG, eventName + " " + event);
    }

    private static void merge(JSONObject target, JSONObject source) {
        if (source == null) return;
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.get(key));
            } catch (JSONException e) {
                SALog.printStackTrace(e);
            }
        }
    }
}
