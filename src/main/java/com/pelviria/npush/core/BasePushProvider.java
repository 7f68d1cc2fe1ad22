package com.pelviria.npush.core;

import android.app.Activity;
import android.content.Context;

/**
 * One push channel. Subclasses talk to their vendor SDK; the token they receive is kept here.
 */
public abstract class BasePushProvider {

    private String mRegToken;

    /**
     * 平台名称，例如 "OPPO"、"UMENG"
     */
    public abstract String getPlatformName();

    /**
     * 是否是手机厂商通道（厂商通道只选其一）
     */
    public abstract boolean isBrand();

    /**
     * 当前设备是否支持该通道
     */
    public abstract boolean isSupport(Context context);

    public abstract void register(Context context);

    public abstract void unRegister(Context context);

    public abstract void enable(Context context);

    public abstract void disable(Context context);

    public abstract void bindAlias(String alias);

    public abstract void unBindAlias(String alias);

    public abstract void getAlias();

    public abstract void addTags(String... tags);

    public abstract void deleteTags(String... tags);

    public abstract void getTags();

    /**
     * Called for every created activity; channels that need the app start reported override it.
     */
    public void onActivityCreated(Activity activity) {
    }

    /**
     * Keeps the token only when it belongs to this provider's platform.
     */
    public void updateToken(String platName, String token) {
        if (getPlatformName().equals(platName)) {
            mRegToken = token;
        }
    }

    /**
     * The token of this platform, or null before one arrived.
     */
    public String getRegToken() {
        return mRegToken;
    }
}
