/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: receives the response to
 * a request.
 */
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
