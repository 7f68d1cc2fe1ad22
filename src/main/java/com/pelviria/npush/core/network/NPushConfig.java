/*
 * Holds the two base URLs that NPushNetworkClient puts in front of the NPushUrl paths; the static
 * block sets both to the HTTPS constants when the class loads.
 */
package com.pelviria.npush.core.network;

public class NPushConfig {

    private static final String APP_DEV = "http://dev.xy.vendor.example/";
    private static final String APP_API = "https://xy.vendor.example/";
    private static final String NPUSH_DEV = "http://dev.npush-java.vendor.example/";
    private static final String NPUSH_API = "https://npush-java.vendor.example/";

    public static final String URL_APP;
    public static final String URL_NPUSH;


    static {
        URL_APP = APP_API;
        URL_NPUSH = NPUSH_API;
    }

}
