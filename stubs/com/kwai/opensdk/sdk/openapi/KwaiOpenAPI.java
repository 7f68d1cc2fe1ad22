/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry. Kuaishou cannot be
 * reached from this build: sendReq logs the request (tag KwaiOpenAPI), returns false and, on the main thread after the call returns,
 * hands the registered listeners an error response saying the app is not installed.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    public static final int ERR_APP_NOT_INSTALLED = -1;

    private final Context context;
    private OpenSdkConfig config;
    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        Object media = req instanceof SingleVideoPublish.Req ? ((SingleVideoPublish.Req) req).mediaInfo.mMultiMediaAssets : "";
        Log.i("KwaiOpenAPI", "sendReq " + req.getCommand() + " " + media + ": Kuaishou is not installed");
        final BaseResp resp = new BaseResp();
        resp.errorCode = ERR_APP_NOT_INSTALLED;
        resp.errorMsg = "Kuaishou app not installed";
        resp.command = req.getCommand();
        resp.transaction = req.transaction;
        String[] platforms = req.getPlatformArray();
        resp.platform = platforms != null && platforms.length > 0 ? platforms[0] : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IKwaiAPIEventListener listener : new ArrayList<>(listeners)) {
                    listener.onRespResult(resp);
                }
            }
        });
        return false;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null) listeners.add(listener);
    }
}
