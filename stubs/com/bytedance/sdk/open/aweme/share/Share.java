/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry: the share
 * request and its response (response type 4).
 */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static final int TYPE_SHARE_RESP = 4;

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public String callerLocalEntry;
        public boolean shareToPublish;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE_RESP;
        }
    }
}
