// Stand-in for Huawei HMS push (com.huawei.hms.aaid.HmsInstanceId), not served by any registry.
// No HMS Core runs here, so no token is issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
