/*
 * Describes the Huawei push channel to the core. It names the platform HUAWEI, reports support
 * only when OSUtils.isEMUI is true, and marks itself as a brand channel. The actual token fetch
 * happens in HuaweiService and not here.
 */
package com.pelviria.npush.huawei;

import android.content.Context;

import com.pelviria.npush.core.BasePushProvider;
import com.pelviria.npush.core.utils.OSUtils;

import java.lang.reflect.Method;

public class HuaweiPushProvider extends BasePushProvider {
    @Override
    public String getPlatformName() {
        return "HUAWEI";
    }

    @Override
    public boolean isSupport(Context context) {
        return OSUtils.isEMUI();
    }

    /**
     * Reads the hidden system property ro.build.hw_emui_api_level by reflection on
     * android.os.SystemProperties and returns true only when it parses to an integer of 5 or more.
     * A missing or non-numeric value makes parseInt throw, which is caught and gives false.
     */
    public static Boolean canHuaWeiPush() {
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getDeclaredMethod("get", String.class);
            String emuiVer = (String) get.invoke(SystemProperties, "ro.build.hw_emui_api_level");

            return (Integer.parseInt(emuiVer) >= 5) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void register(Context context) {

    }

    @Override
    public void unRegister(Context context) {

    }

    @Override
    public void enable(Context context) {

    }

    @Override
    public void disable(Context context) {

    }

    @Override
    public void bindAlias(String alias) {

    }

    @Override
    public void unBindAlias(String alias) {

    }

    @Override
    public void addTags(String... tags) {

    }

    @Override
    public void deleteTags(String... tags) {

    }

    @Override
    public void getTags() {

    }

    @Override
    public void getAlias() {

    }

    @Override
    public boolean isBrand() {
        return true;
    }
}
