/*
 * Thin static wrappers over Log.i.
 */
package com.brinotor.smlibrary.utils;

import android.util.Log;

/**
 * The SDK's log: information lines under a caller's tag, and lines under the SDK's own tag.
 */
public final class KLog {
    private static final String TAG = "SMGameSDK";

    private KLog() {
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text null, so null never reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public static void a(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
