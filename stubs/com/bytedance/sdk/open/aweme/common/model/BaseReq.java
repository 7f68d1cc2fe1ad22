/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: base of
 * the requests sent to Douyin.
 */
package com.bytedance.sdk.open.aweme.common.model;

public class BaseReq {
}
