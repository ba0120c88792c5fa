package com.download.lib;

/**
 * Logging hooks that only check their arguments and write nothing.
 */
public final class Logger {

    public static void logMessage(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void logException(String msg, Exception e, int flags) {
        // Bit 2 of flags swaps msg for "", so that check always passes; callers here pass 1, so
        // msg is checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((flags & 2) != 0 ? "" : msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }
}
