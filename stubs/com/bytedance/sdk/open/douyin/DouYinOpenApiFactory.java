/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: keeps the
 * configuration the app registers at start.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null) return false;
        config = openConfig;
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi(activity);
    }

    static DouYinOpenConfig getConfig() {
        return config;
    }
}
