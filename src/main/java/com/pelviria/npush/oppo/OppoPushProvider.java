/*
 * Connects NPush to the HeyTap (OPPO) push SDK, reading the app key and secret from manifest
 * metadata and passing the registration ID to NPush's message handler under the platform name
 * "OPPO". A successful registration also queries the push status, and that callback only logs the
 * result. Right after the register call, without waiting for its callback, the provider requests
 * notification permission and creates a default notification channel. Unregister, enable/disable,
 * alias and tag operations do nothing here. PushManager.isSupportPush decides whether the device
 * is supported.
 */
package com.pelviria.npush.oppo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SubscribeResult;
import com.pelviria.npush.core.BasePushProvider;
import com.pelviria.npush.core.NPush;
import com.pelviria.npush.core.utils.APKConstants;
import com.pelviria.npush.core.utils.ApkUtils;

import java.util.List;

public class OppoPushProvider extends BasePushProvider {

    public OppoPushProvider() {
    }

    @Override
    public boolean isBrand() {
        return true;
    }

    @Override
    public String getPlatformName() {
        return "OPPO";
    }

    @Override
    public boolean isSupport(Context context) {
        // The SDK decides support for the given context, so this can be false even though isBrand
        // always returns true.
        return PushManager.isSupportPush(context);
    }

    @Override
    public void register(Context context) {
        // Registration is asynchronous: the result arrives in onRegister below, after this method
        // has already moved on to the permission request and channel creation.
        PushManager.getInstance().register(context
                , ApkUtils.getAppMetaData(context, APKConstants.METADATA_OPPO_APP_KEY)
                , ApkUtils.getAppMetaData(context, APKConstants.METADATA_OPPO_APP_SECRET), new PushCallback() {
            @Override
            public void onRegister(int code, String registerID) {
                // Success is a code equal to PushMessageService.RESPONSE_OK (0). Any other code is
                // only logged, together with whatever registerID value came back, and the message
                // handler is never told.
                if (code == PushMessageService.RESPONSE_OK) {
                    // The status query has its own result, delivered later to onGetPushStatus,
                    // which only logs it.
                    PushManager.getInstance().getPushStatus();
                    // The literal "OPPO" matches getPlatformName(), so tokens from this provider
                    // carry the same platform name as the rest of the class.
                    NPush.get().getMessageHandler().onGetRegToken("OPPO", registerID);
                } else {
                    android.util.Log.e("注册失败", "code=" + code + ",msg= " + registerID);
                }
            }

            @Override
            public void onUnRegister(int code) {

            }

            @Override
            public void onGetPushStatus(int code, int status) {
                // The status counts as normal only when both code and status are 0. For example,
                // code 0 with status 1 takes the error branch, but both branches only write to the
                // log.
                if (code == PushMessageService.RESPONSE_OK && status == 0) {
                    android.util.Log.e("npush-状态正常", "code=" + code + "status=" + status);
                } else {
                    android.util.Log.e("npush-状态错误", "code=" + code + "status=" + status);
                }
            }

            @Override
            public void onGetNotificationStatus(int code, int status) {

            }

            @Override
            public void onSetPushTime(int code, String result) {

            }

            @Override
            public void onSetAliases(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetAliases(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onSetUserAccounts(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetUserAccounts(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onGetUserAccounts(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onSetTags(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onUnsetTags(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onGetTags(int code, List<SubscribeResult> list) {

            }

            @Override
            public void onGetAliases(int code, List<SubscribeResult> list) {

            }
        });
        // This runs on every register call, whatever the registration outcome, because it does not
        // depend on the callback.
        PushManager.getInstance().requestNotificationPermission();
        createDefaultNotificationChannel(context);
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

    /**
     * Notification channels exist only from API 26 (Android O) on, so on older devices this method
     * does nothing. Otherwise it creates one channel with id "default" at default importance.
     */
    private static void createDefaultNotificationChannel(Context context) {
        // app 在8.0及以上运行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "default";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "Default_Channel";
            //用户可以看到的通知渠道的描述
            String description = "this is default channel!";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            //配置通知渠道的属性
            mChannel.setDescription(description);

            // Creating the channel again on a later register call does not add a second one,
            // because the system keys channels by id.
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);

        }
    }
}
