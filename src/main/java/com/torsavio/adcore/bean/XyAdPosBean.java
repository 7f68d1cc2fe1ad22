package com.torsavio.adcore.bean;

/**
* 广告单元单个实体
*/
public final class XyAdPosBean extends
        com.google.protobuf.GeneratedMessageLite<
                XyAdPosBean, XyAdPosBean.Builder> implements
        XyAdPosBeanOrBuilder {
    private XyAdPosBean() {
        adCodes_ = emptyProtobufList();
        countId_ = "";
    }
    public static final int ADCODES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<XyAdSlotBean> adCodes_;
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    @java.lang.Override
    public java.util.List<XyAdSlotBean> getAdCodesList() {
        return adCodes_;
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    public java.util.List<? extends XyAdSlotBeanOrBuilder>
            getAdCodesOrBuilderList() {
        return adCodes_;
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    @java.lang.Override
    public int getAdCodesCount() {
        return adCodes_.size();
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    @java.lang.Override
    public XyAdSlotBean getAdCodes(int index) {
        return adCodes_.get(index);
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    public XyAdSlotBeanOrBuilder getAdCodesOrBuilder(
            int index) {
        return adCodes_.get(index);
    }
    private void ensureAdCodesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<XyAdSlotBean> tmp = adCodes_;
        if (!tmp.isModifiable()) {
            adCodes_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void setAdCodes(
            int index, XyAdSlotBean value) {
        value.getClass();
        ensureAdCodesIsMutable();
        adCodes_.set(index, value);
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void addAdCodes(XyAdSlotBean value) {
        value.getClass();
        ensureAdCodesIsMutable();
        adCodes_.add(value);
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void addAdCodes(
            int index, XyAdSlotBean value) {
        value.getClass();
        ensureAdCodesIsMutable();
        adCodes_.add(index, value);
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void addAllAdCodes(
            java.lang.Iterable<? extends XyAdSlotBean> values) {
        ensureAdCodesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, adCodes_);
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void clearAdCodes() {
        adCodes_ = emptyProtobufList();
    }
    /**
    * <pre>
    * 广告平台位配置
    * </pre>
    *
    * <code>repeated .AdSlot adCodes = 1;</code>
    */
    private void removeAdCodes(int index) {
        ensureAdCodesIsMutable();
        adCodes_.remove(index);
    }

    public static final int CACHETIME_FIELD_NUMBER = 2;
    private long cacheTime_;
    /**
    * <pre>
    * 缓存时间
    * </pre>
    *
    * <code>int64 cacheTime = 2;</code>
    */
    @java.lang.Override
    public long getCacheTime() {
        return cacheTime_;
    }
    /**
    * <pre>
    * 缓存时间
    * </pre>
    *
    * <code>int64 cacheTime = 2;</code>
    */
    private void setCacheTime(long value) {

        cacheTime_ = value;
    }
    /**
    * <pre>
    * 缓存时间
    * </pre>
    *
    * <code>int64 cacheTime = 2;</code>
    */
    private void clearCacheTime() {

        cacheTime_ = 0L;
    }

    public static final int SHOWLIMITHOUR_FIELD_NUMBER = 3;
    private int showLimitHour_;
    /**
    * <pre>
    *3. 1小时内总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitHour = 3;</code>
    */
    @java.lang.Override
    public int getShowLimitHour() {
        return showLimitHour_;
    }
    /**
    * <pre>
    *3. 1小时内总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitHour = 3;</code>
    */
    private void setShowLimitHour(int value) {

        showLimitHour_ = value;
    }
    /**
    * <pre>
    *3. 1小时内总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitHour = 3;</code>
    */
    private void clearShowLimitHour() {

        showLimitHour_ = 0;
    }

    public static final int SHOWLIMITDAY_FIELD_NUMBER = 4;
    private int showLimitDay_;
    /**
    * <pre>
    *4. 每天总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitDay = 4;</code>
    */
    @java.lang.Override
    public int getShowLimitDay() {
        return showLimitDay_;
    }
    /**
    * <pre>
    *4. 每天总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitDay = 4;</code>
    */
    private void setShowLimitDay(int value) {

        showLimitDay_ = value;
    }
    /**
    * <pre>
    *4. 每天总广告展示次数
    * </pre>
    *
    * <code>int32 showLimitDay = 4;</code>
    */
    private void clearShowLimitDay() {

        showLimitDay_ = 0;
    }

    public static final int SHOWINTERVALSEC_FIELD_NUMBER = 5;
    private int showIntervalSec_;
    /**
    * <pre>
    *5. 广告间隔时间
    * </pre>
    *
    * <code>int32 showIntervalSec = 5;</code>
    */
    @java.lang.Override
    public int getShowIntervalSec() {
        return showIntervalSec_;
    }
    /**
    * <pre>
    *5. 广告间隔时间
    * </pre>
    *
    * <code>int32 showIntervalSec = 5;</code>
    */
    private void setShowIntervalSec(int value) {

        showIntervalSec_ = value;
    }
    /**
    * <pre>
    *5. 广告间隔时间
    * </pre>
    *
    * <code>int32 showIntervalSec = 5;</code>
    */
    private void clearShowIntervalSec() {

        showIntervalSec_ = 0;
    }

    public static final int COUNTID_FIELD_NUMBER = 6;
    private java.lang.String countId_;
    /**
    * <pre>
    *6. 广告展示次数类型ID
    * </pre>
    *
    * <code>string countId = 6;</code>
    */
    @java.lang.Override
    public java.lang.String getCountId() {
        return countId_;
    }
    /**
    * <pre>
    *6. 广告展示次数类型ID
    * </pre>
    *
    * <code>string countId = 6;</code>
    */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCountIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countId_);
    }
    /**
    * <pre>
    *6. 广告展示次数类型ID
    * </pre>
    *
    * <code>string countId = 6;</code>
    */
    private void setCountId(
            java.lang.String value) {
        value.getClass();

        countId_ = value;
    }
    /**
    * <pre>
    *6. 广告展示次数类型ID
    * </pre>
    *
    * <code>string countId = 6;</code>
    */
    private void clearCountId() {

        countId_ = getDefaultInstance().getCountId();
    }
    /**
    * <pre>
    *6. 广告展示次数类型ID
    * </pre>
    *
    * <code>string countId = 6;</code>
    */
    private void setCountIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countId_ = value.toStringUtf8();

    }

    public static final int COUNTTIME_FIELD_NUMBER = 7;
    private long countTime_;
    /**
    * <pre>
    *7.广告展示次数的缓存时间
    * </pre>
    *
    * <code>int64 countTime = 7;</code>
    */
    @java.lang.Override
    public long getCountTime() {
        return countTime_;
    }
    /**
    * <pre>
    *7.广告展示次数的缓存时间
    * </pre>
    *
    * <code>int64 countTime = 7;</code>
    */
    private void setCountTime(long value) {

        countTime_ = value;
    }
    /**
    * <pre>
    *7.广告展示次数的缓存时间
    * </pre>
    *
    * <code>int64 countTime = 7;</code>
    */
    private void clearCountTime() {

        countTime_ = 0L;
    }

    public static final int TODAYSHOWCOUNT_FIELD_NUMBER = 8;
    private int todayShowCount_;
    /**
    * <pre>
    *8.今天目前展示广告次数
    * </pre>
    *
    * <code>int32 todayShowCount = 8;</code>
    */
    @java.lang.Override
    public int getTodayShowCount() {
        return todayShowCount_;
    }
    /**
    * <pre>
    *8.今天目前展示广告次数
    * </pre>
    *
    * <code>int32 todayShowCount = 8;</code>
    */
    private void setTodayShowCount(int value) {

        todayShowCount_ = value;
    }
    /**
    * <pre>
    *8.今天目前展示广告次数
    * </pre>
    *
    * <code>int32 todayShowCount = 8;</code>
    */
    private void clearTodayShowCount() {

        todayShowCount_ = 0;
    }

    public static final int HOURSHOWCOUNT_FIELD_NUMBER = 9;
    private int hourShowCount_;
    /**
    * <pre>
    *9.这小时展示广告次数
    * </pre>
    *
    * <code>int32 hourShowCount = 9;</code>
    */
    @java.lang.Override
    public int getHourShowCount() {
        return hourShowCount_;
    }
    /**
    * <pre>
    *9.这小时展示广告次数
    * </pre>
    *
    * <code>int32 hourShowCount = 9;</code>
    */
    private void setHourShowCount(int value) {

        hourShowCount_ = value;
    }
    /**
    * <pre>
    *9.这小时展示广告次数
    * </pre>
    *
    * <code>int32 hourShowCount = 9;</code>
    */
    private void clearHourShowCount() {

        hourShowCount_ = 0;
    }

    public static final int LASTSHOWTIME_FIELD_NUMBER = 10;
    private long lastShowTime_;
    /**
    * <pre>
    * 10. 上一次广告展示时间
    * </pre>
    *
    * <code>int64 lastShowTime = 10;</code>
    */
    @java.lang.Override
    public long getLastShowTime() {
        return lastShowTime_;
    }
    /**
    * <pre>
    * 10. 上一次广告展示时间
    * </pre>
    *
    * <code>int64 lastShowTime = 10;</code>
    */
    private void setLastShowTime(long value) {

        lastShowTime_ = value;
    }
    /**
    * <pre>
    * 10. 上一次广告展示时间
    * </pre>
    *
    * <code>int64 lastShowTime = 10;</code>
    */
    private void clearLastShowTime() {

        lastShowTime_ = 0L;
    }

    public static XyAdPosBean parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static XyAdPosBean parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdPosBean parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static XyAdPosBean parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdPosBean parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static XyAdPosBean parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdPosBean parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static XyAdPosBean parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static XyAdPosBean parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static XyAdPosBean parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static XyAdPosBean parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static XyAdPosBean parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(XyAdPosBean prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
    * <pre>
    * 广告单元单个实体
    * </pre>
    */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    XyAdPosBean, Builder> implements
            XyAdPosBeanOrBuilder {
        // Construct using com.torsavio.adcore.bean.XyAdPosBean.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        @java.lang.Override
        public java.util.List<XyAdSlotBean> getAdCodesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getAdCodesList());
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        @java.lang.Override
        public int getAdCodesCount() {
            return instance.getAdCodesCount();
        }/**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        @java.lang.Override
        public XyAdSlotBean getAdCodes(int index) {
            return instance.getAdCodes(index);
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder setAdCodes(
                int index, XyAdSlotBean value) {
            copyOnWrite();
            instance.setAdCodes(index, value);
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder setAdCodes(
                int index, XyAdSlotBean.Builder builderForValue) {
            copyOnWrite();
            instance.setAdCodes(index, builderForValue.build());
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder addAdCodes(XyAdSlotBean value) {
            copyOnWrite();
            instance.addAdCodes(value);
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder addAdCodes(
                int index, XyAdSlotBean value) {
            copyOnWrite();
            instance.addAdCodes(index, value);
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder addAdCodes(
                XyAdSlotBean.Builder builderForValue) {
            copyOnWrite();
            instance.addAdCodes(builderForValue.build());
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder addAdCodes(
                int index, XyAdSlotBean.Builder builderForValue) {
            copyOnWrite();
            instance.addAdCodes(index, builderForValue.build());
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder addAllAdCodes(
                java.lang.Iterable<? extends XyAdSlotBean> values) {
            copyOnWrite();
            instance.addAllAdCodes(values);
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder clearAdCodes() {
            copyOnWrite();
            instance.clearAdCodes();
            return this;
        }
        /**
        * <pre>
        * 广告平台位配置
        * </pre>
        *
        * <code>repeated .AdSlot adCodes = 1;</code>
        */
        public Builder removeAdCodes(int index) {
            copyOnWrite();
            instance.removeAdCodes(index);
            return this;
        }

        /**
        * <pre>
        * 缓存时间
        * </pre>
        *
        * <code>int64 cacheTime = 2;</code>
        */
        @java.lang.Override
        public long getCacheTime() {
            return instance.getCacheTime();
        }
        /**
        * <pre>
        * 缓存时间
        * </pre>
        *
        * <code>int64 cacheTime = 2;</code>
        */
        public Builder setCacheTime(long value) {
            copyOnWrite();
            instance.setCacheTime(value);
            return this;
        }
        /**
        * <pre>
        * 缓存时间
        * </pre>
        *
        * <code>int64 cacheTime = 2;</code>
        */
        public Builder clearCacheTime() {
            copyOnWrite();
            instance.clearCacheTime();
            return this;
        }

        /**
        * <pre>
        *3. 1小时内总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitHour = 3;</code>
        */
        @java.lang.Override
        public int getShowLimitHour() {
            return instance.getShowLimitHour();
        }
        /**
        * <pre>
        *3. 1小时内总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitHour = 3;</code>
        */
        public Builder setShowLimitHour(int value) {
            copyOnWrite();
            instance.setShowLimitHour(value);
            return this;
        }
        /**
        * <pre>
        *3. 1小时内总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitHour = 3;</code>
        */
        public Builder clearShowLimitHour() {
            copyOnWrite();
            instance.clearShowLimitHour();
            return this;
        }

        /**
        * <pre>
        *4. 每天总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitDay = 4;</code>
        */
        @java.lang.Override
        public int getShowLimitDay() {
            return instance.getShowLimitDay();
        }
        /**
        * <pre>
        *4. 每天总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitDay = 4;</code>
        */
        public Builder setShowLimitDay(int value) {
            copyOnWrite();
            instance.setShowLimitDay(value);
            return this;
        }
        /**
        * <pre>
        *4. 每天总广告展示次数
        * </pre>
        *
        * <code>int32 showLimitDay = 4;</code>
        */
        public Builder clearShowLimitDay() {
            copyOnWrite();
            instance.clearShowLimitDay();
            return this;
        }

        /**
        * <pre>
        *5. 广告间隔时间
        * </pre>
        *
        * <code>int32 showIntervalSec = 5;</code>
        */
        @java.lang.Override
        public int getShowIntervalSec() {
            return instance.getShowIntervalSec();
        }
        /**
        * <pre>
        *5. 广告间隔时间
        * </pre>
        *
        * <code>int32 showIntervalSec = 5;</code>
        */
        public Builder setShowIntervalSec(int value) {
            copyOnWrite();
            instance.setShowIntervalSec(value);
            return this;
        }
        /**
        * <pre>
        *5. 广告间隔时间
        * </pre>
        *
        * <code>int32 showIntervalSec = 5;</code>
        */
        public Builder clearShowIntervalSec() {
            copyOnWrite();
            instance.clearShowIntervalSec();
            return this;
        }

        /**
        * <pre>
        *6. 广告展示次数类型ID
        * </pre>
        *
        * <code>string countId = 6;</code>
        */
        @java.lang.Override
        public java.lang.String getCountId() {
            return instance.getCountId();
        }
        /**
        * <pre>
        *6. 广告展示次数类型ID
        * </pre>
        *
        * <code>string countId = 6;</code>
        */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountIdBytes() {
            return instance.getCountIdBytes();
        }
        /**
        * <pre>
        *6. 广告展示次数类型ID
        * </pre>
        *
        * <code>string countId = 6;</code>
        */
        public Builder setCountId(
                java.lang.String value) {
            copyOnWrite();
            instance.setCountId(value);
            return this;
        }
        /**
        * <pre>
        *6. 广告展示次数类型ID
        * </pre>
        *
        * <code>string countId = 6;</code>
        */
        public Builder clearCountId() {
            copyOnWrite();
            instance.clearCountId();
            return this;
        }
        /**
        * <pre>
        *6. 广告展示次数类型ID
        * </pre>
        *
        * <code>string countId = 6;</code>
        */
        public Builder setCountIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountIdBytes(value);
            return this;
        }

        /**
        * <pre>
        *7.广告展示次数的缓存时间
        * </pre>
        *
        * <code>int64 countTime = 7;</code>
        */
        @java.lang.Override
        public long getCountTime() {
            return instance.getCountTime();
        }
        /**
        * <pre>
        *7.广告展示次数的缓存时间
        * </pre>
        *
        * <code>int64 countTime = 7;</code>
        */
        public Builder setCountTime(long value) {
            copyOnWrite();
            instance.setCountTime(value);
            return this;
        }
        /**
        * <pre>
        *7.广告展示次数的缓存时间
        * </pre>
        *
        * <code>int64 countTime = 7;</code>
        */
        public Builder clearCountTime() {
            copyOnWrite();
            instance.clearCountTime();
            return this;
        }

        /**
        * <pre>
        *8.今天目前展示广告次数
        * </pre>
        *
        * <code>int32 todayShowCount = 8;</code>
        */
        @java.lang.Override
        public int getTodayShowCount() {
            return instance.getTodayShowCount();
        }
        /**
        * <pre>
        *8.今天目前展示广告次数
        * </pre>
        *
        * <code>int32 todayShowCount = 8;</code>
        */
        public Builder setTodayShowCount(int value) {
            copyOnWrite();
            instance.setTodayShowCount(value);
            return this;
        }
        /**
        * <pre>
        *8.今天目前展示广告次数
        * </pre>
        *
        * <code>int32 todayShowCount = 8;</code>
        */
        public Builder clearTodayShowCount() {
            copyOnWrite();
            instance.clearTodayShowCount();
            return this;
        }

        /**
        * <pre>
        *9.这小时展示广告次数
        * </pre>
        *
        * <code>int32 hourShowCount = 9;</code>
        */
        @java.lang.Override
        public int getHourShowCount() {
            return instance.getHourShowCount();
        }
        /**
        * <pre>
        *9.这小时展示广告次数
        * </pre>
        *
        * <code>int32 hourShowCount = 9;</code>
        */
        public Builder setHourShowCount(int value) {
            copyOnWrite();
            instance.setHourShowCount(value);
            return this;
        }
        /**
        * <pre>
        *9.这小时展示广告次数
        * </pre>
        *
        * <code>int32 hourShowCount = 9;</code>
        */
        public Builder clearHourShowCount() {
            copyOnWrite();
            instance.clearHourShowCount();
            return this;
        }

        /**
        * <pre>
        * 10. 上一次广告展示时间
        * </pre>
        *
        * <code>int64 lastShowTime = 10;</code>
        */
        @java.lang.Override
        public long getLastShowTime() {
            return instance.getLastShowTime();
        }
        /**
        * <pre>
        * 10. 上一次广告展示时间
        * </pre>
        *
        * <code>int64 lastShowTime = 10;</code>
        */
        public Builder setLastShowTime(long value) {
            copyOnWrite();
            instance.setLastShowTime(value);
            return this;
        }
        /**
        * <pre>
        * 10. 上一次广告展示时间
        * </pre>
        *
        * <code>int64 lastShowTime = 10;</code>
        */
        public Builder clearLastShowTime() {
            copyOnWrite();
            instance.clearLastShowTime();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new XyAdPosBean();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "adCodes_",
                        XyAdSlotBean.class,
                        "cacheTime_",
                        "showLimitHour_",
                        "showLimitDay_",
                        "showIntervalSec_",
                        "countId_",
                        "countTime_",
                        "todayShowCount_",
                        "hourShowCount_",
                        "lastShowTime_",
                };
                java.lang.String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u001b" +
                            "\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0002" +
                            "\b\u0004\t\u0004\n\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<XyAdPosBean> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (XyAdPosBean.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<XyAdPosBean>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final XyAdPosBean DEFAULT_INSTANCE;
    static {
        XyAdPosBean defaultInstance = new XyAdPosBean();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                XyAdPosBean.class, defaultInstance);
    }

    public static XyAdPosBean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<XyAdPosBean> PARSER;

    public static com.google.protobuf.Parser<XyAdPosBean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
