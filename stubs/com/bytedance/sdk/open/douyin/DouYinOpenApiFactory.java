/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: keeps the
 * configuration the app registers at start.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null) return false;
        config = openConfig;
        return true;
    }

    static DouYinOpenConfig getConfig() {
        return config;
    }
}
