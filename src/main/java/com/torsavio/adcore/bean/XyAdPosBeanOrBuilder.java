package com.torsavio.adcore.bean;

/**
 * Read-only view shared by XyAdPosBean and its Builder, so limits and counters read the same from
 * either. There are no has-methods: an unset field reads as 0, 0L or "", and adCodes as an empty
 * list. getAdCodes(index) needs 0 <= index < getAdCodesCount(). The Builder hands out adCodes
 * wrapped as unmodifiable.
 */
public interface XyAdPosBeanOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 广告平台位配置
     * </pre>
     *
     * <code>repeated .AdSlot adCodes = 1;</code>
     */
    java.util.List<XyAdSlotBean>
    getAdCodesList();
    /**
     * <pre>
     * 广告平台位配置
     * </pre>
     *
     * <code>repeated .AdSlot adCodes = 1;</code>
     */
    XyAdSlotBean getAdCodes(int index);
    /**
     * <pre>
     * 广告平台位配置
     * </pre>
     *
     * <code>repeated .AdSlot adCodes = 1;</code>
     */
    int getAdCodesCount();

    /**
     * <pre>
     * 缓存时间
     * </pre>
     *
     * <code>int64 cacheTime = 2;</code>
     */
    long getCacheTime();

    /**
     * <pre>
     *3. 1小时内总广告展示次数
     * </pre>
     *
     * <code>int32 showLimitHour = 3;</code>
     */
    int getShowLimitHour();

    /**
     * <pre>
     *4. 每天总广告展示次数
     * </pre>
     *
     * <code>int32 showLimitDay = 4;</code>
     */
    int getShowLimitDay();

    /**
     * <pre>
     *5. 广告间隔时间
     * </pre>
     *
     * <code>int32 showIntervalSec = 5;</code>
     */
    int getShowIntervalSec();

    /**
     * <pre>
     *6. 广告展示次数类型ID
     * </pre>
     *
     * <code>string countId = 6;</code>
     */
    java.lang.String getCountId();
    /**
     * <pre>
     *6. 广告展示次数类型ID
     * </pre>
     *
     * <code>string countId = 6;</code>
     */
    com.google.protobuf.ByteString
    getCountIdBytes();

    /**
     * <pre>
     *7.广告展示次数的缓存时间
     * </pre>
     *
     * <code>int64 countTime = 7;</code>
     */
    long getCountTime();

    /**
     * <pre>
     *8.今天目前展示广告次数
     * </pre>
     *
     * <code>int32 todayShowCount = 8;</code>
     */
    int getTodayShowCount();

    /**
     * <pre>
     *9.这小时展示广告次数
     * </pre>
     *
     * <code>int32 hourShowCount = 9;</code>
     */
    int getHourShowCount();

    /**
     * <pre>
     * 10. 上一次广告展示时间
     * </pre>
     *
     * <code>int64 lastShowTime = 10;</code>
     */
    long getLastShowTime();

}
