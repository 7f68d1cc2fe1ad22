/*
 * Holds one registration token per recognised push platform. NPush.uploadDeviceToken fills it and
 * hands it to NPushNetworkClient.postTokens as a single object. It has no logic, so each getter
 * returns exactly what was set, or null.
 */
package com.pelviria.npush.core.model;

/**
 * 上传token的dto
 */
public class NPushTokenInfo {

    /**
     * One field per platform name recognised by NPush.uploadDeviceToken. A platform with no
     * selected provider leaves its field null.
     */
    private String oppoToken;
    private String vivoToken;
    private String xiaomiToken;
    private String huaweiToken;
    /**
     * Filled only for a chosen provider whose platform name is exactly UMENG; casing must match.
     */
    private String umengToken;

    public String getOppoToken() {
        return oppoToken;
    }

    public void setOppoToken(String oppoToken) {
        this.oppoToken = oppoToken;
    }

    public String getVivoToken() {
        return vivoToken;
    }

    public void setVivoToken(String vivoToken) {
        this.vivoToken = vivoToken;
    }

    public String getXiaomiToken() {
        return xiaomiToken;
    }

    public void setXiaomiToken(String xiaomiToken) {
        this.xiaomiToken = xiaomiToken;
    }

    public String getHuaweiToken() {
        return huaweiToken;
    }

    public void setHuaweiToken(String huaweiToken) {
        this.huaweiToken = huaweiToken;
    }

    public String getUmengToken() {
        return umengToken;
    }

    public void setUmengToken(String umengToken) {
        this.umengToken = umengToken;
    }

}
