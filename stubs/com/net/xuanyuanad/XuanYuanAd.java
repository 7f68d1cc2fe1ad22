// Stand-in for the XuanYuan ad SDK (com.net.xuanyuanad.XuanYuanAd), not served by any registry.
package com.net.xuanyuanad;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.torsavio.adcore.bean.JbdAdRuleBean;

/**
 * No ad is ever filled: every load reports "no ad" through the listener's onAdError on the main
 * thread; no ad position has a rule.
 */
public final class XuanYuanAd {

    public static final int NO_AD_CODE = -1;
    public static final String NO_AD_MSG = "no ad: the XuanYuan ad SDK is not part of this build";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XuanYuanAd() {
    }

    public static void XYInit(Application application, XYAdInitListener listener) {
        MAIN.post(listener::initFinish);
    }

    public static JbdAdRuleBean getAdRule(String positionId) {
        return null;
    }

    public static void loadAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                              XYSplashAdListener listener) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }

    public static void loadAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                              XYSplashAdListener listener, int widthDp, int heightDp) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }

    public static void loadFlowZXRAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                                     XYFlowAdListener listener) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }

    public static void loadFlowZXRAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                                     XYFlowAdListener listener, float heightDp, int widthDp, int layoutId) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }

    public static void loadPTTCAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                                  XYFlowAdListener listener) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }

    public static void loadRewardAd(Activity activity, ViewGroup container, String positionId, boolean isNewUser,
                                    XYRewardAdListener listener, String userId, String extra) {
        MAIN.post(() -> listener.onAdError(NO_AD_CODE, NO_AD_MSG));
    }
}
