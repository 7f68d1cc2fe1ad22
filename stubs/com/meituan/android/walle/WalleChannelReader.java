/*
 * Stand-in for Meituan's Walle channel reader (com.meituan.android.walle), not served by any
 * registry. The channel would come from the installed APK's signing block; this host installs no
 * APK, so the default is returned.
 */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
