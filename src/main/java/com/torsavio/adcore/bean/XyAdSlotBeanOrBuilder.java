package com.torsavio.adcore.bean;

/**
 * Read-only view of one AdSlot, the element type of adCodes in XyAdPosBean. Here showLimitDay,
 * showLimitHour, showIntervalSec and countId use field numbers 14 to 17 and apply to this single
 * ad. On XyAdPosBean the same names use numbers 3 to 6 and cover the whole unit. Reading one in
 * place of the other silently returns the wrong limit. The wire format matches fields by number,
 * not by name, so these numbers must stay fixed. Every string field has a Bytes getter that
 * returns its UTF-8 form. There are no has-methods, so an empty string is indistinguishable from a
 * string never sent. Likewise delayMillis, sortType and the limits read 0 both when sent as 0 and
 * when absent.
 */
public interface XyAdSlotBeanOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *1. 业务key和业务id组成,用于唯一标识广告位类型
     * </pre>
     *
     * <code>string posKey = 1;</code>
     */
    java.lang.String getPosKey();
    /**
     * <pre>
     *1. 业务key和业务id组成,用于唯一标识广告位类型
     * </pre>
     *
     * <code>string posKey = 1;</code>
     */
    com.google.protobuf.ByteString
    getPosKeyBytes();

    /**
     * <pre>
     *2. 唯一标识，由业务key、平台key、平台广告位组成,用于唯一标示广告位
     * </pre>
     *
     * <code>string positionKey = 2;</code>
     */
    java.lang.String getPositionKey();
    /**
     * <pre>
     *2. 唯一标识，由业务key、平台key、平台广告位组成,用于唯一标示广告位
     * </pre>
     *
     * <code>string positionKey = 2;</code>
     */
    com.google.protobuf.ByteString
    getPositionKeyBytes();

    /**
     * <pre>
     *5. 排序规则，0:无顺序，1：按字母排序
     * </pre>
     *
     * <code>int32 sortType = 5;</code>
     */
    int getSortType();

    /**
     * <pre>
     *6. 平台key
     * </pre>
     *
     * <code>string sourcePlatKey = 6;</code>
     */
    java.lang.String getSourcePlatKey();
    /**
     * <pre>
     *6. 平台key
     * </pre>
     *
     * <code>string sourcePlatKey = 6;</code>
     */
    com.google.protobuf.ByteString
    getSourcePlatKeyBytes();

    /**
     * <pre>
     *7. 广告的单元id
     * </pre>
     *
     * <code>string sourceCodeId = 7;</code>
     */
    java.lang.String getSourceCodeId();
    /**
     * <pre>
     *7. 广告的单元id
     * </pre>
     *
     * <code>string sourceCodeId = 7;</code>
     */
    com.google.protobuf.ByteString
    getSourceCodeIdBytes();

    /**
     * <pre>
     *8. 阶梯价
     * </pre>
     *
     * <code>string ladderPrice = 8;</code>
     */
    java.lang.String getLadderPrice();
    /**
     * <pre>
     *8. 阶梯价
     * </pre>
     *
     * <code>string ladderPrice = 8;</code>
     */
    com.google.protobuf.ByteString
    getLadderPriceBytes();

    /**
     * <pre>
     *9. 位置比例，原xy的位置比例
     * </pre>
     *
     * <code>string adShape = 9;</code>
     */
    java.lang.String getAdShape();
    /**
     * <pre>
     *9. 位置比例，原xy的位置比例
     * </pre>
     *
     * <code>string adShape = 9;</code>
     */
    com.google.protobuf.ByteString
    getAdShapeBytes();

    /**
     * <pre>
     * 10. 广告渲染方式，用于客户端区分使用模板还是自渲染
     * </pre>
     *
     * <code>string renderType = 10;</code>
     */
    java.lang.String getRenderType();
    /**
     * <pre>
     * 10. 广告渲染方式，用于客户端区分使用模板还是自渲染
     * </pre>
     *
     * <code>string renderType = 10;</code>
     */
    com.google.protobuf.ByteString
    getRenderTypeBytes();

    /**
     * <pre>
     * 11. 广告类型
     * </pre>
     *
     * <code>string adType = 11;</code>
     */
    java.lang.String getAdType();
    /**
     * <pre>
     * 11. 广告类型
     * </pre>
     *
     * <code>string adType = 11;</code>
     */
    com.google.protobuf.ByteString
    getAdTypeBytes();

    /**
     * <pre>
     * 12. 广告的延迟时间
     * </pre>
     *
     * <code>int64 delayMillis = 12;</code>
     */
    long getDelayMillis();

    /**
     * <pre>
     * 13. 广告品牌ID
     * </pre>
     *
     * <code>string codeId = 13;</code>
     */
    java.lang.String getCodeId();
    /**
     * <pre>
     * 13. 广告品牌ID
     * </pre>
     *
     * <code>string codeId = 13;</code>
     */
    com.google.protobuf.ByteString
    getCodeIdBytes();

    /**
     * <pre>
     * 14. 单个广告的数量显示上线，每天
     * </pre>
     *
     * <code>int32 showLimitDay = 14;</code>
     */
    int getShowLimitDay();

    /**
     * <pre>
     * 15. 单个广告的数量显示的上限，每小时
     * </pre>
     *
     * <code>int32 showLimitHour = 15;</code>
     */
    int getShowLimitHour();

    /**
     * <pre>
     * 16. 单个广告显示次数的间隔
     * </pre>
     *
     * <code>int32 showIntervalSec = 16;</code>
     */
    int getShowIntervalSec();

    /**
     * <pre>
     * 17. 广告展示次数类型ID
     * </pre>
     *
     * <code>string countId = 17;</code>
     */
    java.lang.String getCountId();
    /**
     * <pre>
     * 17. 广告展示次数类型ID
     * </pre>
     *
     * <code>string countId = 17;</code>
     */
    com.google.protobuf.ByteString
    getCountIdBytes();
}
