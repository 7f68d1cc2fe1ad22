/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: base of
 * the responses Douyin returns to the caller's entry activity.
 */
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getType() {
        return 0;
    }
}
