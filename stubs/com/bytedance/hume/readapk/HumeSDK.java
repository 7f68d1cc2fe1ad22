/*
 * Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), not served by any
 * registry. The channel would come from the installed APK's signing block; this host installs no
 * APK, so there is none.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
