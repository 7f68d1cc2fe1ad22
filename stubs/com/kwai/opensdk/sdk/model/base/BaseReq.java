/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: base of the requests sent
 * to Kuaishou.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray;

    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    public String getCommand() {
        return "";
    }
}
