// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.extension.NedPointInfoConfig), not served by any
// registry. It keeps the properties it is given.
package com.xy.analytics.sdk.extension;

import java.util.HashMap;
import java.util.Map;

public class NedPointInfoConfig {

    private static final NedPointInfoConfig INSTANCE = new NedPointInfoConfig();

    private final HashMap<String, Object> extensions = new HashMap<>();

    public static NedPointInfoConfig getInstance() {
        return INSTANCE;
    }

    public NedPointInfoConfig putExtension(Map<String, ?> map) {
        if (map != null) {
            extensions.putAll(map);
        }
        return this;
    }

    public void updateAppKey(String appKey) {
        extensions.put("app_key", appKey);
    }
}
