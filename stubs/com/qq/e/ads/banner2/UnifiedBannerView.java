// Stand-in for the GDT (Tencent) ad SDK (com.qq.e.ads.banner2.UnifiedBannerView), not served by any registry.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int refreshSeconds) {
    }

    public void loadAD() {
        StandIn.post(() -> listener.onNoAD(StandIn.noAd()));
    }
}
