// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsAdSDK), not served by any registry.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new NoFillLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    /** Version string of the stand-in. */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
