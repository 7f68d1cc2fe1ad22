// Stand-in for the XuanYuan ad SDK (com.net.xuanyuanad.XYRewardAdListener), not served by any registry.
package com.net.xuanyuanad;

public abstract class XYRewardAdListener {

    public void onAdShow() {
    }

    public void onAdClick() {
    }

    public void onAdClose() {
    }

    public void onRewardVerify() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }

    public void onAdError(Integer errorCode, String errorMsg) {
    }
}
