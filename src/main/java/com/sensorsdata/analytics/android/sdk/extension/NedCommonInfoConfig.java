/*
 * Lazily created singleton that holds a string map of extra properties for every record. The map
 * is filled only through putExtension and updateAppKey. getMap returns the live map itself.
 */
package com.sensorsdata.analytics.android.sdk.extension;

import java.util.HashMap;

/**
 * 该类主要用于保存ned相关配置信息
 */
public class NedCommonInfoConfig {
    private static final String TAG = "NedDataInfoConfig";

    private static volatile NedCommonInfoConfig instance;

    // 需要添加到每条数据之中的信息
    private final HashMap<String, String> dataInfoExtensionMap = new HashMap<>();

    private NedCommonInfoConfig() {

    }
    
    public static NedCommonInfoConfig getInstance() {
        if (instance == null) {
            synchronized (NedCommonInfoConfig.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null)
                    instance = new NedCommonInfoConfig();
            }
        }
        return instance;
    }

    /**
     *  添加一个属性配置信息 --> 不会进行对应的逻辑推进，只更新到dataInfoExtensionMap之中
     */
    public NedCommonInfoConfig putExtension(String key, String value) {
        // Overwrites any earlier value for the key and returns this for chaining; HashMap accepts
        // null keys and values.
        dataInfoExtensionMap.put(key, value);
        return this;
    }

    /**
     *  获取需要添加的属性信息
     */
    public HashMap<String, String> getMap() {
        // 返回需要添加的属性信息
        return dataInfoExtensionMap;
    }

    // 动态更新APP_KEY
    public void updateAppKey(String appKey) {
        // Stored under "app_key" with no emptiness check, so a null or empty key replaces the
        // previous one.
        putExtension("app_key",appKey);
    }
}
