/*
 * Runs as a started service on EMUI devices to get the Huawei push token and pass it to the core
 * message handler. Each start command registers a fresh receiver for the push_tag action, then
 * briefly puts the service in the foreground. Only if no HUAWEI token is stored yet does it turn
 * push on and request the token on a worker thread. Tokens come either from that request or from
 * onNewToken broadcasts, and both paths store them in token and report them through onGetRegToken.
 */
package com.pelviria.npush.huawei;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.support.api.client.ApiClient;
import com.pelviria.npush.core.NPush;
import com.pelviria.npush.core.utils.APKConstants;
import com.pelviria.npush.core.utils.ApkUtils;
import com.pelviria.npush.core.utils.OSUtils;

public class HuaweiService extends Service {
    private String token = null;
    /**
     * Public and not final, so other code can change the small icon before connect builds the
     * notification.
     */
    public static int iconLogo = R.drawable.ic_logo;

    /**
     * The same id is used for startForeground and for the later cancel calls, so they all refer to
     * one notification.
     */
    private int notificationId = 1314;

    private NotificationManager notificationManager;

    private Notification notification;

    private MyReceiver receiver;

    private ApiClient client;

    public static void startService(Activity activity) {
        // Does nothing on devices other than EMUI, and also does nothing when the activity is
        // null.
        if (!OSUtils.isEMUI()) {
            return;
        }
        if (activity != null) {
            // From API 26 a service started this way must call startForeground soon afterwards,
            // which connect does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(new Intent(activity, HuaweiService.class));
            } else {
                activity.startService(new Intent(activity, HuaweiService.class));
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removes the previous receiver first, so repeated start commands do not leave duplicate
        // receivers registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("push_tag");
        // Only this app's broadcasts reach the receiver: from API 33 it is registered as not
        // exported, and below that senders need the app's own signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        connect();
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if it
        // is killed.
        return Service.START_REDELIVER_INTENT;
    }

    private void connect() {
        notificationManager = (NotificationManager) NPush.get().getContext().getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id and name are both the app name, and the builder below must use that
            // same id for the notification to be posted.
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            notification = new Notification.Builder(NPush.get().getContext()).setAutoCancel(false)
                    .setSmallIcon(iconLogo).setOngoing(true).setChannelId(getString(R.string.app_name))
                    .build();
            // A failure here is only printed, and token setup continues.
            try {
                startForeground(notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Leave the foreground state again after a short delay
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Five seconds; stopForeground(true) also removes the notification.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    stopForeground(true);
                }
            }).start();
        }
        // A stored HUAWEI token means registration already succeeded, so push is not turned on and
        // no token is requested again.
        if (!TextUtils.isEmpty(NPush.get().getToken("HUAWEI"))) {
            return;
        }
        setReceiveNotifyMsg(true);
        getToken();
    }

    private void getToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String appPackageName = ApkUtils.getPackageName(NPush.get().getContext());
                    String appId = ApkUtils.getAppMetaData(NPush.get().getContext(), APKConstants.METADATA_HUAWEI_APP_ID);
                    // No token is requested without both a package name and a HUAWEI_APP_ID
                    // meta-data entry.
                    if (!TextUtils.isEmpty(appPackageName) && !TextUtils.isEmpty(appId)) {
                        HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(NPush.get().getContext());
                        // getToken does blocking network work, which is why it runs on this thread
                        // and not on the main thread.
                        token = hmsInstanceId.getToken(appId, "HCM");
                    }
                    // An empty token is not reported; the onNewToken broadcast path can still
                    // deliver one.
                    if (!TextUtils.isEmpty(token)) {
                        NPush.get().getMessageHandler().onGetRegToken("HUAWEI", token);
                    }
                    if (notificationManager != null) {
                        notificationManager.cancel(notificationId);
                    }
                } catch (Exception e) {
                    // Any failure, including a bad app id, is only logged.
                    Log.e("HUAWEI_PUSH_APPID_ERR", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * turnOnPush and turnOffPush complete asynchronously, and neither listener acts on the result.
     */
    private void setReceiveNotifyMsg(Boolean enabled) {
        if (enabled) {
            HmsMessaging.getInstance(NPush.get().getContext()).turnOnPush()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });
        } else {
            HmsMessaging.getInstance(NPush.get().getContext()).turnOffPush()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wrapped because unregisterReceiver throws when the receiver is not registered, for
        // example if onStartCommand never ran.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            Log.e("npush-huawei", e.getMessage());
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Broadcasts with no extras or with no msg extra are ignored.
            if (bundle == null || bundle.getString("msg") == null) {
                return;
            }

            String method = bundle.getString("method");
            // Only onNewToken is handled: msg holds the new token, which replaces the field and,
            // if not empty, is reported the same way as a fetched one.
            if ("onNewToken".equals(method)) {
                token = bundle.getString("msg");
                if (!TextUtils.isEmpty(token)) {
                    NPush.get().getMessageHandler().onGetRegToken("HUAWEI", token);
                }
                // Cancelling by the shared id clears the notification if stopForeground has not
                // removed it yet.
                if (notificationManager != null) {
                    notificationManager.cancel(notificationId);
                }
            }
        }
    }
}
