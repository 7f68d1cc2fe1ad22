/*
 * Keeps one shared map of string properties meant for every record: a session id, device
 * identifiers, user id and channel. The single instance is built lazily by getInstance. Both the
 * constructor and getMap run updateNeedProperties. It adds each device key only while that key is
 * absent and only with a nonempty value, so a value read once is kept and a missing one is retried
 * on the next getMap. Callers get the live map, so later puts and removals show through to them.
 */
package com.sensorsdata.analytics.android.sdk.extension;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.OaidHelper;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.HashMap;
import java.util.Random;

/**
 * 用于保存需要添加到每条数据的字段（单例对象）
 */
public class NedBaseInfoConfig {
    private static final String TAG = "NedBaseInfoConfig";

    /**
     * Assigned only under the class lock in getInstance; volatile so a thread that skips the lock
     * sees the assigned reference.
     */
    private static volatile NedBaseInfoConfig instance;

    // 每条数据需要添加的公共属性信息
    private final HashMap<String, String> baseInfoExtensionMap = new HashMap<>();

    /**
     * Read from the SDK when the instance is created and refreshed by updateSessionId; it becomes
     * the prefix of every session id.
     */
    private String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();

    /**
     * Replaced on every updateNeedProperties call, so a context that was null at construction can
     * be picked up later.
     */
    private Context mContext = SensorsDataAPI.sharedInstance().getContext();

    private NedBaseInfoConfig() {
        updateNeedProperties();
    }

    public static NedBaseInfoConfig getInstance() {
        if (instance == null) {
            synchronized (NedBaseInfoConfig.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null)
                    instance = new NedBaseInfoConfig();
            }
        }
        return instance;
    }

    /**
     *  添加一个属性配置信息 --> 不会进行对应的逻辑推进，只更新到baseInfoExtensionMap之中
     */
    public NedBaseInfoConfig putExtension(String key, String value) {
        // Overwrites any existing value for the key and returns this so calls can be chained.
        baseInfoExtensionMap.put(key, value);
        return this;
    }

    /**
     *  获取map的同时需要尝试进行一次更新
     */
    public HashMap<String, String> getMap() {
        // Fills any property still missing before handing back the live map.
        updateNeedProperties();
        // 返回需要添加的属性信息
        return baseInfoExtensionMap;
    }

    // 更新配置
    private void updateNeedProperties() {

        // A session id is created here only when none exists; after that only an explicit
        // updateSessionId call replaces it.
        if (!baseInfoExtensionMap.containsKey("$session_id")) updateSessionId();

        mContext = SensorsDataAPI.sharedInstance().getContext();

        // The serial needs no context, so it is read before the null check below.
        updateSerial();
        // Without a context every context-based identifier is skipped until a later call.
        if (mContext == null) return;
        updateAndroidId();
        updateIMEI();
        updateOaid();
        updateMac();
        updateMeid();
        updateIMSI();
    }


    private void updateSerial() {
        if (!baseInfoExtensionMap.containsKey("$serial")) {
            String serial = SensorsDataUtils.getDeviceSerial();
            // Empty values and the literal "unknown" are not stored, leaving the key absent so the
            // next update tries again.
            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) {
                baseInfoExtensionMap.put("$serial", serial);
            }
        }
    }

    private void updateAndroidId() {
        if (!baseInfoExtensionMap.containsKey("$android_id")) {
            String androidId = SensorsDataUtils.getAndroidID(mContext);
            if (!TextUtils.isEmpty(androidId)) {
                baseInfoExtensionMap.put("$android_id", androidId);
            }
        }
    }

    private void updateIMEI() {
        if (!baseInfoExtensionMap.containsKey("$imei")) {
            String imei = SensorsDataUtils.getIMEI(mContext);
            if (!TextUtils.isEmpty(imei)) {
                baseInfoExtensionMap.put("$imei", imei);
            }
        }
    }

    private void updateOaid() {
        if (!baseInfoExtensionMap.containsKey("$oaid")) {
            String oaid = OaidHelper.getOAID(mContext);
            if (!TextUtils.isEmpty(oaid)) {
                baseInfoExtensionMap.put("$oaid", oaid);
            }
        }
    }

    private void updateMac() {
        if (!baseInfoExtensionMap.containsKey("$mac")) {
            String macAddress = SensorsDataUtils.getMacAddress(mContext);
            if (!TextUtils.isEmpty(macAddress)) {
                baseInfoExtensionMap.put("$mac", macAddress);
            }
        }
    }

    private void updateMeid() {
        if (!baseInfoExtensionMap.containsKey("$meid")) {
            String meid = SensorsDataUtils.getMEID(mContext);
            if (!TextUtils.isEmpty(meid)) {
                baseInfoExtensionMap.put("$meid", meid);
            }
        }
    }

    private void updateIMSI() {
        if (!baseInfoExtensionMap.containsKey("$imsi")) {
            String imsi = SensorsDataUtils.getIMSI(mContext);
            if (!TextUtils.isEmpty(imsi)) {
                baseInfoExtensionMap.put("$imsi", imsi);
            }
        }
    }

    // 获取会话id
    /**
     * 生成唯一id
     * @return id
     */
    private String createSessionId() {
        // Pads to four digits: if nextInt gives 37 the string is "000037" and the last four
        // characters give "0037"; the prefix adds four digits, so the length is always above four.
        String tempRandom = "0000" + new Random().nextInt(10000);
        if (tempRandom.length() > 4) {
            tempRandom = tempRandom.substring(tempRandom.length() - 4);
        }
        // For distinct id "abc" and the suffix above this yields "abc_<current millis>_0037".
        String sessionId = distinctId + "_" + System.currentTimeMillis() + "_" + tempRandom;
        if (SALog.isLogEnabled()) SALog.i(TAG, "sessionId: " + sessionId);
        return sessionId;
    }

    public void updateSessionId() {
        // Re-reads the distinct id so a changed id gets a fresh session id; an empty id leaves any
        // existing session id untouched.
        distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        if (TextUtils.isEmpty(distinctId)) return;
        putExtension("$session_id", createSessionId());
    }

    // 更新 userId
    public void updateUserId(String userId) {
        // 判断是否需要删除
        if (TextUtils.isEmpty(userId)) {
            // Null or empty removes the key instead of storing an empty value.
            baseInfoExtensionMap.remove("$user_id");
        } else {
            // 调用上面的添加属性逻辑
            putExtension("$user_id", userId);
        }
    }

    public String getUserId() {
        // Null when no user id has been set or it was cleared.
        return baseInfoExtensionMap.get("$user_id");
    }

    // 更新 channel
    public void updateChannel(String channel) {
        // Null or empty is ignored, so a channel set earlier stays.
        if (!TextUtils.isEmpty(channel)) {
            putExtension("$channel", channel);
        }
    }
}
