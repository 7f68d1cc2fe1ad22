package com.pelviria.npush.core.model;

/**
 * 上传token的dto
 */
public class NPushTokenInfo {

    /**
     * One field per platform name recognised by NPush.uploadDeviceToken. A platform with no
     * selected provider leaves its field null. uploadDeviceToken calls setXiaomiTOken by that
     * exact spelling.
     */
    private String oppoToken;
    private String vivoToken;
    private String xiaomiTOken;
    private String huaweiToken;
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

    public String getXiaomiTOken() {
        return xiaomiTOken;
    }

    public void setXiaomiTOken(String xiaomiTOken) {
        this.xiaomiTOken = xiaomiTOken;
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
