/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: the response handed to
 * IKwaiAPIEventListener.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public String command;
    public String transaction;
    public String platform;
}
