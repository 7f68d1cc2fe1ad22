/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: the single-video publish
 * request.
 */
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SingleVideoPublish {
    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;

        @Override
        public String getCommand() {
            return "SingleVideoPublish";
        }
    }
}
