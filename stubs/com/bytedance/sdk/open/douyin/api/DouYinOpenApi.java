/*
 * Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not served by any registry. Douyin
 * cannot be reached from this build, so it reports the app as not installed and share() logs the
 * request's video paths (tag DouYinOpenApi) and returns false. handleIntent reads a response put in the intent extras under the keys below.
 */
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public static final String EXTRA_RESP_TYPE = "douyin_resp_type";
    public static final String EXTRA_ERROR_CODE = "douyin_error_code";
    public static final String EXTRA_SUB_ERROR_CODE = "douyin_sub_error_code";
    public static final String EXTRA_ERROR_MSG = "douyin_error_msg";

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        return false;
    }

    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean share(Share.Request request) {
        Log.i("DouYinOpenApi", "share " + request.mMediaContent.mMediaObject.mVideoPaths + ": Douyin is not installed");
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) return false;
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_RESP_TYPE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        int type = extras.getInt(EXTRA_RESP_TYPE);
        if (type != Share.TYPE_SHARE_RESP) {
            handler.onErrorIntent(intent);
            return false;
        }
        Share.Response response = new Share.Response();
        response.errorCode = extras.getInt(EXTRA_ERROR_CODE);
        response.subErrorCode = extras.getInt(EXTRA_SUB_ERROR_CODE);
        response.errorMsg = extras.getString(EXTRA_ERROR_MSG);
        handler.onResp(response);
        return true;
    }
}
