/*
 * Connects NPush to the vivo push client. register initializes the client, checks the manifest
 * setup (failures are only logged), and turns push on. When the client reports state 0 and a
 * non-empty registration ID, that ID goes to NPush's message handler under the platform name
 * "VIVO". unRegister turns push off and ignores the result. The remaining operations do nothing
 * here.
 */
package com.pelviria.npush.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelviria.npush.core.BasePushProvider;
import com.pelviria.npush.core.NPush;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class VivoPushProvider extends BasePushProvider {

    public VivoPushProvider() {
    }

    @Override
    public boolean isBrand() {
        return true;
    }

    @Override
    public String getPlatformName() {
        return "VIVO";
    }

    @Override
    public boolean isSupport(Context context) {
        return PushClient.getInstance(context).isSupport();
    }

    @Override
    public void register(Context context) {
        PushClient.getInstance(context).initialize();
        try {
            // A failed manifest check is logged and swallowed, so turnOnPush still runs
            // afterwards.
            PushClient.getInstance(context).checkManifest();
        } catch (Exception e) {
            Log.e("initVivoPush", "vivo配置有错误");
        }
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // Only state 0 counts as success. Other states, and an empty registration ID, give
                // the message handler no notice at all.
                if (state == 0) {
                    String regId = PushClient.getInstance(context).getRegId();
                    if (!TextUtils.isEmpty(regId)) {
                        NPush.get().getMessageHandler().onGetRegToken(getPlatformName(), regId);
                    }
                }
            }
        });
    }

    @Override
    public void unRegister(Context context) {
        // The listener ignores the resulting state, so a failure to turn push off goes unreported.
        PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {

            }
        });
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
    public void getAlias() {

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
}
