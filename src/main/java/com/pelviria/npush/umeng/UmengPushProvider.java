/*
 * Connects NPush to the Umeng push SDK. register initializes Umeng with the app key and secret
 * from manifest metadata and the channel given to the constructor, tunes notification behaviour,
 * installs message and click handlers, and then registers for a device token. The token or error
 * code goes to NPush's message handler. Arriving notification, pass-through and clicked messages
 * are converted to NPushMessage before being forwarded. Notification messages in the first minute
 * after the first one arrives are dropped by a time window shared through static fields.
 * Unregister, enable/disable, alias and tag operations do nothing here.
 */
package com.pelviria.npush.umeng;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;

import com.pelviria.npush.core.BasePushProvider;
import com.pelviria.npush.core.NPush;
import com.pelviria.npush.core.interfaces.IPushMessageHandler;
import com.pelviria.npush.core.model.NPushMessage;
import com.pelviria.npush.core.utils.APKConstants;
import com.pelviria.npush.core.utils.ApkUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UmengPushProvider extends BasePushProvider {
    /**
     * Passed to setResourcePackageName during register.
     */
    private String mDefaultPackageName;
    private String mChannel;
    /**
     * Static, so the skip window is shared by every instance in the process and runs only once per
     * process.
     */
    private static boolean isFirst = true;
    private static long pushTime;
    private IPushMessageHandler mHandler;

    /**
     * Private, so callers must supply a resource package name and a channel through the
     * two-argument constructor.
     */
    private UmengPushProvider() {
    }

    public UmengPushProvider(String mDefaultPackageName, String channel) {
        this.mChannel = channel;
        this.mDefaultPackageName = mDefaultPackageName;
    }

    /**
     * Reports app start to Umeng each time an activity is created.
     */
    @Override
    public void onActivityCreated(Activity activity) {
        PushAgent.getInstance(activity).onAppStart();
    }

    @Override
    public String getPlatformName() {
        return "UMENG";
    }

    @Override
    public boolean isBrand() {
        return false;
    }

    @Override
    public boolean isSupport(Context context) {
        return true;
    }

    @Override
    public void register(Context context) {
        // Cached for the message handler callbacks in setUpMessageReceive, which therefore rely on
        // register having run. The click handler and the registration callback look the handler up
        // again instead.
        mHandler = NPush.get().getMessageHandler();
        String appKey = ApkUtils.getAppMetaData(context, APKConstants.METADATA_UMENG_APP_KEY);
        String pushSecret = ApkUtils.getAppMetaData(context, APKConstants.METADATA_UMENG_APP_SECRET);
        // Umeng is initialized before PushAgent is obtained and configured below.
        UMConfigure.init(context, appKey, mChannel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationPlaySound(0);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMuteDurationSeconds(1);
        pushAgent.setResourcePackageName(mDefaultPackageName);
        // Both handlers are installed before the register call at the end of this method.
        setUpMessageReceive(context);
        setUpNoticeClick(context);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                NPush.get().getMessageHandler().onGetRegToken(getPlatformName(), deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                NPush.get().getMessageHandler().onError(errCode);
            }
        });
    }

    private void setUpNoticeClick(Context context) {
        final UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage entity) {
                // A click is forwarded only when the message has a non-empty custom payload. Any
                // other click is ignored here.
                if(isMsgValid(entity)){
                    NPush.get().getMessageHandler().onNotificationMessageClicked(context,convertMsg(entity));
                }
            }
        };
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(clickHandler);
    }

    private void setUpMessageReceive(Context context) {
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // A skipped notification also skips the base handling below, so it is neither
                // forwarded nor passed on to the base class.
                if (needSkipPush()) return;
                mHandler.onNotificationMessageArrived(context,convertMsg(msg));
                super.dealWithNotificationMessage(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Pass-through messages are not subject to the skip window. The base class handles
                // them first, then they are forwarded.
                super.dealWithCustomMessage(context, msg);
                mHandler.onReceivePassThroughMessage(context,convertMsg(msg));
            }
        };
        PushAgent.getInstance(context).setMessageHandler(messageHandler);
    }

    private  boolean isMsgValid(UMessage msg){
        return msg.custom!=null&&!msg.custom.isEmpty();
    }

    // 首次记录推送时间后，一分钟内到达的通知消息被跳过
    private boolean needSkipPush() {
        long now = System.currentTimeMillis();
        // Example: the first notification sets pushTime and is not skipped. One arriving 30 s
        // later gives a difference below 60000 ms and is skipped. One at 70 s clears isFirst, and
        // from then on nothing is skipped.
        if (isFirst) {
            // 第一次进入
            if (pushTime == 0) {
                pushTime = now;
            } else {
                if (now - pushTime < 60 * 1000) {
                    return true;
                }
                isFirst = false;
            }
        }
        return false;
    }
    private NPushMessage convertMsg(UMessage entity){
        // The NPushMessage is tagged "UMENG", parses the custom payload and copies the title and
        // text.
        NPushMessage msg=new NPushMessage(getPlatformName());
        msg.parseCustomData(entity.custom);
        msg.setTitle(entity.title);
        msg.setContent(entity.text);
        return msg;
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
}
