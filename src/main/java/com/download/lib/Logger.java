package com.download.lib;

/**
 * Logging hooks that only check their arguments and write nothing.
 */
public final class Logger {

    public static void logMessage(String msg) {
        Checks.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static void logException(String msg, Exception e, int flags) {
        // Bit 2 of flags swaps msg for "", so that check always passes; callers here pass 1, so
        // msg is checked.
        Checks.Intrinsics.checkNotNullParameter((flags & 2) != 0 ? "" : msg, "msg");
        Checks.Intrinsics.checkNotNullParameter(e, "e");
    }
}
