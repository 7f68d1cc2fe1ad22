// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialAD), not served by any registry.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD() {
        StandIn.post(() -> listener.onNoAD(StandIn.noAd()));
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }

    public int getAdPatternType() {
        return 0;
    }
}
