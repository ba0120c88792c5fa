// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (Baidu LBS is not served): holds the privacy consent, key and coordinate system; refuses to start before consent.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static volatile boolean privacyAgreed;
    private static volatile boolean initialized;
    private static volatile String apiKey;
    private static volatile CoordType coordType = CoordType.BD09LL;
    private static volatile Context appContext;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agreed) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        privacyAgreed = agreed;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("Baidu map: privacy agreement not accepted before initialize()");
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
    }

    /** The application context given at consent or initialize(); used to load icons. */
    public static Context getContext() {
        return appContext;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
