package com.peldenix.oa.upload;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class OssLog {
    private static final boolean enableLog = BuildConfig.ENABLE_SDK_LOG;

    public static final OssLog INSTANCE = new OssLog();

    private OssLog() {}

    // Debug log: printed only when enableLog is true
    public final void d(String tag, String msg) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(msg, "msg");
        if (enableLog) Log.d(tag, msg);
    }

    // Error log: always printed
    public final void e(String tag, String msg) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(msg, "msg");
        Log.e(tag, msg);
    }

    // Info log: printed only when enableLog is true
    public final void i(String tag, String msg) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(msg, "msg");
        if (enableLog) Log.i(tag, msg);
    }

    /** Logs an error with stack trace. Always printed regardless of enableLog. */
    public final void e(String tag, String msg, Exception exception) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(msg, "msg");
        Log.e(tag, msg, exception);
    }
}
