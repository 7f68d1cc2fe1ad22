// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.NoFillLoadManager), not served by any registry.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in load manager: no ad is ever filled, and every load reports that through the
 * listener's onError on the main thread, as the real SDK does.
 */
class NoFillLoadManager implements KsLoadManager {

    static final int NO_AD_CODE = 40003;
    static final String NO_AD_MSG = "no ad: the Kuaishou SDK is not part of this build";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    @Override
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        MAIN.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }
}
