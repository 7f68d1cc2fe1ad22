// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.extension.NedDataInfoConfig), not served by any
// registry. It keeps the properties it is given.
package com.xy.analytics.sdk.extension;

import java.util.HashMap;
import java.util.Map;

public class NedDataInfoConfig {

    private static final NedDataInfoConfig INSTANCE = new NedDataInfoConfig();

    private final HashMap<String, Object> extensions = new HashMap<>();

    public static NedDataInfoConfig getInstance() {
        return INSTANCE;
    }

    public NedDataInfoConfig putExtension(Map<String, ?> map) {
        if (map != null) {
            extensions.putAll(map);
        }
        return this;
    }
}
