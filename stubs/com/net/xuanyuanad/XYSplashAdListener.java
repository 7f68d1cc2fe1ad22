// Stand-in for the XuanYuan ad SDK (com.net.xuanyuanad.XYSplashAdListener), not served by any registry.
package com.net.xuanyuanad;

public abstract class XYSplashAdListener {

    public void onAdShow() {
    }

    public void onAdClick() {
    }

    public void splashAdTimeOverOrSkip() {
    }

    public void onAdError(Integer errorCode, String errorMsg) {
    }
}
