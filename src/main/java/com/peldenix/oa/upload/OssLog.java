/*
 * Thin wrapper over android.util.Log. Every method first null-checks tag and msg through Kotlin
 * Intrinsics, so a null argument throws before anything is logged. Debug and info output depend on
 * the enableLog flag, which this build sets false, so only the two error methods produce output.
 */
package com.peldenix.oa.upload;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class OssLog {
    /**
     * Copied from a compile-time constant, so changing it needs a rebuild and cannot be switched
     * at runtime.
     */
    private static final boolean enableLog = BuildConfig.ENABLE_SDK_LOG;

    public static final OssLog INSTANCE = new OssLog();

    private OssLog() {}

    // Debug log: printed only when enableLog is true
    public static void d(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) Log.d(tag, msg);
    }

    // Error log: always printed
    public static void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e(tag, msg);
    }

    // Info log: printed only when enableLog is true
    public static void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) Log.i(tag, msg);
    }

    /** Logs an error with stack trace. Always printed regardless of enableLog. */
    public static void e(String tag, String msg, Exception exception) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Unlike tag and msg, the exception argument is not null-checked.
        Log.e(tag, msg, exception);
    }
}
