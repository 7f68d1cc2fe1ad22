/*
 * Sends push data to two servers through one shared OkHttp client, which a holder class creates on
 * first use. postTokens sends the device's per-vendor push tokens to the app server, and
 * postStatics sends one push event record to the push server. Each call starts its own thread and
 * runs the request synchronously there, so callers never block, results are only logged and
 * nothing is retried. Missing text fields go out as empty strings through nullToEmpty.
 */
package com.pelviria.npush.core.network;

import android.util.Log;

import com.pelviria.npush.core.NPush;
import com.pelviria.npush.core.model.NPushStatics;
import com.pelviria.npush.core.model.NPushTokenInfo;
import com.pelviria.npush.core.utils.ApkUtils;
import com.pelviria.npush.core.utils.DeviceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NPushNetworkClient {

    private OkHttpClient mOKHttpClient;

    /**
     * In seconds, and applied to connect, read and write alike, so a stalled request can hold its
     * worker thread for up to a minute per phase.
     */
    private static final long DEFAULT_TIMEOUT = 60;

    /**
     * Always returns the same instance, so every call shares one connection pool and one set of
     * timeouts.
     */
    public static NPushNetworkClient getInstance() {
        return NPushNetworkClientInstance.instance;
    }

    private NPushNetworkClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mOKHttpClient = builder.build();
    }

    /**
     * Sends all five vendor token fields on every call, so a vendor without a token is sent with
     * an empty value instead of being left out; the device id and package name are read at send
     * time.
     */
    public void postTokens(final NPushTokenInfo info) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Request request = new Request.Builder()
                            .url(NPushConfig.URL_APP + NPushUrl.APP.UPLOAD_TOKEN)
                            .addHeader("Public-Info", getPublicInfo())
                            .post(new FormBody.Builder()
                                    .add("deviceId", DeviceUtils.getUniqueDeviceId())
                                    .add("deviceToken", nullToEmpty(info.getUmengToken()))
                                    .add("huaweiToken", nullToEmpty(info.getHuaweiToken()))
                                    .add("vivoToken", nullToEmpty(info.getVivoToken()))
                                    .add("oppoToken", nullToEmpty(info.getOppoToken()))
                                    .add("xiaomiToken", nullToEmpty(info.getXiaomiToken()))
                                    .add("appPackage", ApkUtils.getPackageName(NPush.get().getContext()))
                                    .build())
                            .build();
                    // execute blocks this worker thread until a response arrives or an IOException
                    // is thrown; HTTP error codes do not throw and take the failed branch instead.
                    Response response = mOKHttpClient.newCall(request).execute();
                    if (response.isSuccessful()) {
                        Log.d("npush", "postTokensSuccess" + response.toString());
                    } else {
                        Log.d("npush", "postTokensFailed" + response.toString());
                    }
                    // Closing gives the connection back to the pool; it does not run when execute
                    // throws, because then there is no response.
                    response.close();
                } catch (IOException e) {
                    // Network failures are only printed, and the tokens are not queued or sent
                    // again.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Video id and title are empty unless NPushStaticsUtils filled them for a video push; nullToEmpty
     * sends them as empty strings.
     */
    public void postStatics(final NPushStatics info) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // appVersion is read from the installed package at send time, not from the
                    // NPushStatics record.
                    FormBody.Builder builder = new FormBody.Builder()
                            .add("actionId", nullToEmpty(info.getActionId()))
                            .add("deviceId", DeviceUtils.getUniqueDeviceId())
                            .add("appVersion", nullToEmpty(ApkUtils.getPackageVersion(NPush.get().getContext())))
                            .add("pushId", nullToEmpty(info.getPushId()))
                            .add("pushChannel", nullToEmpty(info.getPushChannel()))
                            .add("pushType", nullToEmpty(info.getPushType()))
                            .add("pushTitle", nullToEmpty(info.getPushTitle()))
                            .add("pushContent", nullToEmpty(info.getPushContent()))
                            .add("pushVideoId", nullToEmpty(info.getPushVideoId()))
                            .add("pushVideoTitle", nullToEmpty(info.getPushVideoTitle()));

                    // Unlike postTokens, this request has no Public-Info header.
                    Request request = new Request.Builder()
                            .url(NPushConfig.URL_NPUSH + NPushUrl.NPush.STATICS)
                            .post(builder
                                    .build())
                            .build();
                    Response response = mOKHttpClient.newCall(request).execute();
                    if (response.isSuccessful()) {
                        Log.d("npush", "postStaticsSuccess" + response.toString());
                    } else {
                        Log.d("npush", "postStaticsFailed" + response.toString());
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Holder idiom: the static field is not built until getInstance first reads it, and class
     * initialization runs once.
     */
    public static class NPushNetworkClientInstance {
        static NPushNetworkClient instance = new NPushNetworkClient();
    }

    /**
     * Returns the same fixed string on every call, so the header holds nothing computed per
     * request here.
     */
    private String getPublicInfo() {
        return "NDBhMTQyOGY5NzJkYmQ2NGY5Njg0Y2I2NWQ0NGZiN2Y6Ojo6Y29tLm1nLnh5dmlkZW86OkVzc2VudGlhbCBQcm9kdWN0czo6UEgtMTo6QW5kcm9pZDo6MTA6OjIzNzU6OjEzMTY6Om51bGw6OndpZmk6OmZhbHNlOjpmYWxzZTo6MjAyMC0wNy0yNyAxMDozMDowMTo6MDAwMDAwMDAwMDAwMDAwOjpudWxsOjpudWxs";
    }

    /**
     * Returns its argument unless it is null, in which case it returns an empty string, so absent
     * fields still appear in the form.
     */
    private String nullToEmpty(String s) {
        String t = s;
        if (s == null) {
            t = "";
        }
        return t;
    }
}
