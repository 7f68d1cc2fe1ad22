/*
 * Derives a device identifier and checks permissions. getUniqueDeviceId tries its sources in a
 * fixed order: hardware serial, then Android ID, then IMEI. It returns the first one that is not
 * empty, and a fixed fallback string when all three are empty. The serial and IMEI readers check
 * READ_PHONE_STATE through checkPermission and return an empty string when it is denied. Several
 * methods get the context from NPush.get(), so NPush must be set up before they are called.
 */
package com.pelviria.npush.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelviria.npush.core.NPush;

import java.lang.reflect.Method;

public class DeviceUtils {
    /**
     * 获取唯一设备标识码
     */
    public static String getUniqueDeviceId() {
        String serialId = getSerialId();
        if (!TextUtils.isEmpty(serialId)) {
            return serialId;
        }
        String id = getAndroidId(NPush.get().getContext());
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = getIMEI(NPush.get().getContext());
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Reached only when all three sources are empty, so every such device reports the same id.
        return "222222222222222";
    }

    /**
     * 获取设备的系列号
     */
    public static String getSerialId() {
        String serialId = "";
        try {
            // "unknown" means "not found yet"; it is the value Build.SERIAL reports when the
            // serial is hidden, and the checks below treat it as absent.
            serialId = "unknown";
            try {
                // Build.getSerial exists from API 26 and needs READ_PHONE_STATE; any failure, such
                // as a SecurityException, resets the value so Build.SERIAL is tried next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkPermission(NPush.get().getContext(), Manifest.permission.READ_PHONE_STATE)) {
                    serialId = Build.getSerial();
                }
            } catch (Throwable th) {
                th.printStackTrace();
                serialId = "unknown";
            }
            if ("unknown".equals(serialId)) {
                serialId = Build.SERIAL;
            }
            // Turns a remaining "unknown" into an empty string so that getUniqueDeviceId moves on
            // to the Android ID.
            if ("unknown".equals(serialId)) {
                serialId = "";
            }
        } catch (Throwable th) {
            th.printStackTrace();
            serialId = "";
        }
        return serialId;
    }

    /*
     * 获取IMEI码，不足15位时补0
     */
    public static String getIMEI(Context ctx) {
        String imeiStr = "";
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the service or the permission the result stays empty and is not padded.
        if (telephonyManager != null && checkPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
            if (telephonyManager.getDeviceId() != null) {
                imeiStr = telephonyManager.getDeviceId();
            }
            // A bare "0" becomes fifteen zeros, and other short ids are padded on the right; for
            // example "12345" gets ten zeros. Ids of 15 or more characters are left unchanged,
            // because len is then zero or negative.
            if (imeiStr.equals("0")) {
                imeiStr = "000000000000000";
            }
            int len = 15 - imeiStr.length();
            for (int i = 0; i < len; i++) {
                imeiStr += "0";
            }
        }
        return imeiStr;
    }

    /**
     * 获取AndroidID
     */
    public static String getAndroidId(Context ctx) {
        // May return null; getUniqueDeviceId treats null and empty the same through
        // TextUtils.isEmpty.
        return Settings.Secure.getString(ctx.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * 判断手机是否拥有指定的权限
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        // From API 23 the runtime grant is checked through Context.checkSelfPermission, found by
        // reflection, and any reflection failure counts as not granted. Below API 23 the check
        // goes through PackageManager.checkPermission.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int grantResult = (Integer) method.invoke(context, permission);
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }
}
