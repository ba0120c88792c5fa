/*
 * Wraps Android logging behind one static switch that OTek.setDebug sets. While the switch is off,
 * every method discards its message.
 */
package com.peldenix.oa;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static boolean enabled;

    public static void error(String tag, String msg) {
            // The null checks run before the switch is tested, so a null argument throws even with
            // logging off.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (enabled) {
                Log.e(tag, msg);
            }
    }

    public static void info(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void exception(String tag, String msg, Throwable e) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(e, "e");
        if (enabled) {
            Log.e(tag, msg, e);
        }
    }
}
