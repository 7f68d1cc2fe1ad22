// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.splash.SplashAD), not served by any registry.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.StandIn;

public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> listener.onNoAD(StandIn.noAd()));
    }

    public void showAd(ViewGroup container) {
    }
}
