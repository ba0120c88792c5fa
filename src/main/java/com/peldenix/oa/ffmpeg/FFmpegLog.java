/*
 * Static logging front for the ffmpeg module that forwards to android.util.Log. Every method first
 * checks tag and message for null. After that, d, i and w log only when enableLog is true, and
 * both e overloads skip that test.
 */
package com.peldenix.oa.ffmpeg;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Log of the ffmpeg module: debug, info and warning lines only when the module's ENABLE_SDK_LOG
 * is set, errors always (as upload's OssLog does).
 */
public final class FFmpegLog {
    /**
     * Read once, when the class is loaded, from this module's BuildConfig, so the switch is fixed
     * by the build and cannot change at run time.
     */
    private static final boolean enableLog = BuildConfig.ENABLE_SDK_LOG;

    private FFmpegLog() {}

    public static void d(String tag, String msg) {
        // These checks run before the enableLog test, so a null tag or message throws even in a
        // build where nothing would be logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enableLog) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e(tag, msg, throwable);
    }
}
