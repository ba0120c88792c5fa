// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.internal.RxBleLog (library not served): level-gated logging to android.util.Log.
package com.polidea.rxandroidble3.internal;

import android.util.Log;

public final class RxBleLog {

    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;
    public static final int NONE = Integer.MAX_VALUE;

    private static final String TAG = "RxBle";
    /**
     * Starts at INFO, so info, warn and error lines print before setLogLevel is called, while
     * RxAndroidBle 3 starts at NONE with logging off.
     */
    private static volatile int logLevel = INFO;
    private static volatile boolean shouldLogScannedPeripherals = true;

    private RxBleLog() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setShouldLogScannedPeripherals(boolean should) {
        shouldLogScannedPeripherals = should;
    }

    public static boolean getShouldLogScannedPeripherals() {
        return shouldLogScannedPeripherals && isAtLeast(VERBOSE);
    }

    public static boolean isAtLeast(int level) {
        return level >= logLevel;
    }

    public static void v(String message, Object... args) {
        log(VERBOSE, null, message, args);
    }

    public static void v(Throwable t, String message, Object... args) {
        log(VERBOSE, t, message, args);
    }

    public static void d(String message, Object... args) {
        log(DEBUG, null, message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        log(DEBUG, t, message, args);
    }

    public static void i(String message, Object... args) {
        log(INFO, null, message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        log(INFO, t, message, args);
    }

    public static void w(String message, Object... args) {
        log(WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        log(WARN, t, message, args);
    }

    public static void e(String message, Object... args) {
        log(ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(ERROR, t, message, args);
    }

    private static void log(int level, Throwable t, String message, Object... args) {
        if (!isAtLeast(level)) {
            return;
        }
        String text = (args == null || args.length == 0) ? message : String.format(message, args);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(level, TAG, text);
    }
}
