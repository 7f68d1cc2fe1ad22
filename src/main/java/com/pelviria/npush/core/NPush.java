/*
 * Process-wide entry point that keeps the registered push providers, picks the ones to use through
 * an IPushSelector, and fans calls out to them. Providers are added with addProvider. Then
 * register runs the selector, installs an NPushMessageHandler around the app's
 * IPushTransmitService, and registers each chosen provider. The tag, alias, activity and token
 * methods all loop over that chosen list, so they do nothing until register has run. A token
 * reported back is pushed into every chosen provider, and then all tokens are gathered into one
 * NPushTokenInfo for upload.
 */
package com.pelviria.npush.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelviria.npush.core.interfaces.IPushMessageHandler;
import com.pelviria.npush.core.interfaces.IPushSelector;
import com.pelviria.npush.core.interfaces.IPushTransmitService;
import com.pelviria.npush.core.model.NPushTokenInfo;
import com.pelviria.npush.core.network.NPushNetworkClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NPush {

    /**
     * volatile is needed for the double-checked locking in get, so another thread never sees a
     * partly built instance.
     */
    private static volatile NPush mInstance;

    private Context mContext;

    /**
     * Keyed by platform name, so adding a provider whose name is already present replaces the
     * earlier one.
     */
    private HashMap<String, BasePushProvider> mProviders = new HashMap<>();

    /**
     * Starts empty and is replaced, not merged, on each register call; every fan-out method reads
     * this list.
     */
    private List<BasePushProvider> mSupportProviders = new ArrayList<>();
    private IPushMessageHandler mMsgHandler;
    private IPushSelector mSelector;


    private NPush() {
        // The default selector keeps all supported non-brand providers and only one brand
        // provider. setSelector can replace it, but only a call made before register changes the
        // selection.
        setSelector(new DefaultPushSelector());
    }

    public static NPush get() {
        if (null == mInstance) {
            synchronized (NPush.class) {
                if (null == mInstance) {
                    mInstance = new NPush();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册所有支持的推送通道，收到的消息交给 IPushTransmitService 处理
     */
    public void register(Context context, IPushTransmitService transmitService) {
        this.mContext = context;
        // The selector receives the live provider map, so every provider must be added before this
        // line to take part.
        this.mSupportProviders = this.mSelector.select(mContext, getPushProviders());
        // The handler is set before any provider registers, so it is already in place for anything
        // that reads getMessageHandler during or after the loop.
        setMessageHandler(new NPushMessageHandler(transmitService));
        for (BasePushProvider mProvider : mSupportProviders) {
            //这里就注册了各个厂商推送平台
            mProvider.register(context);
        }
    }

    public void setMessageHandler(IPushMessageHandler messageHandler) {
        this.mMsgHandler = messageHandler;
    }

    public IPushMessageHandler getMessageHandler() {
        return mMsgHandler;
    }

    /**
     * 添加选择推送通道实现类，用于实现自定义的选择
     *
     * @param mSelector 实现接口的类
     */
    public NPush setSelector(IPushSelector mSelector) {
        this.mSelector = mSelector;
        return this;
    }

    /**
     * 添加对应的推送通道
     *
     * @param provider 推送提供者
     */
    public void addProvider(BasePushProvider provider) {
        this.mProviders.put(provider.getPlatformName(), provider);
    }

    /**
     * 获取推送通道
     *
     * @return HashMap 格式，key 是推送平台，value 是实现类
     */
    public HashMap<String, BasePushProvider> getPushProviders() {
        // Returns the internal map itself, so a caller that changes it changes what register will
        // select.
        return this.mProviders;
    }

//#################################################自定义方法#######################################################################

    public void addTags(String... args) {
        for (BasePushProvider push : mSupportProviders) {
            push.addTags(args);
        }
    }

    public void deleteTags(String... args) {
        for (BasePushProvider push : mSupportProviders) {
            push.deleteTags(args);
        }
    }

    public void bindAlias(String alias) {
        for (BasePushProvider push : mSupportProviders) {
            push.bindAlias(alias);
        }
    }

    public void unBindAlias(String alias) {
        for (BasePushProvider push : mSupportProviders) {
            push.unBindAlias(alias);
        }
    }

    public void onActivityCreated(Activity activity) {
        for (BasePushProvider push : mSupportProviders) {
            push.onActivityCreated(activity);
        }
    }


    /**
     * 打开应用
     *
     * @param context 上下文
     */
    public void openApp(Context context) {
        Log.d("npush-openApp", "打开应用");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as a service or the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 将token交给各个推送通道保存
     *
     * @param platName 平台的值
     * @param token    token
     */
    public void saveToken(String platName, String token) {
        // Each chosen provider receives every platform's token together with that platform's name,
        // not just its own.
        for (BasePushProvider push : mSupportProviders) {
            push.updateToken(platName, token);
        }
    }

    public void uploadDeviceToken() {

        // Names are matched exactly and case-sensitively. A provider with any other name sets no
        // field, and platforms without a chosen provider stay null.
        NPushTokenInfo info = new NPushTokenInfo();
        for (BasePushProvider push : mSupportProviders) {
            if ("OPPO".equals(push.getPlatformName())) {
                info.setOppoToken(push.getRegToken());
            } else if ("VIVO".equals(push.getPlatformName())) {
                info.setVivoToken(push.getRegToken());
            } else if ("HUAWEI".equals(push.getPlatformName())) {
                info.setHuaweiToken(push.getRegToken());
            } else if ("XIAOMI".equals(push.getPlatformName())) {
                info.setXiaomiToken(push.getRegToken());
            } else if ("UMENG".equals(push.getPlatformName())) {
                info.setUmengToken(push.getRegToken());
            }
        }
        NPushNetworkClient.getInstance().postTokens(info);
    }


    public Context getContext() {
        return mContext;
    }

    /**
     * Only chosen providers are searched, so this returns null before register, for an unselected
     * platform, or for an unknown name.
     */
    public String getToken(String platformName) {
        for (BasePushProvider push : mSupportProviders) {
            if (platformName.equals(push.getPlatformName())) {
                return push.getRegToken();
            }
        }
        return null;
    }
}
