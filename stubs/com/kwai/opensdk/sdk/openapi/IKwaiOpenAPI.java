/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

public interface IKwaiOpenAPI {
    void setOpenSdkConfig(OpenSdkConfig config);

    String getOpenAPISessionId();

    boolean sendReq(BaseReq req, Activity activity);

    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);
}
