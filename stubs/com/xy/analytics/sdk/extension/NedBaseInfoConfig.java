// Stand-in for the XY analytics SDK (com.xy.analytics.sdk.extension.NedBaseInfoConfig), not served by any
// registry. It keeps the properties it is given.
package com.xy.analytics.sdk.extension;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NedBaseInfoConfig {

    private static final NedBaseInfoConfig INSTANCE = new NedBaseInfoConfig();

    private final HashMap<String, Object> extensions = new HashMap<>();

    public static NedBaseInfoConfig getInstance() {
        return INSTANCE;
    }

    public NedBaseInfoConfig putExtension(Map<String, ?> map) {
        if (map != null) {
            extensions.putAll(map);
        }
        return this;
    }

    public NedBaseInfoConfig putExtension(String key, Object value) {
        extensions.put(key, value);
        return this;
    }

    /** Starts a new session id at once. */
    public void forceSessionId() {
        extensions.put("$session_id", UUID.randomUUID().toString());
    }
}
