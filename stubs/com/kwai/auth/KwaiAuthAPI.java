/*
 * Stand-in for the Kwai open SDK (com.kwai), not served by any registry: keeps the context the app
 * initialises it with.
 */
package com.kwai.auth;

import android.content.Context;

public class KwaiAuthAPI {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
