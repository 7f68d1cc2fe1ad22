// Stand-in for the XuanYuan ad SDK (com.net.xuanyuanad.XYFlowAdListener), not served by any registry.
package com.net.xuanyuanad;

import android.view.View;

import com.torsavio.adcore.common.listener.inner.LifeCycleCallback;

public abstract class XYFlowAdListener {

    public void onAdShow() {
    }

    public void onAdClick() {
    }

    public void splashAdTimeOverOrSkip() {
    }

    public void onAdView(View adView, LifeCycleCallback lifeCycleCallback) {
    }

    public void onAdError(Integer errorCode, String errorMsg) {
    }
}
