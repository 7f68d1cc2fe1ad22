// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.extension.NedSdkInfoConfig), not served by any
// registry. It keeps the properties it is given.
package com.xy.analytics.sdk.extension;

import java.util.HashMap;
import java.util.Map;

public class NedSdkInfoConfig {

    private static final NedSdkInfoConfig INSTANCE = new NedSdkInfoConfig();

    private final HashMap<String, Object> extensions = new HashMap<>();

    public static NedSdkInfoConfig getInstance() {
        return INSTANCE;
    }

    public NedSdkInfoConfig putExtension(Map<String, ?> map) {
        if (map != null) {
            extensions.putAll(map);
        }
        return this;
    }
}
