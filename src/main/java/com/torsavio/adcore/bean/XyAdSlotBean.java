package com.torsavio.adcore.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class XyAdSlotBean extends GeneratedMessageLite<XyAdSlotBean, XyAdSlotBean.Builder> implements XyAdSlotBeanOrBuilder{
    private XyAdSlotBean() {
        countId_ = "";
        sourceCodeId_ = "";
        adType_ = "";
        codeId_ = "";
        ladderPrice_ = "";
        sourcePlatKey_ = "";
        positionKey_ = "";
        renderType_ = "";
        adShape_ = "";
        posKey_ = "";
    }
    public static final int COUNTID_FIELD_NUMBER = 1;
    private String countId_;
    @Override
    public String getCountId() {
        return countId_;
    }
    @Override
    public ByteString getCountIdBytes() {
        return ByteString.copyFromUtf8(countId_);
    }
    private void setCountId(
            String value) {
        value.getClass();

        countId_ = value;
    }
    private void clearCountId() {

        countId_ = getDefaultInstance().getCountId();
    }
    private void setCountIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        countId_ = value.toStringUtf8();

    }

    public static final int SOURCECODEID_FIELD_NUMBER = 2;
    private String sourceCodeId_;
    @Override
    public String getSourceCodeId() {
        return sourceCodeId_;
    }
    @Override
    public ByteString getSourceCodeIdBytes() {
        return ByteString.copyFromUtf8(sourceCodeId_);
    }
    private void setSourceCodeId(
            String value) {
        value.getClass();

        sourceCodeId_ = value;
    }
    private void clearSourceCodeId() {

        sourceCodeId_ = getDefaultInstance().getSourceCodeId();
    }
    private void setSourceCodeIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sourceCodeId_ = value.toStringUtf8();

    }

    public static final int ADTYPE_FIELD_NUMBER = 3;
    private String adType_;
    @Override
    public String getAdType() {
        return adType_;
    }
    @Override
    public ByteString getAdTypeBytes() {
        return ByteString.copyFromUtf8(adType_);
    }
    private void setAdType(
            String value) {
        value.getClass();

        adType_ = value;
    }
    private void clearAdType() {

        adType_ = getDefaultInstance().getAdType();
    }
    private void setAdTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        adType_ = value.toStringUtf8();

    }

    public static final int SORTTYPE_FIELD_NUMBER = 4;
    private int sortType_;
    @Override
    public int getSortType() {
        return sortType_;
    }
    private void setSortType(int value) {

        sortType_ = value;
    }
    private void clearSortType() {

        sortType_ = 0;
    }

    public static final int CODEID_FIELD_NUMBER = 5;
    private String codeId_;
    @Override
    public String getCodeId() {
        return codeId_;
    }
    @Override
    public ByteString getCodeIdBytes() {
        return ByteString.copyFromUtf8(codeId_);
    }
    private void setCodeId(
            String value) {
        value.getClass();

        codeId_ = value;
    }
    private void clearCodeId() {

        codeId_ = getDefaultInstance().getCodeId();
    }
    private void setCodeIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        codeId_ = value.toStringUtf8();

    }

    public static final int LADDERPRICE_FIELD_NUMBER = 6;
    private String ladderPrice_;
    @Override
    public String getLadderPrice() {
        return ladderPrice_;
    }
    @Override
    public ByteString getLadderPriceBytes() {
        return ByteString.copyFromUtf8(ladderPrice_);
    }
    private void setLadderPrice(
            String value) {
        value.getClass();

        ladderPrice_ = value;
    }
    private void clearLadderPrice() {

        ladderPrice_ = getDefaultInstance().getLadderPrice();
    }
    private void setLadderPriceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ladderPrice_ = value.toStringUtf8();

    }

    public static final int SOURCEPLATKEY_FIELD_NUMBER = 7;
    private String sourcePlatKey_;
    @Override
    public String getSourcePlatKey() {
        return sourcePlatKey_;
    }
    @Override
    public ByteString getSourcePlatKeyBytes() {
        return ByteString.copyFromUtf8(sourcePlatKey_);
    }
    private void setSourcePlatKey(
            String value) {
        value.getClass();

        sourcePlatKey_ = value;
    }
    private void clearSourcePlatKey() {

        sourcePlatKey_ = getDefaultInstance().getSourcePlatKey();
    }
    private void setSourcePlatKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sourcePlatKey_ = value.toStringUtf8();

    }

    public static final int POSITIONKEY_FIELD_NUMBER = 8;
    private String positionKey_;
    @Override
    public String getPositionKey() {
        return positionKey_;
    }
    @Override
    public ByteString getPositionKeyBytes() {
        return ByteString.copyFromUtf8(positionKey_);
    }
    private void setPositionKey(
            String value) {
        value.getClass();

        positionKey_ = value;
    }
    private void clearPositionKey() {

        positionKey_ = getDefaultInstance().getPositionKey();
    }
    private void setPositionKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        positionKey_ = value.toStringUtf8();

    }

    public static final int RENDERTYPE_FIELD_NUMBER = 9;
    private String renderType_;
    @Override
    public String getRenderType() {
        return renderType_;
    }
    @Override
    public ByteString getRenderTypeBytes() {
        return ByteString.copyFromUtf8(renderType_);
    }
    private void setRenderType(
            String value) {
        value.getClass();

        renderType_ = value;
    }
    private void clearRenderType() {

        renderType_ = getDefaultInstance().getRenderType();
    }
    private void setRenderTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        renderType_ = value.toStringUtf8();

    }

    public static final int DELAYMILLIS_FIELD_NUMBER = 10;
    private long delayMillis_;
    @Override
    public long getDelayMillis() {
        return delayMillis_;
    }
    private void setDelayMillis(long value) {

        delayMillis_ = value;
    }
    private void clearDelayMillis() {

        delayMillis_ = 0L;
    }

    public static final int ADSHAPE_FIELD_NUMBER = 11;
    private String adShape_;
    @Override
    public String getAdShape() {
        return adShape_;
    }
    @Override
    public ByteString getAdShapeBytes() {
        return ByteString.copyFromUtf8(adShape_);
    }
    private void setAdShape(
            String value) {
        value.getClass();

        adShape_ = value;
    }
    private void clearAdShape() {

        adShape_ = getDefaultInstance().getAdShape();
    }
    private void setAdShapeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        adShape_ = value.toStringUtf8();

    }

    public static final int POSKEY_FIELD_NUMBER = 12;
    private String posKey_;
    @Override
    public String getPosKey() {
        return posKey_;
    }
    @Override
    public ByteString getPosKeyBytes() {
        return ByteString.copyFromUtf8(posKey_);
    }
    private void setPosKey(
            String value) {
        value.getClass();

        posKey_ = value;
    }
    private void clearPosKey() {

        posKey_ = getDefaultInstance().getPosKey();
    }
    private void setPosKeyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        posKey_ = value.toStringUtf8();

    }

    public static final int SHOWLIMITHOUR_FIELD_NUMBER = 13;
    private int showLimitHour_;
    @Override
    public int getShowLimitHour() {
        return showLimitHour_;
    }
    private void setShowLimitHour(int value) {

        showLimitHour_ = value;
    }
    private void clearShowLimitHour() {

        showLimitHour_ = 0;
    }

    public static final int SHOWLIMITDAY_FIELD_NUMBER = 14;
    private int showLimitDay_;
    @Override
    public int getShowLimitDay() {
        return showLimitDay_;
    }
    private void setShowLimitDay(int value) {

        showLimitDay_ = value;
    }
    private void clearShowLimitDay() {

        showLimitDay_ = 0;
    }

    public static final int SHOWINTERVALSEC_FIELD_NUMBER = 15;
    private int showIntervalSec_;
    @Override
    public int getShowIntervalSec() {
        return showIntervalSec_;
    }
    private void setShowIntervalSec(int value) {

        showIntervalSec_ = value;
    }
    private void clearShowIntervalSec() {

        showIntervalSec_ = 0;
    }

    public static XyAdSlotBean parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static XyAdSlotBean parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdSlotBean parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static XyAdSlotBean parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdSlotBean parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static XyAdSlotBean parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static XyAdSlotBean parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static XyAdSlotBean parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static XyAdSlotBean parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static XyAdSlotBean parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static XyAdSlotBean parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static XyAdSlotBean parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(XyAdSlotBean prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    XyAdSlotBean, Builder> implements
            XyAdSlotBeanOrBuilder {
        // Construct using com.torsavio.adcore.bean.XyAdSlotBean.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getCountId() {
            return instance.getCountId();
        }
        @Override
        public ByteString getCountIdBytes() {
            return instance.getCountIdBytes();
        }
        public Builder setCountId(
                String value) {
            copyOnWrite();
            instance.setCountId(value);
            return this;
        }
        public Builder clearCountId() {
            copyOnWrite();
            instance.clearCountId();
            return this;
        }
        public Builder setCountIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCountIdBytes(value);
            return this;
        }

        @Override
        public String getSourceCodeId() {
            return instance.getSourceCodeId();
        }
        @Override
        public ByteString getSourceCodeIdBytes() {
            return instance.getSourceCodeIdBytes();
        }
        public Builder setSourceCodeId(
                String value) {
            copyOnWrite();
            instance.setSourceCodeId(value);
            return this;
        }
        public Builder clearSourceCodeId() {
            copyOnWrite();
            instance.clearSourceCodeId();
            return this;
        }
        public Builder setSourceCodeIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceCodeIdBytes(value);
            return this;
        }

        @Override
        public String getAdType() {
            return instance.getAdType();
        }
        @Override
        public ByteString getAdTypeBytes() {
            return instance.getAdTypeBytes();
        }
        public Builder setAdType(
                String value) {
            copyOnWrite();
            instance.setAdType(value);
            return this;
        }
        public Builder clearAdType() {
            copyOnWrite();
            instance.clearAdType();
            return this;
        }
        public Builder setAdTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAdTypeBytes(value);
            return this;
        }

        @Override
        public int getSortType() {
            return instance.getSortType();
        }
        public Builder setSortType(int value) {
            copyOnWrite();
            instance.setSortType(value);
            return this;
        }
        public Builder clearSortType() {
            copyOnWrite();
            instance.clearSortType();
            return this;
        }

        @Override
        public String getCodeId() {
            return instance.getCodeId();
        }
        @Override
        public ByteString getCodeIdBytes() {
            return instance.getCodeIdBytes();
        }
        public Builder setCodeId(
                String value) {
            copyOnWrite();
            instance.setCodeId(value);
            return this;
        }
        public Builder clearCodeId() {
            copyOnWrite();
            instance.clearCodeId();
            return this;
        }
        public Builder setCodeIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCodeIdBytes(value);
            return this;
        }

        @Override
        public String getLadderPrice() {
            return instance.getLadderPrice();
        }
        @Override
        public ByteString getLadderPriceBytes() {
            return instance.getLadderPriceBytes();
        }
        public Builder setLadderPrice(
                String value) {
            copyOnWrite();
            instance.setLadderPrice(value);
            return this;
        }
        public Builder clearLadderPrice() {
            copyOnWrite();
            instance.clearLadderPrice();
            return this;
        }
        public Builder setLadderPriceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLadderPriceBytes(value);
            return this;
        }

        @Override
        public String getSourcePlatKey() {
            return instance.getSourcePlatKey();
        }
        @Override
        public ByteString getSourcePlatKeyBytes() {
            return instance.getSourcePlatKeyBytes();
        }
        public Builder setSourcePlatKey(
                String value) {
            copyOnWrite();
            instance.setSourcePlatKey(value);
            return this;
        }
        public Builder clearSourcePlatKey() {
            copyOnWrite();
            instance.clearSourcePlatKey();
            return this;
        }
        public Builder setSourcePlatKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourcePlatKeyBytes(value);
            return this;
        }

        @Override
        public String getPositionKey() {
            return instance.getPositionKey();
        }
        @Override
        public ByteString getPositionKeyBytes() {
            return instance.getPositionKeyBytes();
        }
        public Builder setPositionKey(
                String value) {
            copyOnWrite();
            instance.setPositionKey(value);
            return this;
        }
        public Builder clearPositionKey() {
            copyOnWrite();
            instance.clearPositionKey();
            return this;
        }
        public Builder setPositionKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPositionKeyBytes(value);
            return this;
        }

        @Override
        public String getRenderType() {
            return instance.getRenderType();
        }
        @Override
        public ByteString getRenderTypeBytes() {
            return instance.getRenderTypeBytes();
        }
        public Builder setRenderType(
                String value) {
            copyOnWrite();
            instance.setRenderType(value);
            return this;
        }
        public Builder clearRenderType() {
            copyOnWrite();
            instance.clearRenderType();
            return this;
        }
        public Builder setRenderTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRenderTypeBytes(value);
            return this;
        }

        @Override
        public long getDelayMillis() {
            return instance.getDelayMillis();
        }
        public Builder setDelayMillis(long value) {
            copyOnWrite();
            instance.setDelayMillis(value);
            return this;
        }
        public Builder clearDelayMillis() {
            copyOnWrite();
            instance.clearDelayMillis();
            return this;
        }

        @Override
        public String getAdShape() {
            return instance.getAdShape();
        }
        @Override
        public ByteString getAdShapeBytes() {
            return instance.getAdShapeBytes();
        }
        public Builder setAdShape(
                String value) {
            copyOnWrite();
            instance.setAdShape(value);
            return this;
        }
        public Builder clearAdShape() {
            copyOnWrite();
            instance.clearAdShape();
            return this;
        }
        public Builder setAdShapeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAdShapeBytes(value);
            return this;
        }

        @Override
        public String getPosKey() {
            return instance.getPosKey();
        }
        @Override
        public ByteString getPosKeyBytes() {
            return instance.getPosKeyBytes();
        }
        public Builder setPosKey(
                String value) {
            copyOnWrite();
            instance.setPosKey(value);
            return this;
        }
        public Builder clearPosKey() {
            copyOnWrite();
            instance.clearPosKey();
            return this;
        }
        public Builder setPosKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPosKeyBytes(value);
            return this;
        }

        @Override
        public int getShowLimitHour() {
            return instance.getShowLimitHour();
        }
        public Builder setShowLimitHour(int value) {
            copyOnWrite();
            instance.setShowLimitHour(value);
            return this;
        }
        public Builder clearShowLimitHour() {
            copyOnWrite();
            instance.clearShowLimitHour();
            return this;
        }

        @Override
        public int getShowLimitDay() {
            return instance.getShowLimitDay();
        }
        public Builder setShowLimitDay(int value) {
            copyOnWrite();
            instance.setShowLimitDay(value);
            return this;
        }
        public Builder clearShowLimitDay() {
            copyOnWrite();
            instance.clearShowLimitDay();
            return this;
        }

        @Override
        public int getShowIntervalSec() {
            return instance.getShowIntervalSec();
        }
        public Builder setShowIntervalSec(int value) {
            copyOnWrite();
            instance.setShowIntervalSec(value);
            return this;
        }
        public Builder clearShowIntervalSec() {
            copyOnWrite();
            instance.clearShowIntervalSec();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new XyAdSlotBean();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "countId_",
                        "sourceCodeId_",
                        "adType_",
                        "sortType_",
                        "codeId_",
                        "ladderPrice_",
                        "sourcePlatKey_",
                        "positionKey_",
                        "renderType_",
                        "delayMillis_",
                        "adShape_",
                        "posKey_",
                        "showLimitHour_",
                        "showLimitDay_",
                        "showIntervalSec_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002"
                                + "\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208"
                                + "\t\u0208\n\u0002\u000b\u0208\f\u0208\r\u0004\u000e\u0004\u000f\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<XyAdSlotBean> parser = PARSER;
                if (parser == null) {
                    synchronized (XyAdSlotBean.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<XyAdSlotBean>(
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


    private static final XyAdSlotBean DEFAULT_INSTANCE;
    static {
        XyAdSlotBean defaultInstance = new XyAdSlotBean();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(XyAdSlotBean.class, defaultInstance);
    }

    public static XyAdSlotBean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<XyAdSlotBean> PARSER;

    public static com.google.protobuf.Parser<XyAdSlotBean> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
